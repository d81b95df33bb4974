/*
 * Drives MyFirebaseMessagingService the way the platform delivers a push, by starting it with a
 * messaging intent, then checks the results in the Notification table, in the shadow notification
 * manager and in the shadow alarm manager. Each test first stores the logged iPlace, because
 * pushes for an iPlace that is not stored are expected to be dropped. The keep-in-background flag
 * set on that iPlace decides whether a stored push is also shown.
 */
package es.zenmefen.grupoon.controller.push;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import es.zenmefen.grupoon.AppTestBase;
import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.connectivity.AlarmReceiver;
import es.zenmefen.grupoon.db.Iplace.Iplace;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends AppTestBase {

    /**
     * Stores the test iPlace with the given keep-in-background flag. The flag has to be set before
     * the insert, because only the stored row is read back.
     */
    private static void storeIplace(Boolean keepBackground) {
        Iplace iplace = loggedIplace("http://127.0.0.1:1");
        iplace.setKeepBackground(keepBackground);
        db().iplaceDao().insert(iplace);
    }

    /** Delivers a push as the platform does: it starts the service with the message. */
    private static void push(String notificationJson) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("from", "cloud");
        // The JSON is written with single quotes so it can sit inside Java strings; turning them
        // into double quotes makes it valid JSON. A null leaves the extra off, which is the
        // no-data case.
        if (notificationJson != null) message.putExtra("notification", notificationJson.replace('\'', '"'));
        // create() followed by startCommand(0, 1) runs the service's create and start-command
        // steps, and the message intent reaches it through the start command.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushIsStoredWithBodyAndDescriptionSwappedAndShownOnItsLevelChannel() {
        storeIplace(true);
        // The body is 'Sensor offline' and the description is the longer text; the assertions
        // below expect the two columns to hold them the other way round.
        push("{'idNotification':7,'idiPlace':'iplace-1','level':3,'title':'Sensors','body':'Sensor offline','description':'The sensor does not answer'}");

        assertEquals(Arrays.asList("Sensor offline"), column("SELECT description FROM Notification WHERE idNotification = 7"));
        assertEquals(Arrays.asList("The sensor does not answer"), column("SELECT body FROM Notification WHERE idNotification = 7"));
        // Looked up by 7, so the idNotification from the JSON is also the id the notification is
        // posted under.
        android.app.Notification shown = shadowOf(notificationManager()).getNotification(7);
        // The channel id is the level as text: level 3 gives channel "3".
        assertEquals("3", shown.getChannelId());
        assertEquals("Sensor offline", shadowOf(shown).getContentTitle().toString());
        // At level 3 the notification is expected in dark red with high priority.
        assertEquals(ContextCompat.getColor(app(), R.color.colorRedDark), shown.color);
        assertEquals(NotificationCompat.PRIORITY_HIGH, shown.priority);
    }

    @Test
    public void specialCodesUpdateTheIplaceAndOtherPushesAreKeptQuietOrDropped() {
        storeIplace(false);
        // A push carrying a cloudNotificationCode is expected to update the iPlace and store no
        // Notification row.
        push("{'idNotification':8,'idiPlace':'iplace-1','level':1,'cloudNotificationCode':101}");
        Iplace iplace = db().iplaceDao().selectByUUID(IPLACE_ID);
        assertEquals(101, iplace.getCloudNotificationCode());
        // Only checks that a status-change time was set, not its value.
        assertTrue(iplace.getLastStatusChange() > 0);
        assertTrue(column("SELECT idNotification FROM Notification").isEmpty());

        // Keep-in-background off: stored, not shown.
        push("{'idNotification':9,'idiPlace':'iplace-1','level':2}");
        assertEquals(Arrays.asList("9"), column("SELECT idNotification FROM Notification"));
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());

        // Unknown iPlace, bad JSON, no data: dropped.
        push("{'idNotification':10,'idiPlace':'other','level':2}");
        // Truncated JSON must be dropped without the service throwing.
        push("{'idNotification':");
        push(null);
        assertEquals(Arrays.asList("9"), column("SELECT idNotification FROM Notification"));
    }

    @Test
    public void levelFourArmsAMinuteAlarmThatStopsOnceTheNotificationsAreRead() {
        storeIplace(true);
        push("{'idNotification':11,'idiPlace':'iplace-1','level':4,'title':'Security','body':'Intrusion'}");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 60000 ms is a one-minute repeat interval.
        assertEquals(60000, alarm.getIntervalMs());
        assertEquals("4", shadowOf(notificationManager()).getNotification(11).getChannelId());

        Intent fired = new Intent(app(), AlarmReceiver.class);
        // Firing the receiver while notification 11 is still unread keeps exactly one alarm
        // scheduled.
        new AlarmReceiver().onReceive(app(), fired);
        assertEquals(1, alarms.getScheduledAlarms().size());

        db().notificationDao().markAsRead(IPLACE_ID);
        // After markAsRead nothing is unread, so this firing is expected to cancel the alarm and
        // leave none scheduled.
        new AlarmReceiver().onReceive(app(), fired);
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
