/*
 * Routes clicks from several screens through one View.OnClickListener. The integer action picks a
 * branch, and target is cast to the type that branch needs, so each action must be paired with a
 * matching target or the cast throws ClassCastException. The branches open the preference screen,
 * swap keyboard panels, delete text in the bound input field, close an activity, share the app, or
 * start a purchase. Any action other than 0 to 4 falls through to the billing branch, which checks
 * connectivity and a selected product before it launches the flow.
 */
package app.background

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import app.ads.AdHelper as AdManager
import app.databinding.MainKeyboardBinding
import app.di2.hide
import app.di2.show2
import com.android.billingclient.api.BillingFlowParams
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity

class ClickHandler(@JvmField val action: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> { // SettingsFragment
                val fragment = target as SettingsFragment
                val activity = fragment.requireActivity()
                // Passing 0 to setFlags replaces any flags with none, so the activity starts with
                // default launch behaviour.
                val indexToLaunch = 0
                activity.startActivity(
                    Intent(activity, PreferenceScreenActivity::class.java)
                        .setFlags(indexToLaunch),
                )
            }
            1 -> { // KeyboardIME
                val binding = target as MainKeyboardBinding
                // INVISIBLE keeps the keyboard view's space in the layout, while show2 reveals the
                // main container in its place.
                binding.keyboardView.visibility = View.INVISIBLE
                show2(binding.containerKeyboardMain)
                binding.topBarLayout?.let { hide(it) }
                binding.suggestionsText?.let { show2(it) }
                binding.bottomLayout?.let { hide(it) }
                hide(binding.keyboardSizelayout)
                binding.mainContent.visibility = View.INVISIBLE
            }
            2 -> { // KeyboardIME
                val handler = target as KeyboardIME
                // Flag 0 asks for the selection as plain text without styles. Any non-null result,
                // even an empty one, takes the commit branch.
                val getSelectedText =
                    handler.currentInputConnection?.getSelectedText(
                        0
                    )
                if (getSelectedText != null) {
                    // Committing an empty string replaces the current selection, so a selected
                    // range is removed in one step instead of character by character.
                    handler.currentInputConnection
                        .commitText(
                            "",
                            1
                        )
                } else {
                    // delete a character
                    handler.currentInputConnection
                        ?.sendKeyEvent(
                            KeyEvent(
                                KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_DEL
                            )
                        ) // DELETE
                    // A down event alone is not a full key press. The matching ACTION_UP completes
                    // the DEL keystroke that was started just above.
                    handler.currentInputConnection
                        ?.sendKeyEvent(
                            KeyEvent(
                                KeyEvent.ACTION_UP,
                                KeyEvent.KEYCODE_DEL
                            )
                        ) // DELETE
                }
            }
            3 -> { // AiCreditsActivity
                val credits = target as AiCreditsActivity
                credits.finish()
            }
            4 -> { // CommonSubThemeActivity
                AdManager.shareApp(target as CommonSubThemeActivity)
            }
            else -> { // PremiumActivity
                (target as PremiumActivity).apply {
                    // Check for an active internet connection
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    val capabilities =
                        activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    // Only Wi-Fi or cellular transports count as connected. No active network, or
                    // a network reporting neither transport, gives false.
                    val isConnected = capabilities?.let {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    } ?: false

                    if (!isConnected) {
                        showSnackbar(
                            R.drawable.custom_snackbar_disconnected,
                            "Please check internet connection!"
                        )
                        // Because apply is inline, this return leaves onClick itself, so no
                        // billing call is made while offline.
                        return
                    }
                    // With no product chosen, the click ends here silently and shows no message.
                    val selectedProductDetails =
                        selectedProduct ?: return
                    val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
                        ArrayList()


                        // The list carries exactly one entry, the selected product, so each flow
                        // buys a single item.
                        productDetailsParamsList.add(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .apply {
                                    setProductDetails(selectedProductDetails)
                                }.build()
                        )

                    val billingFlowParams: BillingFlowParams =
                        BillingFlowParams.newBuilder().apply {
                            setProductDetailsParamsList(
                                productDetailsParamsList
                            )
                        }.build()

                    // Launch the billing flow
                    billingClient.launchBillingFlow(this, billingFlowParams)
                }
            }
        }
    }
}
