/*
 * Value type for one layout entry; as in any data class, equality and hashCode compare both name
 * and xmlRes.
 */
package common

/**
 * One keyboard layout in the language lists: its label and its R.xml layout, which is also its
 * identity (id, index).
 */
data class KeyboardLanguageItem(val name: String, val xmlRes: Int) {
    val id: Int get() = xmlRes
    val index: Int get() = xmlRes
}
