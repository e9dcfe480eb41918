/*
 * Routes a click by type to one of four actions on target: an interstitial on the home screen
 * fragment, sharing the app from settings, a toast on the credits screen, or, for any other type,
 * opening the camera from the custom theme screen. target must match the type, or the cast throws.
 * The camera path either asks for missing permissions or creates a temp image file, exposes it
 * through FileProvider and launches the capture intent.
 */
package app.background

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.di2.showPermissionSnackbar
import app.di2.showToast
import java.io.File
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity
import app.ads.AdHelper as AdManager
import plugin.adsdk.service.AppOpenManager
import app.ads.AdBaseActivity as BaseActivity

class ThemeClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as HomeScreenFragment
                val activity = fragment.requireActivity() as BaseActivity
                activity.showInterstitialRandom(CallbackAdapter(fragment))
            }
            1 -> {
                val fragment = target as SettingsFragment
                // The context is cast to BaseActivity, so the fragment must be hosted by that
                // activity type.
                val activity = fragment.requireContext() as BaseActivity
                AdManager.shareApp(activity)
            }
            2 -> {
                val activity = target as AiCreditsActivity
                Toast.makeText(
                    activity,
                    "Please wait for 10 minutes to watch Ad or Buy credits!",
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                val activity = target as CustomThemeActivity
                var hasPermissions = true
                // Stops at the first permission not granted; all must be granted to reach the
                // camera branch.
                for (permission in activity.PERMISSIONSCAMERA) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermissions = false
                        break
                    }
                }
                if (!hasPermissions) {
                    var shouldShowRationale = false
                    // Does not break, but ends true when any permission wants a rationale.
                    for (perm in activity.PERMISSIONSCAMERA) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                            shouldShowRationale = true
                        }
                    }
                    // On API 30 and above with a rationale due, a snackbar replaces the system
                    // request; otherwise the request uses activity.defaultSelection as its request
                    // code.
                    if (Build.VERSION.SDK_INT >= 30 && shouldShowRationale) {
                        activity.showPermissionSnackbar()
                    } else {
                        ActivityCompat.requestPermissions(
                            activity,
                            activity.PERMISSIONSCAMERA,
                            activity.defaultSelection
                        )
                    }
                } else {
                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // If no app handles ACTION_IMAGE_CAPTURE, the click does nothing.
                    if (captureIntent.resolveActivity(activity.packageManager) != null) {
                        // createTempFile inserts a random part between "background" and ".jpg";
                        // when getExternalFilesDir returns null, the system temporary directory is
                        // used.
                        val photoFile = File.createTempFile(
                            "background",
                            ".jpg",
                            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        )
                        // Kept on the activity because the camera writes to this file through
                        // photoUri and the result comes back after this method returns.
                        activity.tempImageFile = photoFile
                        // The authority "<package>.provider" must match a FileProvider declared in
                        // the manifest whose paths cover this file.
                        val photoUri =
                            FileProvider.getUriForFile(activity, "${activity.packageName}.provider", photoFile)
                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        // Lets the camera app write to photoUri.
                        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        try {
                            // Set before launching and left set even if launch throws.
                            AppOpenManager.isShowingAd = true
                            // A null imagePickerLauncher skips the launch silently, with the temp
                            // file already created.
                            activity.imagePickerLauncher?.launch(captureIntent)
                        } catch (e: Exception) {
                            // Exceptions from launch are logged and shown as a toast instead of
                            // propagating.
                            e.printStackTrace()
                            activity.showToast("Something went wrong!")
                        }
                    }
                }
            }
        }
    }
}
