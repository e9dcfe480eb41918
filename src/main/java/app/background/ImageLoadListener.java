/*
 * Callback receiving a SoundFragment through onImageLoaded, with no return value.
 */
package app.background;

public interface ImageLoadListener {
    void onImageLoaded(SoundFragment selectedItems);
}
