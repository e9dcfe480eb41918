package recycler

/** The row a click happened on. */
class ClickInfo(val position: Int)
