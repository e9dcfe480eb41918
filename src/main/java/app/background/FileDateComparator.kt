package app.background

import java.io.File

// Orders files by last modification time, newest first.
class FileDateComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // The arguments are swapped, so larger timestamps sort first. Arguments that are not File
        // throw ClassCastException.
        return compareValues((o2 as File).lastModified(), (o1 as File).lastModified())
    }
}
