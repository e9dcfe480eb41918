/*
 * Application class that sets up app-wide services at start-up and records whether an activity is
 * currently resumed. onCreate registers the lifecycle tracker, initialises EmojiCompat with its
 * bundled font and starts Koin with the app module. It then launches a background coroutine that
 * downloads the built-in sticker archive and extracts it, keeping the result in stickerZipPath.
 * isInForeground is a static flag that other code reads, such as LanguageStartActivity.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import app.di3.AppModules
import app.di.InjectableApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.common.downloadBuiltInFileCoroutine
import app.common.Helpers

class MainApp  : InjectableApplication() {
    private var stickerZipPath: String? = null
    companion object {
        /**
         * Exposed as a plain static field so Java callers can reach it without a getter.
         */
        @JvmField
        var isInForeground: Boolean = false
    }
    inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity) {}

        /**
         * The outgoing activity pauses before the next one resumes, so the flag is briefly false
         * while switching screens.
         */
        override fun onActivityPaused(activity: Activity) {
            isInForeground = false
        }

        override fun onActivityResumed(activity: Activity) {
            isInForeground = true
        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker())
        EmojiCompat.init(BundledEmojiCompatConfig(this))
        startKoin {

            androidContext(this@MainApp)
            modules(AppModules.appModule)
        }

        // Fetch and unpack the built-in sticker set once, shortly after start-up
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception is swallowed, which leaves stickerZipPath null, and this coroutine
            // runs only once per process.
            try {
                // 2_0_0_0 is 2000 ms; the underscores are only digit separators.
                delay(2_0_0_0)
                if (stickerZipPath != null)
                    return@launch
                var zipPath = withContext(Dispatchers.IO) {
                    // The base URL comes from the "url.stickers" system property, with a default
                    // used when it is unset, and the archive path is appended to it.
                    downloadBuiltInFileCoroutine(
                        applicationContext,
                        System.getProperty("url.stickers", "https://test.stickers.example/") + "keyboard/stickers_list/zip_data/Bollywood.zip",
                        "Bollywood"
                    )
                }
                // A null result means nothing was downloaded, so nothing is extracted.
                if (zipPath != null) {
                    stickerZipPath = Helpers.Utils.extractStickers(applicationContext, zipPath)
                }
            } catch (e: Exception) {
            }
        }
    }
}
