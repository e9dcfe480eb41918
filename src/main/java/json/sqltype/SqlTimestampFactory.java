/*
 * Supplies a SqlTimestampAdapter only for the exact raw type java.sql.Timestamp. It wraps whatever
 * adapter this Gson resolves for java.util.Date, so that adapter's format also shapes Timestamps.
 * Any other type gets null.
 */
package json.sqltype;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SqlTimestampFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == Timestamp.class) {
            return (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class));
        }
        return null;
    }
}
