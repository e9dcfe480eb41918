package json.sqltype;

import java.sql.Timestamp;
import java.util.Date;

import jc.w_2;

/**
 * Reads and writes a Timestamp through the java.util.Date adapter, so it shares that adapter's
 * text format.
 */
public final class SqlTimestampAdapter extends w_2 {
    public static final SqlTimestampFactory factory = new SqlTimestampFactory();
    public final w_2<Date> dateAdapter;

    public SqlTimestampAdapter(w_2 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object a(rc.a_2 in) {
        Date date = this.dateAdapter.a(in);
        if (date != null) {
            // The Timestamp takes the Date's milliseconds; a null Date stays null.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void b(rc.b_2 out, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        // A null timestamp goes straight to the Date adapter.
        this.dateAdapter.b(out, timestamp);
    }
}
