/*
 * Lists the keyboard layouts, marks the stored one with an icon, and applies a tapped layout at
 * once through the view model. The "MySF" shared preferences carry the screen's state: the
 * "isKBLanguageSelected" flag, the tapped layout under "selectedLangCus", the fallback under
 * "previousLang" and the confirmation flag read on stop. On first creation the view model loads
 * the list, and each emission either builds the adapter or refreshes its rows. When the screen
 * stops, an unconfirmed choice is reverted to the previous layout and the confirmation flag is
 * cleared.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.background.NavClickListener
import app.background.SettingsClickListener
import app.ads.AdHelper
import databinding.ActivityKeyboardLanguageBinding
import app.databinding.LanguageItemBinding
import app.di2.hide
import app.di2.show
import utils.CoroutineBuilders
import common.BaseActivity
import common.KeyboardLanguageItem
import common.LanguageSelectedCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import recycler.ClickInfo
import recycler.ListCallbacks
import recycler.ListHelper

class KeyboardLanguageActivity : BaseActivity<ActivityKeyboardLanguageBinding>(), ListCallbacks<KeyboardLanguageItem, LanguageItemBinding> {

    /**
     * Obtained through viewModels(), so it outlives configuration changes and keeps its loaded
     * list when the activity is recreated.
     */
    val viewModel: KeyboardLanguageViewModel by viewModels()
    var selectedLanguage: KeyboardLanguageItem? = null


    override fun inflateBinding(): ActivityKeyboardLanguageBinding =
        ActivityKeyboardLanguageBinding.inflate(layoutInflater)

    override fun observeLanguages() {
        // The first emission builds the adapter with this activity as listener. Later emissions
        // only call notifyDataSetChanged, so the existing rows rebind and recheck their icons
        // against the stored layout.
        viewModel.languages.observe(this) { languagesList ->
            val recyclerView = binding.rvKeyboardLanguage
            if (recyclerView.adapter != null) {
                recyclerView.adapter?.notifyDataSetChanged()
            } else {
                val listBuilder = CoroutineBuilders.from(recyclerView)
                listBuilder.items(languagesList)
                listBuilder.listener = this
                listBuilder.layoutType = "LAYOUT_LINEAR_VERTICAL"
                listBuilder.reverseLayout = false
                listBuilder.build()
            }
        }
    }


    override fun setupViews() {
        showNativeAd(
            binding.nativeAdContainer as ViewGroup, AdHelper.adsConfig.adMob.nativeAdLocale, false
        )

        setToolbarTitle("Keyboard Language")


        binding.menuBackBtn.setOnClickListener(NavClickListener(5, this))

        binding.rightTick.setOnClickListener(SettingsClickListener(3, this))
    }


    override fun createViewHolder(parent: RecyclerView): LanguageItemBinding =
        LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(
        binding: LanguageItemBinding,
        item: KeyboardLanguageItem,
        bindInfo: ListHelper.BindInfo
    ) {
        // Rows are recycled, so every branch sets the icon's visibility explicitly. Otherwise a
        // row could keep a stale tick.
        binding.labelText.text = item.name

        val sharedPrefs = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        val x1 = sharedPrefs.getBoolean("isKBLanguageSelected", false)
        val iconview = binding.ivIcon
        // The icon shows only when the flag is true and this row's xmlRes equals the stored
        // layout. With the flag false, even the stored layout's row stays unticked.
        if (x1) {
            if (viewModel.isLanguageSelected(item.xmlRes)) {
                iconview.show()
            } else {
                iconview.hide()
            }
        } else {
            iconview.hide()
        }
    }

    override fun onItemClick(binding: LanguageItemBinding, item: KeyboardLanguageItem, clickInfo: ClickInfo) {
        selectedLanguage = item

        // Takes the text before the first "(": "English (QWERTY)" gives "English". A name with no
        // "(" comes back whole, trimmed.
        val selectedLang = item.name.split("(")[0].trim()

        val sharedPrefssnewOne =
            getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editornewOne = sharedPrefssnewOne.edit()
        // The tapped layout is written before selectLanguage is called, so it is stored even if
        // applying it fails.
        editornewOne.putInt("selectedLangCus", item.xmlRes).apply()

        viewModel.selectLanguage(item.xmlRes, LanguageSelectedCallback(this))
        binding.labelText.text = item.name
        val iconview = binding.ivIcon
        // Only the tapped row's icon is changed here, based on what the preferences report right
        // after the request.
        if (viewModel.isLanguageSelected(item.xmlRes)) {
            val sharedPrefsSelected =
                getSharedPreferences("MySF", Context.MODE_PRIVATE)
            val editorSelected = sharedPrefsSelected.edit()
            editorSelected.putInt("selectedLangCus", item.xmlRes).apply()
            iconview.show()
        } else {
            iconview.hide()
        }
    }

    override fun onItemBound(binding: LanguageItemBinding, item: KeyboardLanguageItem, clickInfo: ClickInfo) {

    }

    /**
     * Runs on every stop, including when the app goes to the background, not only on leaving the
     * screen.
     */
    override fun onStop() {
        super.onStop()
        val sharedPrefssnewOne =
            getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editorsnewOne = sharedPrefssnewOne.edit()
        val isDefault = sharedPrefssnewOne.getBoolean("isKBLanguageSelectedByTickDefaultLang", false)
        if (!isDefault) {
            // Not confirmed with the tick: go back to the previous layout
            val sharedPrefsPrevious =
                getSharedPreferences("MySF", Context.MODE_PRIVATE)
            val editorPrevious = sharedPrefsPrevious.edit()
            // Falls back to R.xml.keys_letters_qwerty when "previousLang" was never stored. The
            // empty lambda means nothing happens after the revert succeeds.
            viewModel.selectLanguage(sharedPrefsPrevious.getInt("previousLang", R.xml.keys_letters_qwerty)) {

            }
        }
        val sharedPrefssnewOnes =
            getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editornewOnes = sharedPrefssnewOnes.edit()
        // Cleared on every stop, so the next visit needs a fresh confirmation before its choice
        // survives a stop.
        editornewOnes.putBoolean("isKBLanguageSelectedByTickDefaultLang", false)
            .apply()

    }

    override fun onCreateContent(bundle: Bundle?) {

        // The views are set up on every creation, while the list is loaded only when there is no
        // saved state.
        setupViews()
        // On recreation the bundle is non-null and the retained view model already holds the list,
        // so loading it again is skipped.
        if (bundle == null) {
            viewModel.loadLanguages(this)

        }
    }


}
