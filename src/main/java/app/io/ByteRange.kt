/*
 * Holds start and end offsets; the index argument is not kept.
 */
package app.io

class ByteRange(index: Int, val start: Long, val end: Long)
