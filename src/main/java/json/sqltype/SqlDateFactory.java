/*
 * Gives Gson a new SqlDateAdapter only when the raw type is exactly java.sql.Date. Returning null
 * for any other type, subclasses included, lets Gson try its next factory.
 */
package json.sqltype;

import java.sql.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SqlDateFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == Date.class) {
            return (TypeAdapter<T>) new SqlDateAdapter();
        }
        return null;
    }
}
