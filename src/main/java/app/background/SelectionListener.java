/*
 * Callback receiving a HomeScreenFragment through onSelectionChanged, returning nothing.
 */
package app.background;

public interface SelectionListener {
    void onSelectionChanged(HomeScreenFragment selectedItems);
}
