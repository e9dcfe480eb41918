/*
 * Shows a theme image in an ImageView. A null key list falls back to the bundled official_theme
 * drawable. Otherwise Glide loads the string as the image source into the view.
 */
package app.theme

import android.widget.ImageView

import com.bumptech.glide.Glide

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

import androidx.core.content.res.ResourcesCompat

fun loadDownloadedThemes(imageView: ImageView, keyList: String?) {
    if (keyList == null) {
        imageView.setImageDrawable(ResourcesCompat.getDrawable(
            imageView.context.resources,
            R.drawable.official_theme,
            imageView.context.theme
        ))
    } else {
        Glide.with(imageView.context).load(keyList).into(imageView)
    }
}
