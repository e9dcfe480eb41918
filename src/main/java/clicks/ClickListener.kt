/*
 * Click listener keyed by an action code. For code 3 it builds a cancelable confirmation dialog
 * from the delete layout on the downloaded-theme screen. The dialog's delete button removes files,
 * writes a shared-preference flag, shows a toast, dismisses the dialog and finishes the activity.
 * Its cancel button is handed to DialogClickHandler together with code 2 and the dialog. Nothing
 * is deleted until the user confirms.
 */
package clicks

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.background.DialogClickHandler
import app.databinding.DeleteDialogBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity
import java.io.File

/**
 * action 3: the delete button of a downloaded theme. After confirmation the theme's folder (the
 * one holding its preview) is deleted, My Themes is told to reload, and the screen closes.
 */
class ClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 3) {
            // With code 3 the target must be a DownloadedThemeActivity, or this cast throws
            // ClassCastException.
            val activity = target as DownloadedThemeActivity
            val dialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog.Builder(activity, R.style.AlertTheme)
                .setView(dialogBinding.root)
                .setCancelable(true)
                .create()
            dialogBinding.btnDelete.setOnClickListener {
                // The built-in theme has no folder to delete.
                if (!activity.isDefaultTheme()) File(activity.imagePath).parentFile?.deleteRecursively()
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the flag is readable as soon as the next screen resumes.
                activity.getSharedPreferences("MySF", 0).edit().putBoolean("isDeleteBtnClicked", true).apply()
                Toast.makeText(activity, "Deleted Successfully!", Toast.LENGTH_SHORT).show()
                // The dialog is dismissed before finish() so its window does not outlive the
                // activity.
                dialog.dismiss()
                activity.finish()
            }
            dialogBinding.btnCancel.setOnClickListener(DialogClickHandler(2, dialog))
            dialog.show()
        }
    }
}
