package rxjava.observable;

import reactive.core.i_2;

public final class NullValueSingle<T> extends i_2<T> {
    /**
     * Final and set to null, so this field is null in every instance.
     */
    public final T value = null;
}
