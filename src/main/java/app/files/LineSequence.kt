/*
 * Wraps a BufferedReader as a lazy sequence of lines. hasNext() reads one line ahead and next()
 * hands it out. Every iterator() call shares the same reader, so a line consumed by one iterator
 * is gone for the others.
 */
package app.files

import java.io.BufferedReader
import java.util.NoSuchElementException

import kotlin.sequences.Sequence

class LineSequence(private val reader: BufferedReader) : Sequence<String> {

    override fun iterator(): Iterator<String> = object : Iterator<String> {

        var nextValue: String? = null

        var done = false

        override fun hasNext(): Boolean {

            if (nextValue == null && !done) {

                nextValue = reader.readLine()

                // Once readLine() returns null, done stays set and no further reads happen.
                if (nextValue == null) done = true

            }

            return nextValue != null

        }

        override fun next(): String {

            if (!hasNext()) {

                throw NoSuchElementException()

            }

            val answer = nextValue

            // Clearing the buffered line makes the next hasNext() read a new one.
            nextValue = null

            return answer!!

        }

    }

}
