/*
 * Holds only the id it was made with; PairHolder.getOrCreate creates one per id.
 */
package app.work

class TrackedWork(val id: w2.i_2)
