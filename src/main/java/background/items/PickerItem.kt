/*
 * Being sealed, a when over PickerItem needs only these two cases. Each case wraps one model and
 * compares by value.
 */
package background.items

import background.BackgroundModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category

/**
 * One row of the background picker list: a category header or one background image.
 */
sealed class PickerItem {
    data class CategoryItem(val category: Category) : PickerItem()

    data class BackgroundItem(val background: BackgroundModel) : PickerItem()
}
