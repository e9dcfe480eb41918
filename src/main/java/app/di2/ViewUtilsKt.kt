/*
 * Extension helpers for views, contexts and activities: dp-to-pixel conversion, visibility
 * switches, a short toast, and a snackbar whose action opens the app's system settings page. The
 * top-level functions at the end forward to these, with the receiver passed as an argument and a
 * distinct JVM name for each.
 */
@file:JvmName("ViewUtilsKt")

package app.di2

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.R

fun Int.dpToPx(): Int {
    // Uses the system display metrics, and toInt truncates; e.g. 10 dp at density 2.75 gives 27.5
    // and then 27.
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
    return px.toInt()
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun FragmentActivity.showPermissionSnackbar() {
    val snackBar = Snackbar.make(findViewById(android.R.id.content), "All permissions are needed for all functionalities", Snackbar.LENGTH_LONG)
    snackBar.setAction("Settings") {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)))
    }

    val snackBarView = snackBar.view
    // The snackbar view's first child is cast to SnackbarContentLayout to reach the action button,
    // and another layout would make this cast throw.
    val snackbarAction = ((snackBarView as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
    snackbarAction.setTextColor(Color.RED)
    val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
    textView.setTextColor(Color.BLACK)
    snackBar.show()
}

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun View.show2() {
    this.visibility = View.VISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * visible, show and show2 all set VISIBLE; invisible keeps the view's layout space, while hide
 * sets GONE and drops it.
 */
fun View.visible() = show2()

fun View.invisible() = makeInvisible()

// The same helpers called with the view, value or context as argument.

@JvmName("makeInvisibleView")
fun makeInvisible(view: View) = view.makeInvisible()

@JvmName("dpToPxValue")
fun dpToPx(value: Int): Int = value.dpToPx()

@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = context.showToast(message)
