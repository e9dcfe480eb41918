/*
 * An empty abstract generic type with no members or behavior.
 */
package reactive.core;

public abstract class Maybe<T> {
}
