/*
 * Copies each colour the picker reports into the preview's tint and into the shared IntRef, so
 * whoever holds the ref can read the latest choice.
 */
package app.background

import app.databinding.ColorPickerDialogBinding
import com.madrapps.pikolo.listeners.SimpleColorSelectionListener
import kotlin.jvm.internal.Ref

class ColorChangeListener2(
    val binding2: ColorPickerDialogBinding,
    val selectedColor: Ref.IntRef
) : SimpleColorSelectionListener() {
    override fun onColorSelected(color: Int) {
        binding2.colorPreview.setColorFilter(color)
        selectedColor.element = color
    }
}
