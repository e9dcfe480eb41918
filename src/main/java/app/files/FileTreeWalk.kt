/*
 * Sets up an iteration over a file-system path. When the iterator is built, its init block pushes
 * a single node for the start path onto a stack. That node is a directory node for a directory, a
 * leaf node for a regular file, and no node for anything else. Each node returns files one at a
 * time from next() and returns null once it has none left. The direction is fixed to bottom-up, so
 * the root directory node is always a BottomUpDirNode, which lists the entries before it returns
 * the directory itself.
 */
package app.files

import dg.b_2
import wg.d_2

import java.io.File
import java.util.ArrayDeque

class FileTreeWalk(
    private val start: File,
) : d_2<File> {
    private val direction = FileWalkDirection.BOTTOM_UP
    private val maxDepth = Int.MAX_VALUE
    override fun iterator(): Iterator<File> = FileIterator()

    private inner class FileIterator : b_2<File>() {
        private val stack = ArrayDeque<FileNode>()

        init {
            if (start.isDirectory) {
                stack.push(createRootNode(start))
            } else if (start.isFile) {
                stack.push(FileLeafNode(start))
            } else {
                // nothing to walk: mark the iterator as finished
                w = 3
            }
        }

        private fun createRootNode(file: File): DirectoryNode {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownDirNode(file)
                FileWalkDirection.BOTTOM_UP -> BottomUpDirNode(file)
            }
        }
        private abstract inner class FileNode(val root: File) {

            abstract fun next(): File?
        }

        private abstract inner class DirectoryNode(rootDir: File) : FileNode(rootDir)

        private inner class FileLeafNode(rootFile: File) : FileNode(rootFile) {

            /**
             * Makes sure the single file is returned once; every later call returns null.
             */
            private var visited = false
            override fun next(): File? {

                return if (visited) {
                    null
                } else {
                    visited = true
                    root
                }
            }
        }

        private inner class TopDownDirNode(rootDir: File) : DirectoryNode(rootDir) {

            private var rootVisited = false
            private var files: Array<File>? = null
            private var index = 0

            override fun next(): File? {
                return if (!rootVisited) {
                    rootVisited = true
                    root
                } else if (files != null && index >= files!!.size) {
                    null
                } else {
                    files = files ?: root.listFiles()
                    // The post-increment moves past each entry, and getOrNull returns null once
                    // the index passes the end.
                    files?.getOrNull(index++)
                }
            }
        }

        private inner class BottomUpDirNode(rootDir: File) : DirectoryNode(rootDir) {

            private var rootVisited = false
            private var files: Array<File>? = null
            private var index = 0
            /**
             * Records a null listFiles() result so the directory is listed at most once. An
             * unreadable directory then yields only itself before null.
             */
            private var listFailed = false

            override fun next(): File? {
                if (!listFailed && files == null) {
                    files = root.listFiles()
                    if (files == null) {
                        listFailed = true
                    }
                }
                files?.let {
                    if (index < it.size) {
                        return it[index++]
                    }
                }
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                return null
            }
        }

    }
}
