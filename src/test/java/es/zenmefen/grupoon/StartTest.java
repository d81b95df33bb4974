/*
 * Checks the first screen and the notification channels on a fresh start. The launcher activity
 * must show the sign-in button with the iPlace list hidden, and the application must have created
 * one channel for each notification level from 1 to 4.
 */
package es.zenmefen.grupoon;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import es.zenmefen.grupoon.controller.LoginActivityCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsSignInAndAppCreatesOneChannelPerLevel() {
        LoginActivityCloud activity = Robolectric.buildActivity(LoginActivityCloud.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iplaces_list).getVisibility());

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Indexed by level - 1, so level 1 maps to IMPORTANCE_LOW and level 4 to IMPORTANCE_MAX.
        int[] importance = {NotificationManager.IMPORTANCE_LOW, NotificationManager.IMPORTANCE_DEFAULT,
                NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_MAX};
        for (int level = 1; level <= 4; level++) {
            // Channels are looked up by the level as a string id; a missing channel gives null,
            // and the next line then fails with an exception.
            NotificationChannel channel = manager.getNotificationChannel(String.valueOf(level));
            assertEquals(importance[level - 1], channel.getImportance());
        }
    }
}
