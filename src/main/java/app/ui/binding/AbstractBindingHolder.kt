package app.ui.binding

import base.BaseViewHolder

/**
 * Base for view holders typed by a j2.a_2 binding; adds nothing to BaseViewHolder.
 */
abstract class AbstractBindingHolder<VB : androidx.viewbinding.ViewBinding> : BaseViewHolder<VB>()
