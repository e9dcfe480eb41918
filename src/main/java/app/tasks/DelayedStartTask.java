/*
 * Schedules the profile install on the main thread a little over five seconds after run, by
 * posting an ActionRunnable with code 0 and the stored context.
 */
package app.tasks;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedStartTask implements Runnable {

    public final ProfileInstallerInitializer initializer;

    public final Context context;

    public DelayedStartTask(ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        Handler handler;
        // From API 28 an asynchronous handler is used, so the posted message is not held behind
        // synchronization barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            Looper looper = Looper.getMainLooper();
            handler = Handler.createAsync(looper);
        } else handler = new Handler(Looper.getMainLooper());
        int initializersDelay = 5000;
        // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the total delay 5000 to 5999
        // ms.
        int cacheReadDelayMillis = new Random().nextInt(Math.max(1000, 1));
        initializersDelay += cacheReadDelayMillis;
        Context context = this.context;
        handler.postDelayed(new ActionRunnable(0, context), initializersDelay);
    }
}
