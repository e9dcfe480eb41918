/*
 * Orders files by last-modified time, oldest first; a null file throws.
 */
package app.adapters

import java.io.File
import java.util.Comparator

class FileDateComparator : Comparator<File?> {
    override fun compare(file1: File?, file2: File?): Int {
        return file1!!.lastModified().compareTo(file2!!.lastModified())
    }
}
