package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import p1.l_2

/**
 * A single process-wide holder, with credit updates and credit errors kept in separate l_2
 * instances.
 */
object PendingCreditEvents {
    val creditsUpdates = l_2<Int>()
    val creditsErrors = l_2<Int>()
}
