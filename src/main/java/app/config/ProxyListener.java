package app.config;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import app.ads.AdFinishCallback;
import app.background.HomeScreenFragment;
import app.bundle.BundleListener;
import app.callbacks.BitmapCallback;
import app.compat.ColorResources;
import app.crash.BackgroundExecutor;
import app.files.FileUtils;
import app.scheduling.Scheduler;
import app.state.StateHolder;
import app.store.ConfigProvider;
import app.text.NameFormatter;
import app.di2.ViewUtilsKt;

import com.yalantis.ucrop.UCrop;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * Every callback reinterprets the single owner, so owner must have the type that the invoked
 * method casts it to.
 */
public final class ProxyListener implements Scheduler.Job, BundleListener, b8.a_2, nf.b_2, AdFinishCallback, e.b_2 {
    public final Object owner;

    public ProxyListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void accept(Object obj) {
        BitmapCallback callback = (BitmapCallback) this.owner;
        pg.j_2.f("$tmp0", callback);
        callback.onResult(obj);
    }

    @Override
    public final Object execute() {
        return ((ConfigProvider) this.owner).load();
    }

    /**
     * Copies the task outcome onto the completion source: the result on success, the exception on
     * failure. A failure with a null exception leaves the source uncompleted.
     */
    @Override
    public final Object u(b8.g_2 task) {
        b8.h_2 taskCompletionSource = (b8.h_2) this.owner;
        ExecutorService executorService = BackgroundExecutor.executor;
        if (task.o()) {
            taskCompletionSource.d(task.k());
        } else if (task.j() != null) {
            taskCompletionSource.c(task.j());
        }
        return null;
    }

    @Override
    public final void run() {
        HomeScreenFragment this$0 = (HomeScreenFragment) this.owner;
        int i = HomeScreenFragment.START_INDEX;
        pg.j_2.f("this$0", this$0);
        // Opens the category screen at pager item 0.
        Intent intent = new Intent(this$0.requireContext(), CategoryThemeActivity.class);
        intent.putExtra("currentViewpagerItem", 0);
        this$0.requireContext().startActivity(intent);
    }

    @Override
    public final void l(Object obj) {
        CustomThemeActivity this$0 = (CustomThemeActivity) this.owner;
        e.a_2 result = (e.a_2) obj;
        int i = CustomThemeActivity.THEME_REQUEST;
        pg.j_2.f("this$0", this$0);
        // -1 is Activity.RESULT_OK. Any other result, such as a cancel, does nothing.
        if (result.w == -1) {
            File imageDir = new File(this$0.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Backgrounds");
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            File file = this$0.tempImageFile;
            // With no temp file the extension is null, and backgroundImageFile is still assigned
            // even though no crop starts.
            String fileExtension = file != null ? FileUtils.getExtension(file) : null;
            this$0.backgroundImageFile = new File(imageDir, NameFormatter.format("captured_image.", fileExtension));
            try {
                if (this$0.tempImageFile != null) {
                    UCrop.Options options = new UCrop.Options();
                    Object obj2 = ColorResources.INSTANCE;
                    options.setActiveControlsWidgetColor(ColorResources.ColorResolver.resolve(this$0, R.color.ucrop_color_active_controls_color));
                    // 1.3333334 to 1 is a 4:3 crop. The result returns under cropRequestCode.
                    UCrop.of(Uri.fromFile(this$0.tempImageFile), Uri.fromFile(this$0.backgroundImageFile)).withOptions(options).withAspectRatio(1.3333334f, 1.0f).start(this$0, this$0.cropRequestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ViewUtilsKt.showToast(this$0, "Something went wrong!");
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ((StateHolder) this.owner).saver.save(bundle);
    }
}
