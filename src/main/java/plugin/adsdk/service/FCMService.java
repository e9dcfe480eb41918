/*
 * Turns each incoming Firebase Cloud Messaging notification payload into a system notification
 * that opens the app's launch screen when tapped. The channel is created on every message, just
 * before posting.
 */
package plugin.adsdk.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.app.NotificationCompat;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import com.google.firebase.messaging.RemoteMessage;


public class FCMService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message is shown only when getNotification() finds notification keys in its
        // data. Otherwise content stays null and nothing is posted.
        RemoteMessage.Notification content = remoteMessage.getNotification();
        if (content != null) {
            String packageName = getApplication().getPackageName();
            // The launch intent is the package's main entry activity, the same one the home-screen
            // icon starts.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            launchIntent.addFlags(67108864);
            // The fixed request code 1007 gives every notification the same PendingIntent
            // identity, so the flags decide how an existing one is reused.
            PendingIntent activity = PendingIntent.getActivity(this, 1007, launchIntent, 1140850688);
            String string = getString(R.string.default_notification_channel_id);
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, string);
            builder.setSmallIcon(R.drawable.ad_ic_notification);
            builder.setContentTitle(content.getTitle());
            builder.setContentText(content.getBody());
            builder.setAutoCancel(true);
            // setSound also sets the default stream and the sonification/notification attributes.
            builder.setSound(defaultUri);
            builder.setContentIntent(activity);
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // Creating a channel whose ID already exists keeps its importance and user settings,
            // so repeating this for each message does not reset them.
            notificationManager.createNotificationChannel(new NotificationChannel(string,
                    getString(R.string.app_name), 3));
            // The fixed ID 0 makes each new message replace the earlier notification if it is
            // still shown.
            notificationManager.notify(0, builder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
    }
}
