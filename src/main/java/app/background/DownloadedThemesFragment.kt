/*
 * Shows downloaded themes: setupViews resets themeList and starts checkDownloadedThemes on the
 * main dispatcher, and onResume repeats that check when either of two flags in the "MySF"
 * preferences is set, then clears both.
 */
package app.background

import android.view.LayoutInflater
import app.ads4.InterstitialLoader
import app.theme.ThemeData as KeyItemModel
import app.databinding.DownloadedThemesBinding
import app.common.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadedThemesFragment : DownloadedThemesFragmentBase<DownloadedThemesBinding>() {

    /**
     * Null until the first setupViews call on an added fragment, which replaces it with an empty
     * list.
     */
    var themeList: MutableList<KeyItemModel>? = null
    lateinit var adapterInterface: InterstitialLoader

    override fun createBinding(inflater: LayoutInflater): DownloadedThemesBinding {
        return DownloadedThemesBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        if (isAdded) {
            this.themeList = ArrayList<KeyItemModel>()
            CoroutineScope(Dispatchers.Main).launch { checkDownloadedThemes(this@DownloadedThemesFragment) }

            Utils.createLoadingDialog(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Either flag triggers one reload; both set still launch only one.
        if (requireContext().getSharedPreferences("MySF", 0)
                .getBoolean("isDeleteBtnClicked", false) || requireContext().getSharedPreferences(
                "MySF",
                FLAG_NONE
            ).getBoolean("isThemeDownloadBtnClicked", false)
        ) {
            CoroutineScope(Dispatchers.Main).launch { checkDownloadedThemes(this@DownloadedThemesFragment) }
            // Both flags are reset after the reload is launched, so later resumes skip it until a
            // flag is set again.
            requireContext().getSharedPreferences("MySF", FLAG_NONE).edit().putBoolean(
                "isDeleteBtnClicked", false
            ).apply()

            requireContext().getSharedPreferences("MySF", FLAG_NONE).edit().putBoolean(
                "isThemeDownloadBtnClicked", false
            ).apply()
        }
    }

    companion object {
        /**
         * Equals the mode 0 used in the first call, so every call opens "MySF" the same way.
         */
        const val FLAG_NONE: Int = 0
    }
}
