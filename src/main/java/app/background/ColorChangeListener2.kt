package app.background

import app.databinding.ColorPickerDialogBinding

class ColorChangeListener2(
    val binding2: ColorPickerDialogBinding,
    val selectedColor: pg.u_2
) : a4.p_2() {
    /**
     * Each color update re-tints the preview and overwrites selectedColor.w, so the last color
     * reported is the one kept.
     */
    override fun d(color: Int) {
        binding2.colorPreview.setColorFilter(color)
        selectedColor.w = color
    }
}
