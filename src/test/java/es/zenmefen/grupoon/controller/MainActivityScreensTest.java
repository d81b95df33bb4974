/*
 * UI tests of the main screen's tabs under Robolectric. Each test stores a logged iPlace and its
 * data straight in the database, opens MainActivity on one bottom tab and works the views, while a
 * MockWebServer records what the screens send. They cover the notification list (order,
 * acknowledgement, filter, pull to refresh, detail with screenshots), the task switches, the pump
 * list, and the settings tab. The settings tests cover its switches, grouping, dashboard dialog,
 * sound settings and full refresh. Addresses on port 1 are used where no server answer is
 * expected.
 */
package es.zenmefen.grupoon.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import es.zenmefen.grupoon.AppTestBase;
import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Notification.NotificationAdapter;
import es.zenmefen.grupoon.db.Pump.Pump;
import es.zenmefen.grupoon.db.Task.Task;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityScreensTest extends AppTestBase {

    /**
     * Builds the activity through its full lifecycle, clicks the given tab and drains the main
     * looper, so the tab's data is bound before the assertions.
     */
    private MainActivity open(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        idle();
        return activity;
    }

    /**
     * Reads the ids in the order the adapter shows them, which is what the order assertions
     * compare.
     */
    private static List<Integer> shownIds(MainActivity activity) {
        NotificationAdapter adapter = (NotificationAdapter) ((RecyclerView) activity.findViewById(R.id.list_notifications)).getAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) ids.add(adapter.getItem(i).getIdNotification());
        return ids;
    }

    @Test
    public void notificationsShowNewestFirstAndUnreadOnesAreAcknowledgedThenMarkedRead() throws Exception {
        loggedIplace(startRecordingServer());
        answers.put("POST /api/v1/notification/ack", new MockResponse());
        // Notification 1 is read, while 3 and 2 are unread; the ids are inserted out of order to
        // test the sorting.
        db().notificationDao().insertAll(Arrays.asList(notification(1, 1, true), notification(3, 2, null), notification(2, 4, null)));

        MainActivity activity = open(R.id.navigation_notifications);
        // The one request expected is the acknowledgement of the unread notifications, sent when
        // the tab opens.
        waitFor(() -> requests.size() == 1);

        assertEquals(Arrays.asList(3, 2, 1), shownIds(activity));
        String ack = request("POST /api/v1/notification/ack").getBody().readUtf8();
        // Only the unread ids, 3 and 2, are acknowledged, in the order shown.
        assertTrue(ack, ack.contains("\"idsNotificationLog\":[3,2]"));
        // Right after the ack both are still unread; they are marked read only after a delay,
        // which idling 3.5 s of looper time covers.
        assertEquals(2, db().notificationDao().getCountNotificationsNotRead(IPLACE_ID));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(0, db().notificationDao().getCountNotificationsNotRead(IPLACE_ID));
    }

    @Test
    public void filterShowsOneLevelAndAnEmptyLevelShowsTheEmptyState() {
        loggedIplace("http://127.0.0.1:1");
        // Levels 1 and 4; fatal must show only level 4, and error, matching neither, must show
        // nothing.
        db().notificationDao().insertAll(Arrays.asList(notification(1, 1, null), notification(2, 4, null)));
        MainActivity activity = open(R.id.navigation_notifications);
        // The filter menu item reveals the radio group.
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_radio_group).getVisibility());

        ((RadioButton) activity.findViewById(R.id.fatal)).setChecked(true);
        assertEquals(Arrays.asList(2), shownIds(activity));
        ((RadioButton) activity.findViewById(R.id.error)).setChecked(true);
        assertEquals(Arrays.asList(), shownIds(activity));
        // With nothing to show, the list is swapped for the empty view rather than shown empty.
        assertEquals(View.GONE, activity.findViewById(R.id.swiperefresh).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_notification_list).getVisibility());
    }

    /**
     * SwipeRefreshLayout has no public way to fire its listener, so the private mListener field is
     * read by reflection and called as a pull would call it.
     */
    private static void pull(MainActivity activity) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swiperefresh))).onRefresh();
    }

    @Test
    public void pullToRefreshBringsNewNotificationsAndToldWhenTheServerFails() throws Exception {
        loggedIplace(startRecordingServer());
        answers.put("GET /api/v1/notification", json("[{'idNotification':5,'idiPlace':'iplace-1','level':3}]"));
        db().notificationDao().insert(notification(1, 1, true));
        MainActivity activity = open(R.id.navigation_notifications);

        pull(activity);
        waitFor(() -> shownIds(activity).equals(Arrays.asList(5, 1)));
        // fromId is the stored 1, and the new notification 5 is shown above it.
        assertEquals("/api/v1/notification?fromId=1&readed=0", request("GET /api/v1/notification").getPath());

        answers.remove("GET /api/v1/notification");
        // Shutting the server down makes the next pull fail to connect.
        server.shutdown();
        pull(activity);
        waitFor(() -> "Could not connect to the server".equals(ShadowToast.getTextOfLatestToast()));
        // A failed refresh must still stop the spinner.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swiperefresh)).isRefreshing());
    }

    @Test
    public void tappingANotificationOpensItsDetailWithScreenshotsAndATapShowsOneFullScreen() throws Exception {
        loggedIplace(startRecordingServer());
        MySharedPreferences.saveCloudToken("cloud-1");
        Notification notification = notification(2, 4, true);
        // Screenshots are stored as one semicolon-separated string, so the detail list must show
        // two items.
        notification.setScreenShots("a.png;b.png");
        notification.setTitle("Security");
        notification.setDescription("Intrusion");
        db().notificationDao().insert(notification);
        MainActivity activity = open(R.id.navigation_notifications);
        RecyclerView list = activity.findViewById(R.id.list_notifications);
        list.getChildAt(0).performClick();
        idle();

        // The detail is a fragment placed in the activity's content view.
        View detail = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("Security", ((TextView) detail.findViewById(R.id.group)).getText().toString());
        assertEquals("Intrusion", ((TextView) detail.findViewById(R.id.description)).getText().toString());
        RecyclerView shots = detail.findViewById(R.id.screen_shots_reycler_view);
        assertEquals(2, shots.getAdapter().getItemCount());
        // Image loads run in the background; they fetch from /images/notifications/ on the logged
        // server and carry the cloud token as a bearer header.
        waitFor(() -> requests.stream().anyMatch(request -> request.getPath().equals("/images/notifications/a.png")));
        assertEquals("Bearer cloud-1", request("GET /images/notifications/a.png").getHeader("Authorization"));

        // Tapping a thumbnail shows the full-screen image, and tapping that image hides it again.
        shots.getChildAt(0).performClick();
        View fullScreen = detail.findViewById(R.id.imageFullScreen);
        assertEquals(View.VISIBLE, fullScreen.getVisibility());
        fullScreen.performClick();
        assertEquals(View.GONE, fullScreen.getVisibility());
    }

    private static Task task(int id, String name, boolean activated) {
        Task task = new Task();
        task.setTaskId(id);
        task.setIPlaceId(IPLACE_ID);
        task.setName(name);
        task.setActivated(activated);
        return task;
    }

    @Test
    public void tasksAreListedByNameAndSwitchedThroughTheServer() throws Exception {
        loggedIplace(startRecordingServer());
        answers.put("PUT /api/v1/task/1/status", new MockResponse());
        // Inserted as Night then Irrigation; the list must show Irrigation first, so it sorts by
        // name.
        db().taskDao().insertAll(Arrays.asList(task(2, "Night", true), task(1, "Irrigation", false)));
        MainActivity activity = open(R.id.navigation_tasks);
        RecyclerView list = activity.findViewById(R.id.list_tasks);
        assertEquals("Irrigation", ((TextView) list.getChildAt(0).findViewById(R.id.itemname)).getText().toString());

        // Turning task 1 on sends true to the server, and the stored task becomes active after the
        // answer.
        list.getChildAt(0).findViewById(R.id.rb_on).performClick();
        waitFor(() -> db().taskDao().selectAll(IPLACE_ID).get(0).isActivated());
        assertEquals("true", request("PUT /api/v1/task/1/status").getBody().readUtf8());
    }

    @Test
    public void aFailedOrOfflineTaskSwitchLeavesTheTaskAndIsToldToTheUser() throws Exception {
        loggedIplace(startRecordingServer());
        answers.put("PUT /api/v1/task/1/status", new MockResponse().setResponseCode(500));
        db().taskDao().insert(task(1, "Irrigation", false));
        MainActivity activity = open(R.id.navigation_tasks);
        View row = ((RecyclerView) activity.findViewById(R.id.list_tasks)).getChildAt(0);

        row.findViewById(R.id.rb_on).performClick();
        waitFor(() -> "Could not connect to the server".equals(ShadowToast.getTextOfLatestToast()));
        // The 500 leaves the stored task off, so the change is applied only after the server
        // accepts it.
        assertFalse(db().taskDao().selectAll(IPLACE_ID).get(0).isActivated());

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the switch is refused locally: the toast comes at once and no
        // second request reaches the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row.findViewById(R.id.rb_on).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The one request is the earlier failed call.
        assertEquals(1, requests.size());
    }

    @Test
    public void pumpsShowTheEmptyStateThenThePumpsAsTheyAreStored() {
        loggedIplace("http://127.0.0.1:1");
        MainActivity activity = open(R.id.navigation_pumps);
        // The empty view is awaited because the pump data arrives asynchronously.
        waitFor(() -> activity.findViewById(R.id.empty_text_view).getVisibility() == View.VISIBLE);
        assertEquals("No pumps", ((TextView) activity.findViewById(R.id.empty_text_view)).getText().toString());

        Pump pump = new Pump();
        pump.setPumpWidgetId(101);
        pump.setIPlaceId(IPLACE_ID);
        pump.setName("Pump 1");
        db().pumpDao().insertPump(pump);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list follows the database, so a pump inserted after the tab opened appears without
        // reopening it.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_text_view).getVisibility());
    }

    @Test
    public void settingsShowTheIplaceAndTheirChoicesAreKept() throws Exception {
        String url = startRecordingServer();
        loggedIplace(url);
        answers.put("PUT /api/v1/smartphone/notification-allowed", new MockResponse());
        MainActivity activity = open(R.id.navigation_settings);
        assertEquals("Home", ((TextView) activity.findViewById(R.id.label_iplace_detail)).getText().toString());
        // The address is shown without its scheme.
        assertEquals(url.substring("http://".length()), ((TextView) activity.findViewById(R.id.label_iplace_ip_detail)).getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.label_iplace_version_detail)).getText().toString());

        ((Switch) activity.findViewById(R.id.switchNotifAlways)).setChecked(true);
        // Turning keep-in-background on sends true to notification-allowed, and the iPlace stores
        // it after the answer.
        waitFor(() -> Boolean.TRUE.equals(db().iplaceDao().selectByUUID(IPLACE_ID).getKeepBackground()));
        assertEquals("true", request("PUT /api/v1/smartphone/notification-allowed").getBody().readUtf8());

        ((RadioButton) activity.findViewById(R.id.rb_type)).setChecked(true);
        // The grouping radio button writes the choice straight to preferences, so no wait is
        // needed.
        assertEquals("type", MySharedPreferences.getGadgetsGroupedBy());

        activity.findViewById(R.id.item_dashboard).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkBoxLights)).setChecked(false);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        SharedPreferences dashboard = app().getSharedPreferences(IPLACE_ID, Context.MODE_PRIVATE);
        assertFalse(dashboard.getBoolean("lightsDashboardVisible", true));
        assertTrue(dashboard.getBoolean("switchsDashboardVisible", false));

        activity.findViewById(R.id.item_sound_notification).performClick();
        // Sound settings open the system details page for the package shown.
        Intent sound = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sound.getAction());
        assertEquals("package:es.zenmefen.iPetrolCloud", sound.getDataString());
    }

    @Test
    public void aRefusedKeepInBackgroundSwitchRevertsAndCloudFastestServerIsShownAsCloud() throws Exception {
        String url = startRecordingServer();
        loggedIplace(url);
        MainActivity activity = open(R.id.navigation_settings);
        Switch keep = activity.findViewById(R.id.switchNotifAlways);
        keep.setChecked(true);
        // No answer is registered for notification-allowed, so the 404 flips the switch back and
        // keepBackground stays null.
        waitFor(() -> !keep.isChecked());
        assertNull(db().iplaceDao().selectByUUID(IPLACE_ID).getKeepBackground());

        // With this fastest URL, a reopened settings tab shows Cloud connected instead of an
        // address.
        MySharedPreferences.saveLoggedFastestServerURL("https://iplace-1.cloud.vendor.example");
        activity = open(R.id.navigation_settings);
        assertEquals("Cloud connected", ((TextView) activity.findViewById(R.id.label_iplace_ip_detail)).getText().toString());
    }

    @Test
    public void withTheLoggedIplaceNotStoredRefreshIsIgnoredAndARefusedSwitchReverts() throws Exception {
        loggedIplace(startRecordingServer());
        // The logged UUID now names no stored iPlace.
        MySharedPreferences.saveLoggedServerUUID("iplace-gone");
        MainActivity activity = open(R.id.navigation_settings);
        activity.findViewById(R.id.item_refresh_all_name).performClick();
        Switch keep = activity.findViewById(R.id.switchNotifAlways);
        keep.setChecked(true);
        waitFor(() -> !keep.isChecked());
        // Every recorded request must be a PUT, so the refresh made no ping, login or data call.
        assertTrue(requests.stream().allMatch(r -> r.getMethod().equals("PUT")));
    }

    @Test
    public void refreshAllLogsInAgainWithAFullSync() throws Exception {
        String url = startRecordingServer();
        Iplace synced = loggedIplace(url);
        // With syncAt 100 an ordinary login would sync incrementally; refresh all must still ask
        // for the full data.
        synced.setSyncAt(100);
        db().iplaceDao().insert(synced);
        answers.put("GET /api/v1/ping", new MockResponse());
        answers.put("POST /api/v1/login", json("{'jwt':'jwt-2'}"));
        answers.put("GET /api/v1/iplacedata", json("{'iPlaceId':'iplace-1','sync':900}"));
        answers.put("GET /api/v1/notification", json("[]"));
        MainActivity activity = open(R.id.navigation_settings);

        activity.findViewById(R.id.item_refresh_all_name).performClick();
        waitFor(() -> db().iplaceDao().selectByUUID(IPLACE_ID).getSyncAt() == 900);
        // The path has no query, which shows that the sync was full.
        assertEquals("/api/v1/iplacedata", request("GET /api/v1/iplacedata").getPath());
        // Ping, login, data and notifications make four requests; the login answer has no
        // ipetrolData, so no iPetrol call follows.
        waitFor(() -> requests.size() == 4);
    }
}
