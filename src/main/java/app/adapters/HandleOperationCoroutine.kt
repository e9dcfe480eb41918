/*
 * Turns a BackgroundModel into the keyboard background. The preview image is downloaded on the IO
 * dispatcher and copied into DCIM/Backgrounds as "captured_image" with the download's extension.
 * The downloaded copy is then deleted, the saved path goes into the "MySF" preferences and
 * TestActivity is opened. loadingDialog stays up through the whole sequence and is dismissed on a
 * null download, on success, or when any exception is caught.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity
import background.BackgroundModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackgroundAdapter.backgroundOperation(activity: Activity, item: BackgroundModel) {
    try {
        loadingDialog?.show()
        val fileUrl = item.previewImg
        val fileName = "captured_image"
        val downloadedImagePath = withContext(Dispatchers.IO) {
            app.common.downloadFile(activity, fileUrl, fileName)
        }
        if (downloadedImagePath == null) {
            loadingDialog?.dismiss()
            return
        }
        // The null case has already returned, so the cast only fails if downloadFile returns a
        // non-String value, which the catch below handles.
        val file = File(downloadedImagePath as String)
        val backgroundDir = File((activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)), "Backgrounds")
        val fileExtension: String = file.extension
        val outputFile = File(backgroundDir, "$fileName.$fileExtension")

        if (!backgroundDir.exists()) {
            backgroundDir.mkdirs()
        } else {
            // Any earlier background files are removed first, so the folder holds only the file
            // written next.
            backgroundDir.listFiles()?.forEach { it.delete() }
        }

        FileInputStream(file).use { inputStream ->
            FileOutputStream(outputFile).use { outputStream ->
                val buffer = ByteArray(1024)
                var length: Int
                // The loop copies 1 KB chunks until read returns -1 at end of stream, and stops as
                // well on a 0-byte read.
                while (inputStream.read(buffer, 0, buffer.size).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.flush()
            }
        }

        if (file.exists()) {
            file.deleteRecursively()
        }

        // The topbar background key is cleared so that only the new "background" path is left in
        // use.
        activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit().remove("keyboard_topbar_background").apply()
        activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit().putString("background", outputFile.absolutePath).apply()

        loadingDialog?.dismiss()
        val intent = Intent(activity, TestActivity::class.java).apply {
            flags = 0
        }
        activity.startActivity(intent)

    } catch (e: Exception) {
        loadingDialog?.dismiss()
    }
}
