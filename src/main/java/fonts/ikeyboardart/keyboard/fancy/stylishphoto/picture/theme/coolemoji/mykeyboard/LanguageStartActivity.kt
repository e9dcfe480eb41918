/*
 * Shows the keyboard language list, lets the user pick a language and confirm it with the tick
 * before moving on to keyboard setup. The view model loads the languages. observeData builds a
 * vertical gallery from the first list it gets, with this activity as the callback that inflates
 * rows, binds them and handles clicks. Selection state lives in the "MySF" preferences as well as
 * in the view model. bindItem shows a row's check icon only when "isKBLanguageSelected" is true
 * and the view model reports that row selected. onItemClick saves the language name and id before
 * asking the view model to select it.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard

import app.ads.AdHelper as AdManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.di2.hide
import app.di2.show
import databinding.ActivityLanguageStartBinding
import app.databinding.LanguageItemBinding
import extensions.withSimpleGallery
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageViewModel
import gallery.ClickEvent
import gallery.GalleryAdapter
import gallery.GalleryCallback
import app.di.ExitLanguageCallback
import app.di.InjectableActivity
import app.di.SelectLanguageAction
import common.KeyboardLanguageItem

class LanguageStartActivity : InjectableActivity<ActivityLanguageStartBinding>(), GalleryCallback<KeyboardLanguageItem, LanguageItemBinding> {

    val viewModel: KeyboardLanguageViewModel by viewModels()

    override fun createBinding(): ViewBinding {
        return ActivityLanguageStartBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setupViews()
        // Languages load only when there is no saved state, so a configuration change reuses the
        // list the view model already holds.
        if (savedInstanceState == null) {
            viewModel.loadLanguages(this)
        }
    }

    override fun setupViews() {

        var mBinding = binding as ActivityLanguageStartBinding
        loadNativeAd(mBinding.nativeAdContainer as ViewGroup, AdManager.instance.adMob.nativeAdLocale, false)
        // The flag is cleared when no activity is resumed at this moment (MainApp's tracker sets
        // it on resume and clears it on pause). While the flag is false, bindItem hides every
        // check icon.
        if (!MainApp.isInForeground) {
            val sharedPreferences = getSharedPreferences("MySF", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("isKBLanguageSelected", false).apply()
        }
        onBackPressedDispatcher.addCallback(this, ExitLanguageCallback(this))
        setToolbar("Keyboard Language")

        mBinding.rightTick.setOnClickListener {
            // The tick confirms the chosen language (the splash reads this flag) and moves on to
            // setting up the keyboard.
            getSharedPreferences("MySF", Context.MODE_PRIVATE).edit().putBoolean("isKBLanguageSelectedByTick", true).apply()
            startActivity(android.content.Intent(this, fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.SetupKeyboardActivity::class.java))
            finish()
        }

    }

    override fun observeData() {
        viewModel.languages.observe(this) { languages ->
            val mBinding = binding as ActivityLanguageStartBinding
            // Later emissions only redraw the existing adapter; the new list is not handed to it,
            // so rows show the items given at build time.
            if (mBinding.rvKeyboardLanguage.adapter != null) {
                mBinding.rvKeyboardLanguage.adapter?.notifyDataSetChanged()
            } else {
                val builder = mBinding.rvKeyboardLanguage.withSimpleGallery()
                builder.setItems(languages)
                builder.callback = this@LanguageStartActivity
                builder.layoutType = "LAYOUT_LINEAR_VERTICAL"
                builder.reverseLayout = false
                builder.build()
            }
        }
    }

    override fun createItemBinding(parent: RecyclerView): LanguageItemBinding {
        return LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    /**
     * Runs for each row as it is bound. It reads the preference every time, so a changed flag
     * takes effect on the next bind.
     */
    override fun bindItem(binding: LanguageItemBinding, item: KeyboardLanguageItem, callback: GalleryAdapter.ViewHolder?) {
        binding.labelText.text = item.name
        val sharedPreferences = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val isKBLanguageSelected = sharedPreferences.getBoolean("isKBLanguageSelected", false)
        if (isKBLanguageSelected) {
            if (viewModel.isLanguageSelected(item.id)) {
                binding.ivIcon.show()
            } else {
                binding.ivIcon.hide()
            }
        } else {
            binding.ivIcon.hide()
        }
    }

    override fun onItemLongClick(binding: LanguageItemBinding, item: KeyboardLanguageItem, callback: ClickEvent?) {
    }

    /**
     * Strips any parenthesised part from the name: "English (US)" becomes "English", and a name
     * without "(" is kept whole after trimming. The name and id are saved before the view model is
     * asked to select the item.
     */
    override fun onItemClick(binding: LanguageItemBinding, item: KeyboardLanguageItem, callback: ClickEvent?) {
        // Language name without the part in parentheses
        val curLang = item.name.split("(")[0].trim()
        val sharedPreferences = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("KBCurrentLanguage", curLang).apply()
        val sharedPreferences1 = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences1.edit().putInt("previousLang", item.id).apply()

        viewModel.selectLanguage(item.id, SelectLanguageAction(this))

        binding.labelText.text = item.name

        // Only this row's icon is updated here. Other rows keep their icons until they are
        // rebound.
        if (viewModel.isLanguageSelected(item.id)) {
            val sharedPreferences = getSharedPreferences("MySF", Context.MODE_PRIVATE)
            sharedPreferences.edit().putInt("selectedLangCus",item.id ).apply()
            binding.ivIcon.show()
        } else {
            binding.ivIcon.hide()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
