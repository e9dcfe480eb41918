package json.sqltype;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static final boolean sqlAvailable;
    public static SqlDateFactory sqlDateFactory;
    public static SqlTimeFactory sqlTimeFactory;
    public static SqlTimestampFactory sqlTimestampFactory;

    static {
        boolean available;
        // Some runtimes ship without java.sql; the probe keeps this class loadable there. When it
        // is absent, all three factories are null, so callers check sqlAvailable first.
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException classNotFoundException) {
            available = false;
        }
        sqlAvailable = available;
        if (available) {
            new mc.d_2<Date>(Date.class) {
            };

            new mc.d_2<Timestamp>(Timestamp.class) {
            };

            sqlDateFactory = SqlDateAdapter.factory;
            sqlTimeFactory = SqlTimeAdapter.factory;
            sqlTimestampFactory = SqlTimestampAdapter.factory;
        } else {
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlTimestampFactory = null;
        }
    }
}
