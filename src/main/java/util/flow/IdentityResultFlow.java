/*
 * An AbstractResultFlow whose source and result element types are the same.
 */
package util.flow;

public final class IdentityResultFlow<T> extends AbstractResultFlow<T, T> {
    public IdentityResultFlow(EmptyFlow<T> flow) {
        super(flow);
    }
}
