/*
 * Sorts keyboard features by ascending state; a null feature or null state counts as smallest, so
 * it comes first.
 */
package app.keyboard.listeners

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeature

class KeyboardFeatureStateComparator : Comparator<KeyboardFeature> {
    override fun compare(o1: KeyboardFeature?, o2: KeyboardFeature?) =
        compareValues(o1?.state, o2?.state)
}
