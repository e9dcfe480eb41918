/*
 * Wires the settings screen's rows to their actions when the view is set up. Most rows navigate
 * through the host activity's navController, using action IDs that start from the settings
 * destination. The privacy and share rows call helpers instead. The preferences, language and
 * key-size rows first check FilesUtil.isOnline and show a short toast instead of navigating when
 * offline. Every cast of requireActivity to MainActivity (an alias for BottomNavbarActivity)
 * requires that activity to host this fragment, or a ClassCastException is thrown on tap.
 */
package app.background

import android.view.LayoutInflater
import android.widget.Toast
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity as MainActivity
import androidx.viewbinding.ViewBinding
import base.BaseFragment
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.FragmentSettingsBinding

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentSettingsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.btnPrivacy.setOnClickListener {
            // A new FirebaseManager is built on each tap and given the current context.
            FirebaseManager().privacyPolicy(requireContext())
        }
        binding.preferenceSettings.setOnClickListener {
            // Connectivity is checked at tap time, not when the screen opens, so a row that failed
            // offline works once the device reconnects.
            if (FilesUtil.isOnline(requireContext())) {
                (requireActivity() as MainActivity).navController.navigate(R.id.action_settingsFragment_to_preferencesFragment)

            } else {
                Toast.makeText(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
        // Unlike the preferences, language and key-size rows, this row navigates with no online
        // check.
        binding.createThemesSettings.setOnClickListener {
            (requireActivity() as MainActivity).navController.navigate(R.id.action_settingsFragment_to_createThemesFragment)
        }
        binding.keyLangSettings.setOnClickListener {
            if (FilesUtil.isOnline(requireContext())) {
                (requireActivity() as MainActivity).navController.navigate(R.id.action_settingsFragment_to_langSettingsFragment)

            } else {
                Toast.makeText(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
        binding.keySizeSettings.setOnClickListener {
            if (FilesUtil.isOnline(requireContext())) {
                (requireActivity() as MainActivity).navController.navigate(R.id.action_settingsFragment_to_keySizeSettings)

            } else {
                Toast.makeText(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
        binding.shareAppSettings.setOnClickListener {
            RentrofitAdHelper.shareApp(requireContext())
        }
        // Like create-themes, rate-us navigates without checking connectivity.
        binding.rateUsSettings.setOnClickListener {
            (requireActivity() as MainActivity).navController.navigate(R.id.action_settingsFragment_to_rateUsFragment)
        }
    }
}
