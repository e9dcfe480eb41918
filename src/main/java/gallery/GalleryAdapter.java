/*
 * A RecyclerView adapter that serves two callback styles. When a GalleryCallback is present, it
 * alone creates, binds and handles clicks and long clicks; otherwise every call goes to the
 * ListCallbacks. The adapter keeps the caller's List by reference and reads it on every call, so
 * it always shows the list's current contents.
 */
package gallery;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import recycler.ClickInfo;
import recycler.ListCallbacks;
import recycler.ListHelper;

/**
 * The adapter behind the lists built with ListHelper: one row binding per item, bound and clicked
 * through whichever callback the screen set (GalleryCallback or ListCallbacks).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    // Holds the row's ViewBinding, so the bind and click calls get the typed views back.
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List items;
    private final GalleryCallback galleryCallback;
    private final ListCallbacks listCallbacks;
    // Set when the adapter is attached; onCreateViewHolder falls back to it when the parent is not
    // itself a RecyclerView.
    private RecyclerView recyclerView;

    public GalleryAdapter(List items, GalleryCallback galleryCallback, ListCallbacks listCallbacks) {
        this.items = items;
        this.galleryCallback = galleryCallback;
        this.listCallbacks = listCallbacks;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView list = parent instanceof RecyclerView ? (RecyclerView) parent : recyclerView;
        ViewBinding binding = galleryCallback != null
                ? galleryCallback.createItemBinding(list)
                : listCallbacks.createViewHolder(list);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = items.get(position);
        if (galleryCallback != null) {
            galleryCallback.bindItem(holder.binding, item, holder);
        } else {
            // The ListCallbacks path gets two calls per bind for the same position: bindItem with
            // a BindInfo, then onItemBound with a ClickInfo. onItemBound does nothing unless the
            // screen overrides it.
            listCallbacks.bindItem(holder.binding, item, new ListHelper.BindInfo(position));
            listCallbacks.onItemBound(holder.binding, item, new ClickInfo(position));
        }
        // The listeners are set again on each bind. The position is read at click time because the
        // row may have moved since it was bound, and a click on a row with no adapter position is
        // ignored.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            if (galleryCallback != null) {
                galleryCallback.onItemClick(holder.binding, items.get(at), new ClickEvent(at));
            } else {
                listCallbacks.onItemClick(holder.binding, items.get(at), new ClickInfo(at));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // Returning false leaves the long click unconsumed, which is what rows in
            // ListCallbacks lists and rows without a position get.
            if (at == RecyclerView.NO_POSITION || galleryCallback == null) return false;
            galleryCallback.onItemLongClick(holder.binding, items.get(at), new ClickEvent(at));
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
