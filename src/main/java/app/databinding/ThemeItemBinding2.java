package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

import themebinding.ImageBindingAdapters;
import textbinding.ClipboardBinder;

/**
 * Binds a Theme's thumbnail, premium flag and name onto a row. Bit 0x1 marks a newly set theme and
 * bit 0x2 marks the first pass after construction.
 */
public final class ThemeItemBinding2 extends ThemeRowBaseBinding  {

    /**
     * Pairs materialCardView with slot 4. The 5 passed to v below covers slots 0–4, but only slots
     * 0–3 reach the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.materialCardView, 4);
    }

    public ThemeItemBinding2(y0.b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(root, 5, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private ThemeItemBinding2(y0.b_2 bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], bindingComponent);
        this.imgThemePreview.setTag(null);
        this.imageProLabel.setTag(null);
        this.themeLayout.setTag(null);
        this.tvThemeName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit is set here, yet it is enough for the first q() to pass the 0x3
            // test even before any theme is set.
            mDirtyFlags = 0x2L;
        }
        w();
    }

    @Override
    public final boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTheme(Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // OR keeps the initial bit if no pass has run yet, giving 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        n();
        w();
    }

    @Override
    public final void q() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit that setTheme sets after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theme4Premium = 0;
        java.lang.String theme4Name = null;
        java.lang.String theme4NewThumbnail = null;
        Theme theme = this.theme;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null theme leaves 0, null and null, and those values are still pushed to the three
            // views below.
            if (theme != null) {
                // read theme.premium
                theme4Premium = theme.isPremium();
                // read theme.themeName
                theme4Name = theme.getThemeName();
                // read theme.smallImages
                theme4NewThumbnail = theme.getSmallImages();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadPreview(this.imgThemePreview, theme4NewThumbnail);
            ImageBindingAdapters.isPremium(this.imageProLabel, theme4Premium);
            ClipboardBinder.bindText(this.tvThemeName, theme4Name);
        }
    }
}
