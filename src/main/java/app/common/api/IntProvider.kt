/*
 * A single-method functional interface, so a lambda can supply an Int count.
 */
package app.common.api

fun interface IntProvider {
    fun count(): Int
}
