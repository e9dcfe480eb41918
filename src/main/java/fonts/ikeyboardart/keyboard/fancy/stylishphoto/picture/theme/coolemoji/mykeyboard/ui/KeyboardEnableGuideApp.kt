/*
 * Shows the keyboard-enable guide layout and, three seconds after each onCreate, posts a
 * UiActionRunner built with 6 and this activity to the main looper.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ui.actions.UiActionRunner
import androidx.appcompat.app.AppCompatActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

class KeyboardEnableGuideApp : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyboard_enable_guide_app)

        // A recreated activity schedules the runner again, because the delay starts anew in every
        // onCreate.
        Handler(Looper.getMainLooper()).postDelayed(UiActionRunner(6, this), 3000L)
    }

    companion object {
        const val INITIAL_VALUE: Int =0
    }

}
