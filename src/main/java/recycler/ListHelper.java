/*
 * A builder for RecyclerView lists. Setters, or the chaining items(), collect the data, one of the
 * two callback types, the layout type, the reverse flag and the span count. build() then turns
 * them into a layout manager plus a GalleryAdapter set on the view. Layout settings changed after
 * build() do not reach a list already built. The item list is handed to the adapter by reference,
 * so later changes to its contents do reach it.
 */
package recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import gallery.GalleryAdapter;
import gallery.GalleryCallback;

/**
 * Builds a RecyclerView list: the items, the screen's row callback (GalleryCallback or
 * ListCallbacks), the layout ("LAYOUT_LINEAR_VERTICAL", "LAYOUT_LINEAR_HORIZONTAL" or
 * "LAYOUT_GRID" with spanCount), then build() sets the layout manager and adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListHelper {

    /** The row being bound. */
    public static final class BindInfo {
        public final int position;

        public BindInfo(int position) {
            this.position = position;
        }
    }

    private final RecyclerView recyclerView;
    // Empty by default, so build() without items gives an empty list.
    private List items = new ArrayList();
    // When set, it takes precedence over listener in the adapter.
    private GalleryCallback callback;
    private ListCallbacks listener;
    // Any value other than the grid or horizontal names falls back to a vertical linear list.
    private String layoutType = "LAYOUT_LINEAR_VERTICAL";
    private boolean reverseLayout = false;
    // Read only for the grid layout.
    private int spanCount = 1;

    public ListHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    // Same as setItems, but returns this for chaining.
    public ListHelper items(List items) {
        this.items = items;
        return this;
    }

    public GalleryCallback getCallback() {
        return callback;
    }

    public void setCallback(GalleryCallback callback) {
        this.callback = callback;
    }

    public ListCallbacks getListener() {
        return listener;
    }

    public void setListener(ListCallbacks listener) {
        this.listener = listener;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public GalleryAdapter build() {
        RecyclerView.LayoutManager layoutManager;
        if ("LAYOUT_GRID".equals(layoutType)) {
            // A span count below 1 becomes 1, so 0 or -3 gives a one-column grid; grids always
            // scroll vertically.
            layoutManager = new GridLayoutManager(recyclerView.getContext(), Math.max(1, spanCount),
                    RecyclerView.VERTICAL, reverseLayout);
        } else {
            int orientation = "LAYOUT_LINEAR_HORIZONTAL".equals(layoutType) ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
            layoutManager = new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
        }
        GalleryAdapter adapter = new GalleryAdapter(items, callback, listener);
        // Each build() makes a new adapter and replaces the view's current layout manager and
        // adapter.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
