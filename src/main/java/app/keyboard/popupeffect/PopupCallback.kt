/*
 * Declares callbacks for item selection, start, stop, reset, text changes and clearing.
 */
package app.keyboard.popupeffect

interface PopupCallback {
    fun onItemSelected(position: Int)
    fun onStart()
    fun onStop()
    fun onReset()
    fun onTextChanged(text: String)
    fun onClear()
}
