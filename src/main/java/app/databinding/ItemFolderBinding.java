/*
 * Declares what every item_folder binding exposes: the sticker grid as a final field and the
 * folder name as a bindable value. setFolderName is left to the subclass, which tracks the dirty
 * state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Base of the item_folder binding: a folder's name above the grid of its stickers.
 */
public abstract class ItemFolderBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Set through setFolderName; assigning the field alone leaves the dirty flags untouched.
     */
    protected String folderName;

    public ItemFolderBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The zero is the count of observable fields to track, so no model object is watched and
        // the title changes only through setFolderName.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public String getFolderName() {
        return folderName;
    }

    public abstract void setFolderName(String folderName);

    /** Inflates item_folder; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static ItemFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_folder, parent, attachToParent);
    }
}
