package json.sqltype;

import java.sql.Time;

import jc.i_2;
import jc.w_2;
import jc.x_2;

public final class SqlTimeFactory implements x_2 {
    @Override
    public final <T> w_2<T> b(i_2 gson, qc.a_2<T> type) {
        // Matches java.sql.Time exactly; other types, subclasses included, get null.
        if (type.a == Time.class) {
            return (w_2<T>) new SqlTimeAdapter();
        }
        return null;
    }
}
