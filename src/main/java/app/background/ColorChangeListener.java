/*
 * Callback receiving an EffectFragment through onColorChanged, returning nothing.
 */
package app.background;

public interface ColorChangeListener {
    void onColorChanged(EffectFragment colorFragment);
}
