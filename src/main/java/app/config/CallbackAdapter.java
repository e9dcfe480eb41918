package app.config;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.adapters.SlideAdapter;
import app.ads.AdFinishCallback;
import app.base.BaseActivity;
import app.cache.CacheFile;
import app.cache.ConfigCache;
import app.cache.ConfigResult;
import app.crash.CrashReport;
import app.crash.CrashReportStore;
import app.experiments.ExperimentUpdater;
import app.fetch.ConfigFetcher;
import app.scheduling.Scheduler;

import com.google.firebase.abt.AbtException;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;

import plugin.adsdk.service.AppOpenManager;

/**
 * kind picks the branch in run() and u(), and target must have the type that branch casts it to.
 * execute() ignores kind.
 */
public final class CallbackAdapter implements Scheduler.Job, b8.a_2, AdFinishCallback, AppOpenManager.OnDemandCallback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 4 finishes the BaseActivity. Every other kind treats target as a SlideAdapter and
        // opens CategoryThemeActivity on pager item 6.
        switch (i) {
            case 4:
                BaseActivity this$02 = (BaseActivity) obj;
                pg.j_2.f("this$0", this$02);
                this$02.finish();
                return;
            default:
                SlideAdapter this$0 = (SlideAdapter) obj;
                pg.j_2.f("this$0", this$0);
                Activity activity = this$0.activity;
                Intent intent = new Intent(activity, CategoryThemeActivity.class);
                intent.putExtra("currentViewpagerItem", 6);
                activity.startActivity(intent);
                return;
        }
    }

    @Override
    public final Object execute() {
        EventService eventService = (EventService) this.target;
        eventService.eventLog.reset();
        return null;
    }

    /**
     * Returns Boolean true only when the task succeeded. Kind 1 handles a crash report and every
     * other kind a config fetch.
     */
    @Override
    public final Object u(b8.g_2 task) {
        int i = this.kind;
        Object obj = this.target;
        boolean z = true;
        switch (i) {
            case 1:
                CrashReportStore this$0 = (CrashReportStore) obj;
                this$0.getClass();
                if (task.o()) {
                    CrashReport crashReport = (CrashReport) task.k();
                    crashReport.flush();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File crashReportFile = crashReport.getFile();
                    // A failed delete does not change the result, which stays true.
                    if (crashReportFile.delete()) {
                        crashReportFile.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        crashReportFile.getPath();
                    }
                } else {
                    task.j();
                    z = false;
                }
                break;
            default:
                ConfigFetcher this$02 = (ConfigFetcher) obj;
                this$02.getClass();
                if (task.o()) {
                    ConfigCache configCache = this$02.cache;
                    // pendingTask and the cache file are reset under separate locks, one for the
                    // ConfigCache and one for the CacheFile.
                    synchronized (configCache) {
                        configCache.pendingTask = b8.j_2.e(null);
                    }
                    CacheFile cacheFile = configCache.file;
                    synchronized (cacheFile) {
                        cacheFile.context.deleteFile(cacheFile.fileName);
                    }
                    // A successful task with a null result skips the experiment update but still
                    // returns true.
                    if (task.k() != null) {
                        JSONArray jSONArray = ((ConfigResult) task.k()).entries;
                        ExperimentUpdater experimentUpdater = this$02.updater;
                        if (experimentUpdater != null) {
                            // Parse and update failures are swallowed, so a bad entries array
                            // still counts as success.
                            try {
                                experimentUpdater.update(ConfigFetcher.toExperimentInfoMap(jSONArray));
                            } catch (JSONException | AbtException e) {
                                // ignored
                            }
                        }
                    }
                } else {
                    z = false;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}
