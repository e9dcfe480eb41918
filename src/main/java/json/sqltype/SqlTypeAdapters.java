/*
 * Detects once, when the class loads, whether java.sql types exist in the runtime. It exposes the
 * three SQL factories only in that case. Otherwise all three static factory fields are null, so
 * callers must check sqlAvailable or the fields before registering them with Gson.
 */
package json.sqltype;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public final class SqlTypeAdapters {
    public static final boolean sqlAvailable;
    public static SqlDateFactory sqlDateFactory;
    public static SqlTimeFactory sqlTimeFactory;
    public static SqlTimestampFactory sqlTimestampFactory;

    static {
        boolean available;
        try {
            // Loading by name turns a missing class into a ClassNotFoundException that is caught
            // here, instead of a failure to load this class.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException classNotFoundException) {
            available = false;
        }
        sqlAvailable = available;
        if (available) {
            new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
                @Override
                protected Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };

            new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                protected Timestamp deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };

            // Reading each adapter's static factory field loads that adapter class. The value
            // stored here is the one factory instance held in that field.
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
