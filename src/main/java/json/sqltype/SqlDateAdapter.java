package json.sqltype;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import jc.w_2;

public final class SqlDateAdapter extends w_2 {
    public static final SqlDateFactory factory = new SqlDateFactory();
    /**
     * SimpleDateFormat is not thread-safe, so every parse and format holds this adapter's lock.
     * The pattern gives text like "Jan 5, 2020", with month names from the default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public Object a(rc.a_2 in) {
        java.util.Date utilDate;
        // a JSON null is consumed and read as null
        if (in.s0() == 9) {
            in.m0();
            return null;
        }
        String s = in.o0();
        try {
            synchronized (this) {
                utilDate = dateFormat.parse(s);
            }
            // The text carries only a calendar date, so the value is midnight of that day in the
            // default time zone.
            return new Date(utilDate.getTime());
        } catch (ParseException e) {
            // A parse failure reports the original text and the JSON path.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.H(), e);
        }
    }

    @Override
    public void b(rc.b_2 out, Object value) {
        Date date = (Date) value;
        if (date == null) {
            out.G();
            return;
        }
        String s;
        synchronized (this) {
            s = dateFormat.format(date);
        }
        out.c0(s);
    }
}
