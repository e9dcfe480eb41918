// Stand-in for the pikolo colour picker library (com.madrapps:pikolo), which is not served for
// this build: the listener HSLColorPicker reports each picked colour to.
package com.madrapps.pikolo.listeners;

public interface OnColorSelectionListener {
    void onColorSelected(int color);
}
