/*
 * Asks the view model's repository for one page of a category's themes and discards the result.
 */
package app.telridor

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.HorizontalThemeVM

suspend fun CategoryThemesCoroutine(viewModel: HorizontalThemeVM, category: String, pageIndex: Int) {
    viewModel.repository.getAllThemesByCategory(category, pageIndex)
}
