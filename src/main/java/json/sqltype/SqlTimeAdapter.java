package json.sqltype;

import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jc.w_2;

public final class SqlTimeAdapter extends w_2 {
    public static final SqlTimeFactory factory = new SqlTimeFactory();
    /**
     * Twelve-hour clock with an AM/PM marker, e.g. "03:07:09 PM"; the marker follows the default
     * locale. Access is locked because SimpleDateFormat is not thread-safe.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Object a(rc.a_2 in) {
        // a JSON null is consumed and read as null
        if (in.s0() == 9) {
            in.m0();
            return null;
        }
        String s = in.o0();
        try {
            synchronized (this) {
                Date date = timeFormat.parse(s);
                // The text has no date, so the value falls on 1 January 1970 in the default time
                // zone.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // A parse failure reports the original text and the JSON path.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.H(), e);
        }
    }

    @Override
    public void b(rc.b_2 out, Object value) {
        Time time = (Time) value;
        if (time == null) {
            out.G();
            return;
        }
        String s;
        synchronized (this) {
            s = timeFormat.format(time);
        }
        out.c0(s);
    }
}
