/*
 * Click listener whose behaviour is chosen by an action code, with the target cast to the type
 * that code expects.
 */
package callbacks

import android.app.Activity
import android.view.View

/**
 * action 3: the back arrow of the theme screen (CommonSubThemeActivity) closes it.
 */
class ViewClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any other action code makes the click do nothing.
        if (action == 3) {
            (target as Activity).finish()
        }
    }
}
