package app.keyboard.listeners

import zg.u1_2

/**
 * Holds an optional provider, which stays null until something assigns it.
 */
class ConfigHolder {
    var provider: u1_2? = null
}
