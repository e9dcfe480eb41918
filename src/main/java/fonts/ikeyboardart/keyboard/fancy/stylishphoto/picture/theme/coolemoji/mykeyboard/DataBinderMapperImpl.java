/*
 * Maps this module's layouts to their binding classes for the data binding library. The static
 * layoutIds table turns a layout resource id into an index from 1 to 17. getDataBinder switches on
 * that index, checks the root view's tag against the expected "layout/<name>_0" string, and builds
 * the matching binding. Two lazily loaded holder tables serve the reverse lookups: tag string to
 * layout id, and BR id to variable name. Each layout appears once in layoutIds and once in the tag
 * table, under the same tag string that getDataBinder compares, and these must stay in step.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemDownloadedThemeBinding;
import app.databinding.ItemFolderBinding2;
import app.databinding.ItemFontBinding;
import app.databinding.ItemGifBackgroundBinding;
import app.databinding.FilePreviewBinding;
import app.databinding.SoundItemBinding;
import app.databinding.EffectItemBinding;
import app.databinding.ThemeItemBinding;
import app.databinding.ThemeItemBinding2;
import app.databinding.CustomThemeItemBinding;
import app.databinding.StickerItemBinding;
import app.databinding.StickerPreviewBinding;
import app.databinding.CustomStickerBinding;
import app.databinding.StickerPackBinding;
import app.databinding.ClipboardItemBinding;
import app.databinding.StickerGridItemBinding;
import app.databinding.KeyPreviewBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to binding indexes.
    public static final SparseIntArray layoutIds = new SparseIntArray(17);

    static {
        // Each index must match a case in getDataBinder; for example, item_font maps to 10, and
        // case 10 builds an ItemFontBinding.
        layoutIds.put(R.layout.background_item_layout, 1);
        layoutIds.put(R.layout.item_alltheme, 2);
        layoutIds.put(R.layout.item_alltheme_horizontal, 3);
        layoutIds.put(R.layout.item_background_images, 4);
        layoutIds.put(R.layout.item_background_images_custom, 5);
        layoutIds.put(R.layout.item_clipboard_entry, 6);
        layoutIds.put(R.layout.item_custom_key, 7);
        layoutIds.put(R.layout.item_downloaded_theme, 8);
        layoutIds.put(R.layout.item_folder, 9);
        layoutIds.put(R.layout.item_font, 10);
        layoutIds.put(R.layout.item_gif_background, 11);
        layoutIds.put(R.layout.item_image, 12);
        layoutIds.put(R.layout.item_key_sound, 13);
        layoutIds.put(R.layout.item_keys, 14);
        layoutIds.put(R.layout.item_sticker, 15);
        layoutIds.put(R.layout.item_sticker_homescreen, 16);
        layoutIds.put(R.layout.item_stickers_preview, 17);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Lists the base adapters mapper as a dependency, so it is consulted as well as this one.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id not in the table gives 0, which skips the switch and returns null.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex > 0) {
            // The tag check needs the root view to carry a tag; a view with no tag is an error,
            // not a null result.
            Object tag = view.getTag();
            if (tag == null) {
                // This is thrown before the switch, so an untagged view fails the same way for all
                // 17 layouts.
                throw new RuntimeException("view must have a tag");
            }
            switch (bindingIndex) {
                case 1:
                    // Calling equals on the literal also copes with a non-String tag, which fails
                    // the match and throws below.
                    if ("layout/background_item_layout_0".equals(tag)) {
                        return new StickerGridItemBinding(dataBindingComponent, view);
                    }
                    // A tag other than the expected one throws instead of falling back, and the
                    // message includes the tag received.
                    throw new IllegalArgumentException("The tag for background_item_layout is invalid. Received: " + tag);
                case 2:
                    if ("layout/item_alltheme_0".equals(tag)) {
                        return new ThemeItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_alltheme is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_alltheme_horizontal_0".equals(tag)) {
                        return new ThemeItemBinding2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_alltheme_horizontal is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_background_images_0".equals(tag)) {
                        return new CustomThemeItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_background_images is invalid. Received: " + tag);
                case 5:
                    if ("layout/item_background_images_custom_0".equals(tag)) {
                        return new CustomStickerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_background_images_custom is invalid. Received: " + tag);
                case 6:
                    if ("layout/item_clipboard_entry_0".equals(tag)) {
                        return new ClipboardItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_clipboard_entry is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_custom_key_0".equals(tag)) {
                        return new KeyPreviewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_key is invalid. Received: " + tag);
                case 8:
                    if ("layout/item_downloaded_theme_0".equals(tag)) {
                        return new ItemDownloadedThemeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_downloaded_theme is invalid. Received: " + tag);
                case 9:
                    if ("layout/item_folder_0".equals(tag)) {
                        return new ItemFolderBinding2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
                case 10:
                    if ("layout/item_font_0".equals(tag)) {
                        return new ItemFontBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
                case 11:
                    if ("layout/item_gif_background_0".equals(tag)) {
                        return new ItemGifBackgroundBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gif_background is invalid. Received: " + tag);
                case 12:
                    if ("layout/item_image_0".equals(tag)) {
                        return new FilePreviewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                case 13:
                    if ("layout/item_key_sound_0".equals(tag)) {
                        return new SoundItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_key_sound is invalid. Received: " + tag);
                case 14:
                    // Example: item_keys is index 14, so a view tagged "layout/item_keys_0" gets
                    // an EffectItemBinding, and any other tag throws.
                    if ("layout/item_keys_0".equals(tag)) {
                        return new EffectItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_keys is invalid. Received: " + tag);
                case 15:
                    if ("layout/item_sticker_0".equals(tag)) {
                        return new StickerItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
                case 16:
                    if ("layout/item_sticker_homescreen_0".equals(tag)) {
                        return new StickerPreviewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sticker_homescreen is invalid. Received: " + tag);
                case 17:
                    if ("layout/item_stickers_preview_0".equals(tag)) {
                        return new StickerPackBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_stickers_preview is invalid. Received: " + tag);
                // Every index stored in layoutIds has a case above, so this branch is not reached
                // with the current table; it falls through to return null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Never returns a binding: an empty array, a layout not in the table or a tagged first
        // view all give null, and the only other outcome is the exception below.
        if (viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a "layout/<name>_0" tag, or 0 for a tag of no layout of this module.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same not-found value the lookup below gives.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing; without it, a tag not in the table would throw
        // NullPointerException instead of returning 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The variable name of a BR id, or null for an id this module does not declare.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A nested holder, so the name table is built only on first use of convertBrIdToString, by
     * Java's lazy class initialisation.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 11 matches the eleven entries added below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<>(11);

        static {
            // Keys are the BR constants themselves, so the table follows whatever values BR
            // assigns.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.effect, "effect");
            sKeys.put(BR.folderName, "folderName");
            sKeys.put(BR.itemModel, "itemModel");
            sKeys.put(BR.keySubModel, "keySubModel");
            sKeys.put(BR.model, "model");
            sKeys.put(BR.path, "path");
            sKeys.put(BR.soundSubModel, "soundSubModel");
            sKeys.put(BR.sticker, "sticker");
            sKeys.put(BR.stickerPack, "stickerPack");
            sKeys.put(BR.theme, "theme");
        }
    }

    /**
     * A nested holder, so the tag table is built only when getLayoutId first looks up a non-null
     * tag.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(17);

        static {
            // Each tag string here must equal the one getDataBinder compares for the same layout;
            // "layout/item_font_0", for example, maps to R.layout.item_font, whose index in
            // layoutIds is 10.
            sKeys.put("layout/background_item_layout_0", R.layout.background_item_layout);
            sKeys.put("layout/item_alltheme_0", R.layout.item_alltheme);
            sKeys.put("layout/item_alltheme_horizontal_0", R.layout.item_alltheme_horizontal);
            sKeys.put("layout/item_background_images_0", R.layout.item_background_images);
            sKeys.put("layout/item_background_images_custom_0", R.layout.item_background_images_custom);
            sKeys.put("layout/item_clipboard_entry_0", R.layout.item_clipboard_entry);
            sKeys.put("layout/item_custom_key_0", R.layout.item_custom_key);
            sKeys.put("layout/item_downloaded_theme_0", R.layout.item_downloaded_theme);
            sKeys.put("layout/item_folder_0", R.layout.item_folder);
            sKeys.put("layout/item_font_0", R.layout.item_font);
            sKeys.put("layout/item_gif_background_0", R.layout.item_gif_background);
            sKeys.put("layout/item_image_0", R.layout.item_image);
            sKeys.put("layout/item_key_sound_0", R.layout.item_key_sound);
            sKeys.put("layout/item_keys_0", R.layout.item_keys);
            sKeys.put("layout/item_sticker_0", R.layout.item_sticker);
            sKeys.put("layout/item_sticker_homescreen_0", R.layout.item_sticker_homescreen);
            sKeys.put("layout/item_stickers_preview_0", R.layout.item_stickers_preview);
        }
    }
}
