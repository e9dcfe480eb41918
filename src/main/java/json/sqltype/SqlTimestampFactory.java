package json.sqltype;

import java.sql.Timestamp;
import java.util.Date;

import jc.i_2;
import jc.w_2;
import jc.x_2;

public final class SqlTimestampFactory implements x_2 {
    @Override
    public final <T> w_2<T> b(i_2 gson, qc.a_2<T> type) {
        if (type.a == Timestamp.class) {
            // The Date adapter is looked up from gson once, when this Timestamp adapter is
            // created.
            return (w_2<T>) new SqlTimestampAdapter(gson.c(new qc.a_2<>(Date.class)));
        }
        return null;
    }
}
