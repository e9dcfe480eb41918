/*
 * Shows an image file named by a path string. setPath or setVariable stores the inherited path
 * field, sets dirty bit 0x1 and schedules a rebind; executeBindings then hands the file to Glide.
 * The constructor sets bit 0x2, so the first pass runs even before a path is given.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Data binding that loads an image file, given by its path, into a single ImageView.
 */
public final class FilePreviewBinding extends PathImageBinding {

    public long dirtyFlags = -1L;

    public FilePreviewBinding(DataBindingComponent component, View root) {
        // No id map is passed, so mapBindings fills two slots from the layout's binding tags: slot
        // 0 is the root ConstraintLayout and slot 1 is the ImageView.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private FilePreviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) { dirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags in one locked block means a setPath that runs meanwhile
        // leaves its bit for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final String path = this.path;

        if ((flags & 0x3L) != 0L) {
            ImageView view = imageView;

            // A null path skips the load, so the view keeps whatever image it already shows.
            if (path != null) {
                // DiskCacheStrategy.NONE stops Glide from storing or reading this file in its disk
                // cache; Glide's memory cache is not switched off here.
                Glide.with(view).load(new File(path)).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(view);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final void setPath(String value) {
        this.path = value;
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.path);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.path == variableId) {
            setPath((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
