/*
 * Turns a tap on a downloaded theme's apply button into a coroutine on the main thread that
 * applies the theme. The finished job is then handed to LoaderCancelHandler.
 */
package actions

import android.view.View
import app.ui.handlers.ApplyThemeCoroutine
import app.ui.handlers.LoaderCancelHandler
import app.ui.handlers.saveThemeNameCoroutine
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * action 1: the apply button of a downloaded theme. The built-in theme clears the theme keys
 * (saveThemeNameCoroutine); a downloaded one writes its files and colours (ApplyThemeCoroutine).
 * Either way the keyboard is asked to reload and the test screen opens.
 */
class ClickAction(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only action 1 is handled, so a listener built with any other code does nothing on click.
        if (action == 1) {
            val activity = target as DownloadedThemeActivity
            // MainScope runs on the main dispatcher, so the loader dialog can be shown from inside
            // the coroutine.
            val job = MainScope().launch {
                if (activity.isDefaultTheme()) {
                    activity.loader.show()
                    saveThemeNameCoroutine(activity, activity.loader)
                } else {
                    // ApplyThemeCoroutine is invoked with this coroutine's scope as its argument.
                    ApplyThemeCoroutine(activity)(this)
                }
            }
            // Registered after launch; invokeOnCompletion fires whether the job ends normally,
            // fails or is cancelled.
            job.invokeOnCompletion(LoaderCancelHandler(activity, job))
        }
    }
}
