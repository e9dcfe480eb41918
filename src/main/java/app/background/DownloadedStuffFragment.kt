/*
 * Shows two tabs, downloaded themes and downloaded stickers, in a ViewPager2. initView builds a
 * TabFragmentAdapter holding both fragments and sets it on the pager. It then attaches a
 * TabLayoutMediator so tab selection and pager position stay in sync, with titles supplied by
 * TabTitleProvider.
 */
package app.background

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.adapters.TabFragmentAdapter
import app.databinding.DownloadedStuffBinding
import com.google.android.material.tabs.TabLayoutMediator

class DownloadedStuffFragment : DownloadedStuffFragmentBase<DownloadedStuffBinding>() {

    override fun initView() {
        setupTabs()
    }

    private fun setupTabs() {
        val context = requireActivity() as AppCompatActivity
        val adapter = TabFragmentAdapter(context)
        // The order of the addFragment calls fixes the page positions: themes at 0, stickers at 1.
        adapter.addFragment(DownloadedThemesFragment(), "My Themes", null)
        adapter.addFragment(DownloadedStickerFragment(), "My Stickers", null)
        binding.viewPager2.adapter = adapter
        // Must run after the pager has its adapter, because attach throws an IllegalStateException
        // when the ViewPager2 has none.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, TabTitleProvider()).attach()
    }

    /**
     * Only defers to the superclass; it adds no handling of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Inflates with the fragment's own layoutInflater; the parameter is not used.
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DownloadedStuffBinding.inflate(layoutInflater)
    }

    companion object {

        const val TAB_INDEX = 0
    }
}
