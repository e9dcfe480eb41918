/*
 * Image helpers: one shows a pro badge for premium items, and one loads a font preview with Glide,
 * using a fallback drawable when there is no image.
 */
package app.model

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

fun isPremium(isPremiumImg: ImageView, isPremium: Int) {
    // Only the value 1 counts as premium; any other value clears the image.
    if (isPremium == 1) {
        isPremiumImg.setImageDrawable(ContextCompat.getDrawable(isPremiumImg.context, R.drawable.pro_img))
    } else {
        isPremiumImg.setImageDrawable(null)
    }
}

fun loadFont(imageView: ImageView, image: String?) {
    // Null, empty and whitespace-only text all take this fallback branch.
    if (image == "" || image.isNullOrBlank() || image.contentEquals("") || image.isEmpty()) {
        imageView.setImageResource(R.drawable.none_item_img)
        imageView.setPadding(60, 60, 60, 60)
    } else {
        // Padding goes back to 0 because this ImageView may earlier have received 60 px padding
        // from the fallback branch.
        imageView.setPadding(0, 0, 0, 0)
        Glide.with(imageView).load(image).placeholder(R.drawable.custom_diy_loading).error(R.drawable.custom_diy_error_ph).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }
}
