/*
 * Click handler with two behaviours chosen by caseId. Case 0 selects a category row in
 * CategoryAdapter2: it passes the category to onCategoryClick, stores it as selected and redraws
 * the list, and shows a toast if any of that throws. Any other value confirms a sticker delete
 * from CommonStickerActivity. It records the delete in the "MySF" preferences, removes the sticker
 * folder, closes the dialog and finishes the activity.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.di2.ViewUtilsKt;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;
import talriza.Category2;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class StickerDeleteClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * A CategoryViewHolder for case 0, CommonStickerActivity otherwise.
     */
    public final Object receiver;
    /**
     * The CategoryAdapter2 for case 0, the confirm AlertDialog otherwise.
     */
    public final Object argument;

    public StickerDeleteClickListener(Object receiver, int caseId, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                CategoryAdapter2.CategoryViewHolder categoryViewHolder = (CategoryAdapter2.CategoryViewHolder) receiver;
                CategoryAdapter2 categoryAdapter2 = (CategoryAdapter2) argument;
                Intrinsics.checkNotNullParameter(categoryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(categoryAdapter2, "this$1");
                // -1 is RecyclerView.NO_POSITION, returned for a holder that is no longer bound.
                // The click is then dropped.
                int position = categoryViewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    Category2 category = categoryAdapter2.getItems().get(position);
                    try {
                        // onCategoryClick runs before the selection is stored, so if it throws,
                        // the previous selection and list stay as they were and only the toast
                        // appears.
                        categoryAdapter2.getOnCategoryClick().invoke(category);
                        Intrinsics.checkNotNullParameter(category, "<set-?>");
                        categoryAdapter2.setSelectedCategory(category);
                        // notifyDataSetChanged rebinds every row, so both the previously selected
                        // and the newly selected rows redraw.
                        categoryAdapter2.notifyDataSetChanged();
                        return;
                    } catch (Exception e) {
                        ViewUtilsKt.showToast(categoryViewHolder.itemView.getContext(), "Something went wrong!");
                        return;
                    }
                }
                return;
            default:
                CommonStickerActivity commonStickerActivity = (CommonStickerActivity) receiver;
                AlertDialog newAlertDialog = (AlertDialog) argument;
                Intrinsics.checkNotNullParameter(commonStickerActivity, "this$0");
                Intrinsics.checkNotNullParameter(newAlertDialog, "$newAlertDialog");
                SharedPreferences.Editor edit = commonStickerActivity.getSharedPreferences("MySF", 0).edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                // The flag is written with apply and the toast is shown before the sticker files
                // are touched.
                edit.putBoolean("isDeleteBtnStickerClicked", true).apply();
                Toast.makeText(commonStickerActivity, "Deleted Successfully!", 0).show();
                String stickerPath = commonStickerActivity.stickerAbsolutePath;
                // A null stickerAbsolutePath means the lateinit property was never set. This
                // throws UninitializedPropertyAccessException before anything is deleted, and the
                // dialog stays open.
                if (stickerPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stickerAbsolutePath");
                    throw null;
                }
                File file = new File(stickerPath);
                // deleteRecursively runs only for an existing directory. A missing path or a plain
                // file deletes nothing, though the dialog still closes and the activity still
                // finishes.
                if (file.exists() && file.isDirectory()) {
                    FilesKt.deleteRecursively(file);
                }
                newAlertDialog.dismiss();
                commonStickerActivity.finish();
                return;
        }
    }
}
