/*
 * Gives Gson a new SqlTimeAdapter only for the exact raw type java.sql.Time. It returns null for
 * every other type, so Gson moves on to its next factory.
 */
package json.sqltype;

import java.sql.Time;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SqlTimeFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == Time.class) {
            return (TypeAdapter<T>) new SqlTimeAdapter();
        }
        return null;
    }
}
