/*
 * Declares an item that pairs a value of any type with a text label.
 */
package app.api

interface Labeled {
    val value: Any
    val label: String
}
