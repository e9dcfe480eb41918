/*
 * Lists themes for a keyword passed in the intent as a two-column grid and titles the toolbar with
 * that keyword. The adapter comes from the injected factory, also drives the grid's span lookup,
 * and NewAdapterCoroutine is launched after it is attached. The back callback and menu button are
 * wired whether or not the keyword is present, and a banner is loaded last.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import app.background.MultiClickListener
import app.ads4.AppOpenFactory as ThemeAdapterFactory
import navigation.BackPressedCallback
import app.ui.handlers.CommonThemeBaseActivity
import app.ui.handlers.NewAdapterCoroutine
import app.ui.handlers.ThemeGridSpanLookup

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.ActivityCommonThemeBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.NewAllThemeViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class CommonThemeActivity : CommonThemeBaseActivity<ViewBinding>() {

    lateinit var apiKeyword: String
    private  val viewModel: NewAllThemeViewModel by viewModels()

    /**
     * Field injection must finish before setupContent runs, because setupContent calls create on
     * this factory.
     */
    @Inject
    lateinit var adapterInterface: ThemeAdapterFactory

    override fun inflateBinding(): ViewBinding =
        ActivityCommonThemeBinding.inflate(layoutInflater)

    override fun setupContent() {
        if (intent.hasExtra("apiKeyword")) {
            // The template maps a missing value to "null", so the title reads "Love Themes" for
            // "Love" and "null Themes" when the extra has no value.
            apiKeyword = "${intent.getStringExtra("apiKeyword")}"
            (binding() as ActivityCommonThemeBinding).toolbarTitle.text = "$apiKeyword Themes"
            val adapter = adapterInterface.create(this)
            (binding() as ActivityCommonThemeBinding).rvThemes.adapter = adapter
            (binding() as ActivityCommonThemeBinding).rvThemes.layoutManager =
                GridLayoutManager(this, 2).apply {
                    // The span lookup receives the same adapter instance that the RecyclerView
                    // displays, so both work from one set of items.
                    spanSizeLookup = ThemeGridSpanLookup(adapter)
                }
            lifecycleScope.launch { NewAdapterCoroutine() }
        }
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        (binding() as ActivityCommonThemeBinding).menuBackBtn.setOnClickListener(
            MultiClickListener(2, this)
        )
        loadBanner()
    }
}
