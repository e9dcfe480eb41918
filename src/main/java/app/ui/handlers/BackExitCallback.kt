/*
 * Handles the system back press for the bottom-navigation activity. On the home fragment it builds
 * an exit dialog from the dialog_end layout, binds its rate and exit buttons to listeners that
 * receive the dialog, and shows it with the navigation bar hidden. On any other fragment it
 * returns to the home fragment and syncs the bottom navigation selection. The callback is enabled
 * at construction, so it takes every back press while registered.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import androidx.activity.OnBackPressedCallback
import app.adapters.DialogButtonClickListener
import app.adapters.ThemeItemClickListener
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity
import androidx.viewbinding.ViewBindings

class BackExitCallback(private val activity: BottomNavbarActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The dialog appears only when currentFragment equals the activity's homeFragment; every
        // other value goes to the else branch.
        when (activity.currentFragment) {
            activity.homeFragment -> {
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_end, null, false)
                // Id reported when a required view of the dialog layout is missing
                var missingId = R.id.btnExit
                // Required views are looked up in turn, and missingId is advanced before each
                // lookup, so when any lookup fails the exception below names the first view that
                // was absent.
                val exitBtn: ImageView? = ViewBindings.findChildViewById(dialogView, R.id.btnExit)
                if (exitBtn != null) {
                    missingId = R.id.btnRateUs
                    val rateBtn: ImageView? = ViewBindings.findChildViewById(dialogView, R.id.btnRateUs)
                    if (rateBtn != null) {
                        missingId = R.id.guideline3
                        if (ViewBindings.findChildViewById<Guideline>(dialogView, R.id.guideline3) != null) {
                            missingId = R.id.imageView9
                            if (ViewBindings.findChildViewById<ImageView>(dialogView, R.id.imageView9) != null) {
                                // The layout's root must be a ConstraintLayout; any other root
                                // throws ClassCastException here.
                                val customView = dialogView as ConstraintLayout
                                val builder2 = AlertDialog.Builder(
                                    activity, R.style.AlertTheme
                                )
                                builder2.setView(customView)
                                builder2.setCancelable(true)
                                val dialog2 = builder2.create()
                                rateBtn.setOnClickListener(ThemeItemClickListener(dialog2, 1, activity))
                                exitBtn.setOnClickListener(DialogButtonClickListener(dialog2, activity, 1))
                                // Hides the navigation bar while the dialog is shown, and clearing
                                // FLAG_NOT_FOCUSABLE lets the dialog window take input focus.
                                dialog2.window?.decorView?.systemUiVisibility =
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                dialog2.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                                dialog2.show()
                                return
                            }
                        }
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // Bring app to home fragment
                val initialFragment = activity.homeFragment
                activity.switchFragment(initialFragment, null)

                // Setting selectedItemId also triggers the navigation view's item-selection
                // listener, if one is set.
                activity.binding.bottomNavigationView.selectedItemId = R.id.home
            }
        }
    }
}
