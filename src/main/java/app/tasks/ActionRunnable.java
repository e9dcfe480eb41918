/*
 * Runs one of several deferred actions picked by an integer code, acting on a target whose type
 * depends on that code. The same instance can be posted as a Runnable or passed as an ad finish
 * callback, and both paths end in run. Several cases only set a readiness flag on an adapter,
 * invoke a callback or refresh a list view; code 0 writes the install profile off the calling
 * thread, and the default case opens the system keyboard settings.
 */
package app.tasks;

import app.adapters.SoundsAdapter;
import app.adapters.BackgroundItemAdapter;
import app.adapters.ThemeAdapter;
import app.ads.AdFinishCallback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.profileinstaller.ProfileInstaller;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.MainKeyboardBinding;
import app.keyboard.base.BaseKeyboardService;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.SetupKeyboardActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches on the action code, and the target's type must match that case or the cast throws
 * ClassCastException. Any code without its own case falls to the default branch.
 */
public final class ActionRunnable implements Runnable, AdFinishCallback {

    /**
     * Selects the branch in run; code 2 and any other unlisted value reach the default case.
     */
    public final int action;

    /**
     * Kept untyped so one class can serve every action; each branch casts it to the type it needs.
     */
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {

            case 0:
                Context context = (Context) target;
                // With zero core threads, one maximum and an unbounded queue, the executor starts
                // a single worker for the task and lets it end once the queue is empty, so the
                // profile write stays off the caller's thread.
                new ThreadPoolExecutor(
                        0 /* corePoolSize */,
                        1 /* maximumPoolSize - only 1 */,
                        0L /* keepAliveTime */,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>())
                        .execute(() -> ProfileInstaller.writeProfile(context));
                break;
            case 1:
                Intrinsics.checkNotNull(target);
                throw null;
            case 3:
                // Lifts ThemeAdapter's tap guard, which its click listener cleared.
                ThemeAdapter themeAdapter = (ThemeAdapter) target;
                themeAdapter.enabled = true;
                break;
            case 4:
                Function0 callback = (Function0) target;
                callback.invoke();
                break;
            case 5:
                BackgroundItemAdapter backgroundItemAdapter = (BackgroundItemAdapter) target;
                backgroundItemAdapter.ready = true;
                break;
            case 6:
                SoundsAdapter soundsAdapter = (SoundsAdapter) target;
                soundsAdapter.ready = true;
                break;
            case 7:
                BaseKeyboardService ime1 = (KeyboardIME) target;
                // The binding and its list view are null-checked, so each refresh step is skipped
                // when either is absent.
                MainKeyboardBinding binding = (MainKeyboardBinding) ime1.binding;
                if (binding != null) {
                    View binViewAppears = binding.recyclerView;
                    if (binViewAppears != null) {
                        // Invalidating redraws the list; the layout request below also makes it
                        // remeasure and reposition its items.
                        binViewAppears.invalidate();
                    }
                }
                binding = (MainKeyboardBinding) ime1.binding;
                if (binding != null) {
                    RecyclerView binViewAppears = binding.recyclerView;
                    if (binViewAppears != null) {
                        binViewAppears.requestLayout();
                    }
                }
                break;
            default:
                SetupKeyboardActivity setupKeyboardActivity = (SetupKeyboardActivity) target;
                // This action string opens the system input method settings screen.
                Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
                setupKeyboardActivity.startActivity(intent);
        }
    }

    /** As an ad's finish callback, the action runs once the ad is done. */
    @Override
    public final void onAdFinished() {
        run();
    }
}
