/*
 * Adapts one stored object to four callback roles, and each role casts owner to its own type.
 * then() treats it as a TaskCompletionSource and forwards a task's outcome into it. run() and
 * onAdFinished() treat it as a HomeScreenFragment and open CategoryThemeActivity on pager item 0.
 * onActivityResult() treats it as a CustomThemeActivity and sends a captured photo to uCrop. An
 * instance can only serve the role that matches the owner it was built with.
 */
package app.config;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.ads.AdFinishCallback;
import app.background.HomeScreenFragment;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import app.di2.ViewUtilsKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.yalantis.ucrop.UCrop;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;

import java.io.File;

public final class ProxyListener implements Continuation, Runnable, AdFinishCallback, ActivityResultCallback<ActivityResult> {
    public final Object owner;

    public ProxyListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
        if (task.isSuccessful()) {
            // A successful task's result is copied as is; a failed task with no exception, such as
            // a canceled one, sets nothing and leaves the source incomplete.
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        // The continuation's own result is always null.
        return null;
    }

    @Override
    public final void run() {
        HomeScreenFragment this$0 = (HomeScreenFragment) this.owner;
        int i = HomeScreenFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireContext() throws IllegalStateException if the fragment is not attached.
        Intent intent = new Intent(this$0.requireContext(), CategoryThemeActivity.class);
        intent.putExtra("currentViewpagerItem", 0);
        this$0.requireContext().startActivity(intent);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        CustomThemeActivity this$0 = (CustomThemeActivity) this.owner;
        int i = CustomThemeActivity.THEME_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK; any other result code does nothing.
        if (result.getResultCode() == -1) {
            File imageDir = new File(this$0.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Backgrounds");
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            File file = this$0.tempImageFile;
            // The copy keeps the temp file's extension, so x.jpg gives captured_image.jpg; with no
            // temp file the name ends in .null, but the crop below is then skipped.
            String fileExtension = file != null ? FilesKt.getExtension(file) : null;
            this$0.backgroundImageFile = new File(imageDir, "captured_image." + fileExtension);
            try {
                if (this$0.tempImageFile != null) {
                    UCrop.Options options = new UCrop.Options();
                    options.setActiveControlsWidgetColor(ContextCompat.getColor(this$0, R.color.ucrop_color_active_controls_color));
                    // The crop is fixed at 4:3, and its result returns to the activity under
                    // cropRequestCode.
                    UCrop.of(Uri.fromFile(this$0.tempImageFile), Uri.fromFile(this$0.backgroundImageFile)).withOptions(options).withAspectRatio(1.3333334f, 1.0f).start(this$0, this$0.cropRequestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ViewUtilsKt.showToast(this$0, "Something went wrong!");
            }
        }
    }

    /** As an ad's finish callback, the category screen opens once the ad is done. */
    @Override
    public final void onAdFinished() {
        run();
    }
}
