/*
 * Feeds RemoteMessage objects straight to the app's FCMService, after confirming that the manifest
 * routes the Firebase messaging action to it. The posted notifications are read from the shadow
 * NotificationManager. message() builds the bundle form of a message, with or without a
 * notification part, and every message carries the same extra data key.
 */
package apptest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomSplashScreen;
import plugin.adsdk.service.FCMService;

public class PushTest extends AppTest {
    /** A message as FCM delivers it: the notification part under the gcm.n. keys of its bundle. */
    private static RemoteMessage message(String title, String body) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        // With a null title no gcm.n. keys are written, so the message carries data only.
        if (title != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.title", title);
            b.putString("gcm.n.body", body);
        }
        // Present in both forms, so the data-only message still has a payload.
        b.putString("promo", "x");
        return new RemoteMessage(b);
    }

    @Test
    public void pushMessageBecomesNotificationThatOpensTheApp() {
        // Firebase finds the app's handler through the manifest's MESSAGING_EVENT filter.
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(FCMService.class.getName(),
                app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        // Created with the event intent, the way the system starts it for this action.
        FCMService service = Robolectric.buildService(FCMService.class, event).create().get();
        ShadowNotificationManager nm = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));

        // A data-only message carries no notification: nothing is posted.
        service.onMessageReceived(message(null, null));
        assertEquals(0, nm.getAllNotifications().size());

        service.onMessageReceived(message("New themes", "Fresh keyboards are here"));
        // The notification is looked up under id 0.
        Notification n = nm.getNotification(0);
        assertNotNull(n);
        assertEquals("New themes", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh keyboards are here", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Looks up the channel the notification names, so a notification that points to a missing
        // channel fails here.
        assertNotNull("its channel exists", ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(n.getChannelId()));
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(CustomSplashScreen.class.getName(), open.getComponent().getClassName());

        // The next push replaces the shown one (one id for all).
        service.onMessageReceived(message("Second", "Another"));
        // Still only one notification, because posting under the same id replaced the first one
        // instead of adding another.
        assertEquals(1, nm.getAllNotifications().size());
        assertEquals("Second", nm.getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
