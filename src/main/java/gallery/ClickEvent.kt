package gallery

/** The row a click or long click happened on. */
class ClickEvent(val position: Int)
