/*
 * Reads and writes java.sql.Time as a JSON string in the 12-hour pattern hh:mm:ss a, using the
 * default locale's AM/PM markers. JSON null maps to null in both directions. Parse and format run
 * under this adapter's lock because the shared SimpleDateFormat keeps mutable state.
 */
package json.sqltype;

import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final SqlTimeFactory factory = new SqlTimeFactory();
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Object read(JsonReader in) throws IOException {
        // a JSON null is consumed and read as null
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                Date date = timeFormat.parse(s);
                // The pattern has only time fields, so the date part stays at the start of the
                // epoch in the default time zone. Only the milliseconds carry over into the Time.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // A mismatch is reported with the JSON path of the value just read, and the
            // ParseException is kept as the cause.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A non-Time value fails here with ClassCastException. A null is written as JSON null.
        Time time = (Time) value;
        if (time == null) {
            out.nullValue();
            return;
        }
        String s;
        synchronized (this) {
            s = timeFormat.format(time);
        }
        out.value(s);
    }
}
