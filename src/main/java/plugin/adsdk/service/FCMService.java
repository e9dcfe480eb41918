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

import core.NotificationBuilder;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import messaging.PushMessage;

import push.PushParams;

/**
 * Posts a notification for each incoming push that carries notification content.
 */
public class FCMService extends FirebaseMessagingService {
    @Override
    public final void d(PushMessage remoteMessage) {
        // A data-only message is shown only when PushParams.isNotification accepts its bundle.
        // Otherwise content stays null and nothing is posted.
        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            if (PushParams.isNotification(bundle)) {
                remoteMessage.notification = new PushMessage.Content(new PushParams(bundle));
            }
        }
        PushMessage.Content content = remoteMessage.notification;
        if (content != null) {
            String packageName = getApplication().getPackageName();
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            // FLAG_ACTIVITY_CLEAR_TOP.
            launchIntent.addFlags(67108864);
            // FLAG_ONE_SHOT | FLAG_IMMUTABLE. The fixed request code 1007 makes every notification
            // reuse the same PendingIntent slot.
            PendingIntent activity = PendingIntent.getActivity(this, 1007, launchIntent, 1140850688);
            String string = getString(R.string.default_notification_channel_id);
            // TYPE_NOTIFICATION. Stream type -1 is the default stream. Content type 4 and usage 5
            // are sonification and notification.
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            NotificationBuilder builder = new NotificationBuilder(this, string);
            Notification notification = builder.notification;
            notification.icon = R.drawable.ad_ic_notification;
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(content.title);
            builder.contentText = NotificationBuilder.limitCharSequenceLength(content.body);
            builder.setAutoCancel(true);
            notification.sound = defaultUri;
            notification.audioStreamType = -1;
            notification.audioAttributes = NotificationBuilder.AudioAttributesHelper.build(
                    NotificationBuilder.AudioAttributesHelper.setUsage(
                            NotificationBuilder.AudioAttributesHelper.setContentType(
                                    NotificationBuilder.AudioAttributesHelper.createBuilder(), 4), 5));
            builder.contentIntent = activity;
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // Runs on every message. Creating a channel with an existing ID does not reset its
            // importance. 3 is IMPORTANCE_DEFAULT.
            notificationManager.createNotificationChannel(new NotificationChannel(string,
                    getString(com.karumi.dexter.R.string.app_name), 3));
            // The fixed ID 0 means each new push replaces the previous one.
            notificationManager.notify(0, builder.build());
        }
    }

    @Override
    public final void e() {
    }
}
