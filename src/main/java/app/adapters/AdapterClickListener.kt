/*
 * Routes item taps from two kinds of RecyclerView adapter through one click listener: the
 * constructor that is used fixes a type code, and that code decides how the stored adapter is cast
 * and handled in onClick. Slide taps open an interstitial ad with a callback chosen by position,
 * while font taps record the chosen style and pass it on.
 */
package app.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.background.ImagePickerHandler
import app.callbacks.AdCallbackSimple
import app.callbacks.AdCallbackWithCode
import app.config.CallbackAdapter
import app.ads.AdBaseActivity as BaseActivity

class AdapterClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        when(this.type) {
            0 -> {
                val parent = this.receiver as SlideAdapter
                val obj = parent.activity
                // Only positions 1 to 4 start an ad; position 0 or any higher position falls
                // through, and the tap does nothing.
                when (this.position) {
                    1 -> {
                        (obj as BaseActivity).showInterstitialRandom(ImagePickerHandler(1, parent))
                    }
                    2 -> {
                        (obj as BaseActivity).showInterstitialRandom(CallbackAdapter(5, parent))
                    }
                    3 -> {
                        (obj as BaseActivity).showInterstitialRandom(AdCallbackWithCode(2, parent))
                    }
                    4 -> {
                        (obj as BaseActivity).showInterstitialRandom(AdCallbackSimple(parent))
                    }
                }
            }
            else -> {
                val parent = this.receiver as FontStyleAdapter
                val mutableList = parent.fonts
                parent.selectedStyle = mutableList.get(this.position).title
                // The title is saved under selectedFontStyle so the choice outlasts the screen,
                // and notifyDataSetChanged then rebinds every row after selectedStyle has changed.
                parent.context.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit().putString("selectedFontStyle", mutableList.get(this.position).title).apply()
                parent.notifyDataSetChanged()
                parent.onFontSelected(mutableList.get(this.position))
            }
        }
    }

    private val position: Int
    constructor(positio: Int, activity: SlideAdapter){
        this.position = positio
        this.type = 0
        this.receiver = activity
    }

    private val type: Int
    private val receiver: RecyclerView.Adapter<*>

    constructor(activity: FontStyleAdapter, position: Int){
        this.receiver = activity
        this.position = position
        this.type = 1
    }
}
