/*
 * A null file has a null time, so it sorts after every real file.
 */
package app.keyboard.listeners

import java.io.File

// newest files first
class FileRecencyComparator : Comparator<File>  {
    override fun compare(o1: File?, o2: File?) = compareValues(o2?.lastModified(), o1?.lastModified())
}
