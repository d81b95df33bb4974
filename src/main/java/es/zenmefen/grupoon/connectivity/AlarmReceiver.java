package es.zenmefen.grupoon.connectivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;

import es.zenmefen.grupoon.controller.IplaceApplication;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

/**
 * Receives the repeating alarm a level 4 push sets (MyFirebaseMessagingService): it sounds while
 * notifications remain unread and is cancelled once all are read.
 */
public class AlarmReceiver extends BroadcastReceiver {

    // The request code MyFirebaseMessagingService arms the alarm with, so this can cancel it.
    public static final int ALARM_REQUEST_CODE = 3333;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppDatabase.getInstance(context).notificationDao().getAllCountNotificationsNotRead() > 0) {
            Ringtone alarm = RingtoneManager.getRingtone(context, IplaceApplication.getWolpSoundUri());
            if (alarm != null) alarm.play();
        } else {
            PendingIntent sameAlarm = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, new Intent(context, AlarmReceiver.class), 0);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(sameAlarm);
        }
    }
}
