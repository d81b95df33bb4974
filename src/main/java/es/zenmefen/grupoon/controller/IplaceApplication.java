package es.zenmefen.grupoon.controller;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

public class IplaceApplication extends Application {

    private static IplaceApplication instance;

    public static IplaceApplication getInstance() {
        return instance;
    }

    /**
     * The stored iPlace of the logged server UUID, null when none is logged.
     */
    public static Iplace getLoggedIplace() {
        return AppDatabase.getInstance(instance).iplaceDao().selectByUUID(MySharedPreferences.getLoggedServerUUID());
    }

    /**
     * The bundled alarm sound: the sound of level 4 notifications and of their repeating alarm.
     */
    public static Uri getWolpSoundUri() {
        return Uri.parse("android.resource://" + instance.getPackageName() + "/" + R.raw.wolp);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        createNotificationChannels();
    }

    // Since Android 8 a notification shows only on an existing channel: one per level, with the
    // ids Notification.getChannelId gives.
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(Notification.CHANNEL_ID_LOW_IMPORTANCE, getString(R.string.channel_low), NotificationManager.IMPORTANCE_LOW));
            manager.createNotificationChannel(new NotificationChannel(Notification.CHANNEL_ID_MEDIUM_IMPORTANCE, getString(R.string.channel_medium), NotificationManager.IMPORTANCE_DEFAULT));
            manager.createNotificationChannel(new NotificationChannel(Notification.CHANNEL_ID_HIGH_IMPORTANCE, getString(R.string.channel_high), NotificationManager.IMPORTANCE_HIGH));
            NotificationChannel max = new NotificationChannel(Notification.CHANNEL_ID_MAX_IMPORTANCE, getString(R.string.channel_max), NotificationManager.IMPORTANCE_MAX);
            // The channel, not the notification, sets the sound there: level 4 sounds the alarm.
            max.setSound(getWolpSoundUri(), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            manager.createNotificationChannel(max);
        }
    }
}
