/*
 * When the dialog button is clicked, opens the system calendar editor prefilled with the stored
 * prompt's title, location, description and times.
 */
package app.ads3;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import app.ads2.AdUtils;
import app.core.AdServices;

public final class CalendarEventClickListener implements DialogInterface.OnClickListener {
    public final CalendarEventPrompt prompt;

    public CalendarEventClickListener(CalendarEventPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalendarEventPrompt ev = this.prompt;
        // Throws NullPointerException at click time if no prompt was given.
        ev.getClass();
        Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", ev.title);
        intent.putExtra("eventLocation", ev.location);
        intent.putExtra("description", ev.description);
        long startTime = ev.startTime;
        // -1 marks an unset time and any value above it, including 0, is sent, so an unset start
        // or end leaves that field for the editor to choose.
        if (startTime > -1L) {
            intent.putExtra("beginTime", startTime);
        }
        long endTime = ev.endTime;
        if (endTime > -1L) {
            intent.putExtra("endTime", endTime);
        }
        intent.setFlags(268435456);
        AdUtils adUtils = AdServices.INSTANCE.utils;
        AdUtils.launchIntent(ev.context, intent);
    }
}
