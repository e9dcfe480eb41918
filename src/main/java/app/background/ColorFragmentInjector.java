/*
 * No-argument inject hook that SubThemeBaseFragment casts its component to and calls once.
 */
package app.background;

public interface ColorFragmentInjector {
    void inject();
}
