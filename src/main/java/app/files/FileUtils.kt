/*
 * Extension helpers on File: a recursive delete built on a bottom-up walk, a copy that handles one
 * file or one directory, splitting a name at its last dot, and resolving the image_cache path
 * against a base file.
 */
package app.files

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException

/**
 * Fold places result last, so deletion continues after a failure. An entry counts as handled if
 * delete() succeeds or it no longer exists, and the fold is true only when every entry is handled.
 */
fun File.deleteRecursively() =  walkBottomUp().iterator()
    .asSequence()
    .fold(true) { result, file -> (file.delete() || !file.exists()) && result }

/**
 * Copies this file to [target], or creates [target] as a directory when this is a directory.
 */
public fun File.copyRecursively(target: File) {
    if (!this.exists()) {
        throw NoSuchFileException(file = this)
    }

    if (target.exists()) {
        throw FileAlreadyExistsException(this, target, "The destination file already exists.")
    }

    if (this.isDirectory) {
        if (!target.mkdirs()) {
            throw FileSystemException(this, target, "Failed to create target directory.")
        }
    } else {
        // Creating the parent directories is best-effort. If they are still missing,
        // FileOutputStream throws when it opens the target.
        target.parentFile?.mkdirs()
        FileInputStream(this).use { input -> FileOutputStream(target).use { output -> input.copyTo(output) } }
    }
}
public inline val File.extension: String
    get() = name.substringAfterLast('.', "")

public inline val File.nameWithoutExtension: String
    get() = name.substringBeforeLast(".", name)

// Resolves the relative "image_cache" path against this file.
public fun File.getImageCacheDir(): File = File("image_cache").let {
    val path = it.path
    val first = path.indexOf(File.separatorChar)
    // Measures the rooted prefix: one leading separator, a double-separator prefix running through
    // the next two separators, or a colon-ended drive prefix. The fixed name "image_cache" has no
    // separator and no colon, so the length is 0.
    val prefixLen = when {
        first == 0 -> when {
            path.length > 1 && path[1] == File.separatorChar -> {
                val next = path.indexOf(File.separatorChar, 2)
                if (next >= 0) {
                    val index = path.indexOf(File.separatorChar, next + 1)
                    if (index >= 0) index + 1 else path.length
                } else 1
            }
            else -> 1
        }
        first > 0 && path[first - 1] == ':' -> first + 1
        first == -1 && path.endsWith(':') -> path.length
        else -> 0
    }
    when {
        prefixLen > 0 -> it
        else -> {
            val last = this.toString()
            when {
                last.isEmpty() -> File(it.toString())
                // Example with '/' as separator: base "/data/app" gives "/data/app/image_cache",
                // and base "/data/app/" does not get a second separator.
                last.endsWith(File.separatorChar) -> File(last + it)
                else -> File(last + File.separatorChar + it)
            }
        }
    }
}
