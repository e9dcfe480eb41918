/*
 * Writes userFirstTime = false into the "MyAds" preferences as soon as initData runs, then waits
 * for Continue to open the dashboard.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Context
import android.content.Intent
import app.ui.binding.AbstractBindingHolder
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity as DashboardActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.ActivityUnlockFeatureBinding

class UnlockFeatureActivity : AbstractBindingHolder<ActivityUnlockFeatureBinding>() {
    companion object { const val REQUEST_CODE = 0 }
    override fun inflateBinding() = ActivityUnlockFeatureBinding.inflate(layoutInflater)

    override fun initData() {
        val sharedPref = getSharedPreferences("MyAds", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()

        // The flag is written when the screen opens, not on Continue, so leaving by any other
        // route still clears it.
        editor.putBoolean("userFirstTime", false).apply()

        (binding as ActivityUnlockFeatureBinding).btnContinue.setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java))
            // finishAffinity also closes the activities beneath this one, so Back from the
            // dashboard does not return to earlier screens.
            finishAffinity()

        }
    }

}
