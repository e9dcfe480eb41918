package app.ui.binding

import base.BaseViewHolder

/**
 * Base for view holders typed by a ViewBinding; adds nothing to BaseViewHolder.
 */
abstract class AbstractBindingHolder<VB : androidx.viewbinding.ViewBinding> : BaseViewHolder<VB>()
