/*
 * Single-method callback that receives a CommonSubThemeFragment through dispatch.
 */
package app.background;

public interface SubThemeCallback {
    public void dispatch(CommonSubThemeFragment colorFragment);
}
