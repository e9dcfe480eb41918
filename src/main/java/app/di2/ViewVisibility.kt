/*
 * Each function forwards its argument to the View extension of the same name and returns that
 * extension's result.
 */
package app.di2

import android.view.View

// The same visibility helpers as ViewUtilsKt's View extensions, called with the view as argument.

fun hide(view: View) = view.hide()

fun show2(view: View) = view.show2()
