/*
 * Gives keyboard panels a LinearLayout base that creates its view binding and sets up its views
 * during construction, and holds the input connection the service passes in for sending text.
 */
package app.keyboard.base

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

abstract class BindingLinearLayout<T : ViewBinding>(
    context : Context, attrs : AttributeSet?
) : LinearLayout(context, attrs) {

    var binding : T
    /**
     * Stays null until setInputConnection is called.
     */
    var currentInputConnection : InputConnection? = null

    /**
     * This runs in the superclass constructor before the subclass's own property initializers, so
     * createBinding and initViews must not read subclass fields that are set in their
     * declarations.
     */
    init {
        binding = createBinding()
        initViews()
    }

    abstract fun createBinding() : T
    abstract fun initViews()

    fun setInputConnection(inputConnection : InputConnection) {
        this.currentInputConnection = inputConnection
    }
}
