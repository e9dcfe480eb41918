package json.sqltype;

import java.sql.Date;

import jc.i_2;
import jc.w_2;
import jc.x_2;

public final class SqlDateFactory implements x_2 {
    @Override
    public final <T> w_2<T> b(i_2 gson, qc.a_2<T> type) {
        // Matches java.sql.Date itself only; subclasses and other types get null. A new adapter is
        // made per call.
        if (type.a == Date.class) {
            return (w_2<T>) new SqlDateAdapter();
        }
        return null;
    }
}
