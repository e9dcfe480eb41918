/*
 * Builds the start screen, which has a heading styled in two fonts and two colours and four
 * buttons. The buttons open the dashboard, share a store link for this package, launch an in-app
 * review or open the privacy policy. All of this is set up in initData, which ends by loading ads.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.AbstractBindingHolder
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.ActivityStartNowBinding
import app.helper.TypefaceSpan as CustomTypefaceSpan
import app.ads.AdHelper as AdManager
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity as DashboardActivity

class StartNowActivity : AbstractBindingHolder<ActivityStartNowBinding>() {
    companion object {
        const val REQUEST_CODE = 0
        const val START_REQUEST = 0
    }
    override fun inflateBinding() = ActivityStartNowBinding.inflate(layoutInflater)

    override fun initData() {
        val typeface = ResourcesCompat.getFont(this@StartNowActivity, R.font.montserrat_bold)
        // Resources.getFont needs API level 26, while the bold font goes through ResourcesCompat,
        // whose result is nullable, hence the let above the first span.
        val figTressTypeface = resources.getFont(R.font.poppins_medium)
        val spannableTitle = SpannableString("Keyboard Themes")

// Bold part → first 8 letters
        val boldSpan = typeface?.let { CustomTypefaceSpan(it) }
        // Span ends are exclusive, so 0..8 covers "Keyboard" and 9..15 covers "Themes", which
        // leaves the space at index 8 unstyled; changing the heading text means changing these
        // offsets to match.
        spannableTitle.setSpan(boldSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTitle.setSpan(ForegroundColorSpan(Color.parseColor("#1DA3FF")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

// Second part → remaining letters ("Themes")
        val normalSpan = CustomTypefaceSpan(figTressTypeface)
        spannableTitle.setSpan(normalSpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTitle.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        (binding as ActivityStartNowBinding).headingTxt.text = spannableTitle
        val startNowBinding = binding as ActivityStartNowBinding

// Click listeners
        startNowBinding.btnStartNow.setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java))
            // Finishing here removes this screen, so Back from the dashboard does not return to
            // it.
            finish()
        }
        startNowBinding.btnShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            // A null chooser title leaves the system's default heading in place.
            startActivity(Intent.createChooser(shareIntent, null))
        }
        startNowBinding.btnGiveAReview.setOnClickListener {
            InAppReviewHelper(this).launchInAppReview()
        }
        startNowBinding.btnPrivacyPolicy.setOnClickListener {
            AdManager.openPrivacyPolicy(this)
        }

        loadAds()
    }
}
