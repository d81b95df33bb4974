/*
 * Receives Firebase push messages, parses a JSON notification from the data payload and records it
 * for the place it names. handleCloudNotification looks that place up by UUID and drops the
 * message when no such place is stored. Special notifications only update the place's notification
 * code; the others are parsed and inserted into the notification table. When the place keeps
 * running in background, showNotification posts a system notification and the launcher badge gets
 * the unread count; level-4 notifications also start a repeating alarm.
 */
package es.zenmefen.grupoon.controller.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.connectivity.AlarmReceiver;
import es.zenmefen.grupoon.controller.IplaceApplication;
import es.zenmefen.grupoon.controller.LoginActivityCloud;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingService";



    /**
     * Messages dropped before delivery are ignored; no resync is started.
     */
    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.i(TAG, "From: " + remoteMessage.getFrom());


        // Messages with an empty data map are only logged.
        if (remoteMessage.getData().size() > 0) {

            handleDefaultRemoteMessage(remoteMessage);

        }

    }

    private void handleDefaultRemoteMessage(RemoteMessage remoteMessage) {
        Log.i(TAG, "Message data payload: " + remoteMessage.getData());

        // Only the "notification" key is used. A parse or handling error is logged and the message
        // is dropped.
        if (remoteMessage.getData().containsKey("notification")) {
            try {
                Notification notification = new Gson().fromJson(remoteMessage.getData().get("notification"), Notification.class);
                handleCloudNotification(notification);
             } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }
    private void handleCloudNotification(Notification notification) {
        AppDatabase database = AppDatabase.getInstance(IplaceApplication.getInstance());

        Iplace iplace = database.iplaceDao().selectByUUID(notification.getIdiPlace());
        if(iplace!=null) { //Just show if user logged
            //Insert in DB and then if Alwaysbackground Show notification

            if(notification.isSpecialNotification()) {
                // Stores the code with the current time in milliseconds for that place, then
                // broadcasts so listeners refresh. The notification itself is not inserted.
                database.iplaceDao().updateCodeNotification(notification.getCloudNotificationCode(), new Date().getTime(), notification.getIdiPlace());
                sendBroadcast(new Intent("es.zenmefen.androidiplace.NOTIFICATION_UPDATE"));
            }else {

                // Body and description are parsed before the insert, so both the stored row and
                // any shown notification carry them.
                notification.parseBodyAndDescriptionFromPush();
                database.notificationDao().insert(notification);

            }

            // A null keepBackground counts as false, so nothing is shown or badged.
            if(Boolean.TRUE.equals(iplace.getKeepBackground())) {
                showNotification(notification);
                // The badge count is read after the insert, so a new non-special notification is
                // already counted.
                ShortcutBadger.applyCount(IplaceApplication.getInstance().getApplicationContext(), database.notificationDao().getAllCountNotificationsNotRead());
                sendBroadcast(new Intent("es.zenmefen.androidiplace.NOTIFICATION_UPDATE"));
            }

        }



    }

    private void showNotification(Notification notification) {
        // Tapping the notification opens LoginActivityCloud in a fresh task.
        Intent intent = new Intent(this, LoginActivityCloud.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 and no flags, so every notification shares the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, String.valueOf(notification.getChannelId()))
                        .setSmallIcon(R.drawable.ic_notifications_black_48dp)
                        .setContentTitle(notification.getDescriptionFromPush())
                        .setContentText(notification.getBodyFromPush())
                        .setPriority(notification.getPriority())
                        .setSound(notification.getSound())
                        .setColor(ContextCompat.getColor(this,notification.getColorNotification()))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Notifications with the same id replace each other on screen. Without an id a random one
        // is used, so the notification gets its own entry.
        int id = notification.getIdNotification()!=null ? notification.getIdNotification().intValue() : new Random().nextInt();

        notificationManager.notify(id,builder.build());

        // Level 4 notifications repeat the alarm every minute

        if(notification.getLevel().intValue() == 4){

            // Any alarm already set with this intent and request code is cancelled, and then one
            // is set to fire now and every minute after. A repeated level-4 message therefore
            // restarts the schedule instead of adding a second alarm.
            Intent cancel = new Intent(this, AlarmReceiver.class);
            PendingIntent stopAlarm = PendingIntent.getBroadcast(this, AlarmReceiver.ALARM_REQUEST_CODE, cancel, 0);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(stopAlarm);

            PendingIntent retry = PendingIntent.getBroadcast(this, AlarmReceiver.ALARM_REQUEST_CODE, cancel, PendingIntent.FLAG_UPDATE_CURRENT);

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), TimeUnit.MINUTES.toMillis(1), retry);
        }
    }
}
