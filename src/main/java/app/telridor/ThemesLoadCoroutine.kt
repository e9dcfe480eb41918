package app.telridor

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.NewAllThemeViewModel
import t1.j1_2
import t1.k1
import t1.k2
import t1.l1_2
import t1.n0_2

suspend fun ThemesLoadCoroutine(viewModel: NewAllThemeViewModel, query: String): Any? {
    val config = l1_2()
    // Each new source is the repository, pointed at the current query.
    val sourceFactory: () -> Any? = {
        viewModel.repository.stateView = query
        viewModel.repository
    }
    // The factory is wrapped one of two ways depending on whether it is a k2, and field f of the
    // n0_2 built with config is returned.
    return n0_2(if (sourceFactory is k2) j1_2(sourceFactory) else k1(sourceFactory, null), null, config).f
}
