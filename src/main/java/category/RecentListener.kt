/*
 * Binds emoji categories into a recycler list and sends taps to the emoji keyboard. The recycler
 * library calls setViewBinding once for each new row holder and setupInitComponent each time a row
 * is given a category. It calls onItemClicked when a row is tapped, and that asks the
 * EmojiKeyboard passed in to load the emojis stored at the tapped category's path. The keyboard is
 * held for the adapter's whole life, so every row routes to the same panel.
 */
package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.TitleSubtitleBinding
import com.frogobox.recycler.core.FrogoRecyclerNotifyListener
import com.frogobox.recycler.core.IFrogoBindingAdapter
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.emoji.EmojiCategory
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.emoji.EmojiKeyboard

/** The emoji panel's category strip: each item shows its category icon and opens that category's emojis. */
class RecentListener(private val emojiKeyboard: EmojiKeyboard) :
    IFrogoBindingAdapter<EmojiCategory, TitleSubtitleBinding> {

    override fun setViewBinding(parent: ViewGroup): TitleSubtitleBinding {
        // The item layout's root must be an AppCompatTextView or this cast throws. The one text
        // view is passed as both constructor arguments, so writing titleText writes to the row
        // itself.
        val textView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_keyboard_emoji, parent, false) as AppCompatTextView
        return TitleSubtitleBinding(textView, textView)
    }

    override fun setupInitComponent(
        binding: TitleSubtitleBinding,
        data: EmojiCategory,
        position: Int,
        notifyListener: FrogoRecyclerNotifyListener<EmojiCategory>
    ) {
        // The category's icon is shown as the row's text, so no image loading is involved.
        binding.titleText.text = data.icon
    }

    override fun onItemClicked(
        binding: TitleSubtitleBinding,
        data: EmojiCategory,
        position: Int,
        notifyListener: FrogoRecyclerNotifyListener<EmojiCategory>
    ) {
        emojiKeyboard.setupEmojis(data.path)
    }
}
