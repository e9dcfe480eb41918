/*
 * Callback receiving a FontsFragment through onPicked, returning nothing.
 */
package app.background;

public interface PickerCallback {
    void onPicked(FontsFragment selectedItems);
}
