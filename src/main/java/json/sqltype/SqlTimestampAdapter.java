/*
 * Handles java.sql.Timestamp by delegating to the java.util.Date adapter it is given. Reading
 * turns the returned Date's milliseconds into a Timestamp. Writing passes the Timestamp, a Date
 * subclass, straight to that adapter.
 */
package json.sqltype;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final SqlTimestampFactory factory = new SqlTimestampFactory();
    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date = this.dateAdapter.read(in);
        // A null from the delegate comes back as null rather than as a Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        this.dateAdapter.write(out, timestamp);
    }
}
