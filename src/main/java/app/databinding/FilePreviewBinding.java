package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import java.io.File;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Data binding that loads an image file, given by its path, into a single ImageView.
 */
public final class FilePreviewBinding extends PathImageBinding {

    public long dirtyFlags = -1L;

    public FilePreviewBinding(y0.b_2 component, View root) {
        // The count 2 covers the two indices read below: bindings[0] is the root layout and
        // bindings[1] the image.
        this(component, root, ViewDataBinding.v(root, 2, null));
    }

    private FilePreviewBinding(y0.b_2 component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 forces the first q() pass to act even if setPath is never called.
        synchronized (this) { dirtyFlags = 0x2L; }
        w();
    }

    @Override
    public final void q() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a setPath during this pass sets bit
            // 0x1 again for a later pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final String path = this.path;

        if ((flags & 0x3L) != 0L) {
            ImageView view = imageView;

            // A null path starts no load and leaves the previous image showing.
            if (path != null) {
                g4.j_2 requestManager = Glide.with(view);
                File file = new File(path);
                Context context = requestManager.x;
                Glide glide = requestManager.w;
                ((g4.i_2) new g4.i_2<>(glide, requestManager, Drawable.class, context).C(file)
                        .f(m4.l_2.b)).A(view);
            }
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final void setPath(String value) {
        this.path = value;
        synchronized (this) { dirtyFlags |= 0x1L; }
        n();
        w();
    }
}
