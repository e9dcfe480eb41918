// Stand-in for the pikolo colour picker library (com.madrapps:pikolo), which is not served for
// this build: a listener base to extend, overriding only what is needed.
package com.madrapps.pikolo.listeners;

public class SimpleColorSelectionListener implements OnColorSelectionListener {
    @Override
    public void onColorSelected(int color) {
    }
}
