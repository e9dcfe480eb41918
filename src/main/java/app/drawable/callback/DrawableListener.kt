/*
 * Callbacks for the stages of loading a drawable. Each one has an empty default body, so an
 * implementer overrides only the stages it needs.
 */
package app.drawable.callback

import android.graphics.drawable.Drawable

interface DrawableListener {
    fun onLoadStarted(placeHolderDrawable: Drawable?) {}
    fun onLoadFailed(errorDrawable: Drawable?) {}
    fun onResourceReady(resource: Drawable?) {}
}
