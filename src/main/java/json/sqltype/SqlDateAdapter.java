/*
 * Reads and writes java.sql.Date as a JSON string in the pattern MMM d, yyyy, using the default
 * locale. JSON null maps to null in both directions. SimpleDateFormat holds mutable state, so
 * every parse and format runs while holding this adapter's lock, which keeps one adapter instance
 * usable from several threads.
 */
package json.sqltype;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SqlDateAdapter extends TypeAdapter {
    public static final SqlDateFactory factory = new SqlDateFactory();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public Object read(JsonReader in) throws IOException {
        java.util.Date utilDate;
        // a JSON null is consumed and read as null
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                utilDate = dateFormat.parse(s);
            }
            // The pattern has no time fields, so the parsed value is midnight in the default time
            // zone. Its epoch milliseconds become the SQL date.
            return new Date(utilDate.getTime());
        } catch (ParseException e) {
            // A string that does not parse is reported with the JSON path of the value just read,
            // and the ParseException is kept as the cause.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A value that is not a java.sql.Date fails here with ClassCastException. A null passes
        // the cast and is written as JSON null.
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
            return;
        }
        String s;
        synchronized (this) {
            s = dateFormat.format(date);
        }
        out.value(s);
    }
}
