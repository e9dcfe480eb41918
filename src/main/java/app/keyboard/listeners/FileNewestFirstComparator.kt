/*
 * Swapping the arguments makes larger lastModified times sort before smaller ones.
 */
package app.keyboard.listeners

import java.io.File

// newest files first
class FileNewestFirstComparator : Comparator<File> {
    override fun compare(o1: File, o2: File) = compareValues(o2.lastModified(), o1.lastModified())
}
