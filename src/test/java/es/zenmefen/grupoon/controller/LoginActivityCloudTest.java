/*
 * Drives the sign-in screen against one MockWebServer that plays both the cloud, under /capi/, and
 * the iPlace, under /api/v1/. The cloud lists one iPlace whose address points back at the same
 * server, so picking it runs the ping, login, data, notification and iPetrol calls before the main
 * screen opens. The other tests cover a stored session that skips the form, and the messages shown
 * for empty fields, a wrong password and an unreachable iPlace.
 */
package es.zenmefen.grupoon.controller;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import es.zenmefen.grupoon.AppTestBase;
import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.MySharedPreferences;

import java.util.Arrays;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityCloudTest extends AppTestBase {

    /**
     * The port that the cloud's iPlace list hands out; the dispatcher reads it on each request, so
     * changing it mid-test makes later lists point elsewhere.
     */
    private int iplacePort;

    /** The cloud under /capi/ and the iPlace, whose local address is iplacePort; its tunnel is refused. */
    private void startCloudAndIplace() throws Exception {
        String url = startServer(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/capi/login")) {
                    // Only the password demo is accepted; anything else gets 401, which the screen
                    // reports as a wrong user or password.
                    return request.getBody().readUtf8().contains("\"password\":\"demo\"") ? json("{'token':'cloud-1'}") : new MockResponse().setResponseCode(401);
                }
                if (path.equals("/capi/cloud_user_iplace")) {
                    // The listed iPlace points back at this server on iplacePort.
                    return json("[{'iPlace':{'idiPlace':'iplace-1','iPlaceName':'Home','ipAddress':'127.0.0.1','port':" + iplacePort + "},"
                            + "'localUser':'admin','localPassword':'secret'}]");
                }
                if (path.equals("/capi/iplace/iplace-1/gadget/favorite")) return json("[10]");
                if (path.equals("/api/v1/ping")) return new MockResponse();
                if (path.equals("/api/v1/login")) return json("{'jwt':'jwt-1','ipetrolData':true}");
                if (path.startsWith("/api/v1/iplacedata")) {
                    return json("{'iPlaceId':'iplace-1','sync':100,'gadgets':[{'gadgetId':10,'iPlaceId':'iplace-1','name':'Lamp'}]}");
                }
                if (path.startsWith("/api/v1/notification")) return json("[{'idNotification':1,'idiPlace':'iplace-1','level':2}]");
                if (path.startsWith("/api/v1/ipetroldata")) {
                    return json("{'mode':'force','pumps':[{'pumpId':1,'pumpWidgetId':101,'iPlaceId':'iplace-1','name':'P1'}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Set after startServer because the port is known only then; the dispatcher reads it only
        // when a request arrives.
        iplacePort = server.getPort();
        MySharedPreferences.saveCloudApiURL(url + "/capi/");
        // The %s is filled with the iPlace id, which gives the cloud URL checked in the first
        // test.
        MySharedPreferences.saveCloudTunnelURL(url + "/tunnel/%s");
    }

    private static LoginActivityCloud signIn(String user, String password) {
        LoginActivityCloud activity = Robolectric.buildActivity(LoginActivityCloud.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // The click starts the cloud login; results arrive later on the main looper, so callers
        // must wait for them.
        activity.findViewById(R.id.sign_in).performClick();
        return activity;
    }

    @Test
    public void signInListsTheAccountIplacesAndThePickedOneOpensTheMainScreenWithItsData() throws Exception {
        startCloudAndIplace();
        LoginActivityCloud activity = signIn("demo", "demo");
        ListView list = activity.findViewById(R.id.iplaces_list);
        // The adapter is awaited because it appears only after the cloud list arrives.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Home", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The sign-in screen finishes itself after starting the main screen.
        assertTrue(activity.isFinishing());
        assertEquals(IPLACE_ID, MySharedPreferences.getLoggedServerUUID());
        // The local address is saved as the fastest because the ping answered there; the tunnel
        // address is only stored as the cloud URL.
        assertEquals("http://127.0.0.1:" + iplacePort, MySharedPreferences.getLoggedFastestServerURL());
        assertEquals("http://127.0.0.1:" + iplacePort + "/tunnel/iplace-1", db().iplaceDao().selectByUUID(IPLACE_ID).getCloudUrl());
        assertEquals(Arrays.asList("10"), column("SELECT gadgetId FROM Gadget"));
        assertEquals(Arrays.asList("1"), column("SELECT idNotification FROM Notification"));
        assertEquals(Arrays.asList("101"), column("SELECT pumpWidgetId FROM Pump"));
        // The cloud favorite is awaited separately, since it may be stored after the main screen
        // starts.
        waitFor(() -> db().gadgetDao().countFavorites(IPLACE_ID) == 1);
    }

    @Test
    public void aStoredSessionGoesStraightToTheMainScreen() {
        loggedIplace("http://127.0.0.1:1");
        MySharedPreferences.saveCloudToken("cloud-1");
        LoginActivityCloud activity = Robolectric.buildActivity(LoginActivityCloud.class).setup().get();
        // With a stored iPlace session and cloud token, the main screen is started during setup
        // without any sign-in.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyFieldsARefusedSignInAndAnUnreachableIplaceAreToldToTheUser() throws Exception {
        startCloudAndIplace();
        // The toast is checked at once, with no wait, so the refusal comes before any network
        // answer.
        signIn("demo", "");
        assertEquals("Enter the user and the password", ShadowToast.getTextOfLatestToast());

        signIn("demo", "wrong");
        waitFor(() -> "Wrong user or password".equals(ShadowToast.getTextOfLatestToast()));

        // Later cloud lists point at port 1, so the ping fails and the iPlace can't be reached.
        iplacePort = 1;
        LoginActivityCloud activity = signIn("demo", "demo");
        ListView list = activity.findViewById(R.id.iplaces_list);
        waitFor(() -> list.getAdapter() != null);
        shadowOf(list).performItemClick(0);
        waitFor(() -> "Could not connect to the iPlace".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the failure the list is enabled again, so another pick is possible.
        assertTrue(list.isEnabled());
    }
}
