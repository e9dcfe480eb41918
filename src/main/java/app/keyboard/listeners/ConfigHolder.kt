/*
 * Holds one mutable, nullable coroutine Job, null until assigned.
 */
package app.keyboard.listeners

import kotlinx.coroutines.Job

class ConfigHolder {
    var provider: Job? = null
}
