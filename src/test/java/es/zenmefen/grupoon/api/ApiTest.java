/*
 * Robolectric tests of the Api calls against a MockWebServer that plays the iPlace and the cloud.
 * Each test stores a logged iPlace whose address is the server URL, maps "METHOD /path" to canned
 * answers, and fires calls with a Result that records the callback. It then waits for the result
 * and checks the recorded request and what ended up in the database, preferences and broadcasts.
 * The paths covered are login, full and incremental data sync, notifications, iPetrol data, the
 * smaller calls other screens use, refused and broken answers, and the ping over several
 * addresses.
 */
package es.zenmefen.grupoon.api;

import android.content.Context;
import android.content.Intent;

import es.zenmefen.grupoon.AppTestBase;
import es.zenmefen.grupoon.db.ChartPoint;
import es.zenmefen.grupoon.db.Element.Element;
import es.zenmefen.grupoon.db.Gadget.Gadget;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Pump.Pump;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiTest extends AppTestBase {

    /**
     * True if any broadcast Robolectric recorded for the application carries the action.
     */
    private static boolean broadcastSent(String action) {
        for (Intent intent : shadowOf(app()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void loginStoresTheSessionAndThePlacePosition() throws Exception {
        String url = startRecordingServer();
        loggedIplace(url);
        // Clears the logged UUID so the assertion below proves that login itself saves it.
        MySharedPreferences.saveLoggedServerUUID(null);
        // ipetrolData comes back in the body handed to the callback; latitude is checked on the
        // stored iPlace.
        answers.put("POST /api/v1/login", json("{'jwt':'jwt-2','latitude':40.5,'longitude':-3.5,'ipetrolData':true}"));

        Result result = new Result();
        Api.login(IPLACE_ID, "admin", "secret", result);
        result.await();

        assertTrue(((Iplace) result.response.body()).isIpetrolData());
        assertEquals(IPLACE_ID, MySharedPreferences.getLoggedServerUUID());
        assertEquals("admin", MySharedPreferences.getIplaceUsername());
        assertEquals("jwt-2", MySharedPreferences.getIplaceJWT());
        // The stored password is this fixed value, not the plain "secret" sent in the request
        // body.
        assertEquals("5ebe2294ecd0e0f08eab7690d2a6ee69",
                app().getSharedPreferences("iplace_preferences", Context.MODE_PRIVATE).getString("iplacePassword", null));
        assertEquals(40.5, db().iplaceDao().selectByUUID(IPLACE_ID).getLatitude(), 0);
        String body = request("POST /api/v1/login").getBody().readUtf8();
        assertTrue(body, body.contains("\"username\":\"admin\"") && body.contains("\"password\":\"secret\""));
    }

    /**
     * Two gadgets and one element under a sync stamp of 5000; the test below expects both syncAt
     * and updatedAt to take that stamp.
     */
    private static final String FULL_DATA = "{'iPlaceId':'iplace-1','sync':5000,"
            + "'gadgets':[{'gadgetId':10,'iPlaceId':'iplace-1','name':'Lamp'},{'gadgetId':11,'iPlaceId':'iplace-1','name':'Boiler'}],"
            + "'elements':[{'elementId':'e1','gadgetId':10,'iPlaceId':'iplace-1','value':'0'}]}";

    @Test
    public void iplaceDataWithASyncStampReplacesTheDataAndReadsTheFavoritesFromTheCloud() throws Exception {
        String url = startRecordingServer();
        Iplace iplace = loggedIplace(url);
        // Stored again with needSync set, so the test can check that the sync clears it.
        iplace.setNeedSync(true);
        db().iplaceDao().insert(iplace);
        // The favorites are read from the cloud API base, here the same server under /capi/.
        MySharedPreferences.saveCloudApiURL(url + "/capi/");
        MySharedPreferences.saveCloudToken("cloud-1");
        answers.put("GET /api/v1/iplacedata", json(FULL_DATA));
        answers.put("GET /capi/iplace/iplace-1/gadget/favorite", json("[11]"));

        Result result = new Result();
        Api.getIplaceData(true, result);
        result.await();

        // A forced sync sends no query, unlike the incremental call in the next test.
        assertEquals("/api/v1/iplacedata", request("GET /api/v1/iplacedata").getPath());
        assertEquals("jwt-1", request("GET /api/v1/iplacedata").getHeader("Authorization"));
        Iplace stored = db().iplaceDao().selectByUUID(IPLACE_ID);
        assertFalse(stored.isNeedSync());
        assertEquals(5000, stored.getSyncAt());
        assertEquals(5000, stored.getUpdatedAt());
        assertEquals(2, column("SELECT gadgetId FROM Gadget").size());
        // Favorites are polled for rather than checked once, since they may land after the
        // callback; only gadget 11 may end up marked.
        waitFor(() -> db().gadgetDao().selectAllFavoriteGadgetsIds(IPLACE_ID).equals(Arrays.asList(11)));
    }

    @Test
    public void iplaceDataWithoutAStampMergesTheChangesSinceTheStoredStamps() throws Exception {
        String url = startRecordingServer();
        Iplace iplace = loggedIplace(url);
        // updatedAt 5000 and syncAt 4000 must come back as the updated and sync query parameters.
        iplace.setUpdatedAt(5000);
        iplace.setSyncAt(4000);
        db().iplaceDao().insert(iplace);
        answers.put("GET /api/v1/iplacedata", json("{'iPlaceId':'iplace-1','gadgets':[{'gadgetId':12,'iPlaceId':'iplace-1','name':'Fan'}]}"));
        Gadget old = new Gadget();
        old.setGadgetId(10);
        old.setIPlaceId(IPLACE_ID);
        // Gadget 10 is already stored; it must be kept beside the received 12, and syncAt stays
        // 4000 because the answer carries no sync stamp.
        db().gadgetDao().insert(old);

        Result result = new Result();
        Api.getIplaceData(false, result);
        result.await();

        assertTrue(request("GET /api/v1/iplacedata").getPath().endsWith("?updated=5000&sync=4000"));
        assertEquals(Arrays.asList("10", "12"), column("SELECT gadgetId FROM Gadget ORDER BY gadgetId"));
        assertEquals(4000, db().iplaceDao().selectByUUID(IPLACE_ID).getSyncAt());
    }

    @Test
    public void notificationsNewerThanTheStoredOnesAreInserted() throws Exception {
        String url = startRecordingServer();
        loggedIplace(url);
        // Notification 5 is stored as read at level 2; the answer repeats id 5 at level 1 and adds
        // 4 and 6.
        db().notificationDao().insert(notification(5, 2, true));
        answers.put("GET /api/v1/notification", json("[{'idNotification':4,'idiPlace':'iplace-1','level':1},"
                + "{'idNotification':5,'idiPlace':'iplace-1','level':1},{'idNotification':6,'idiPlace':'iplace-1','level':3}]"));

        Result result = new Result();
        Api.getNotifications(result);
        result.await();

        // fromId is 5, the id already stored, and only unread notifications are asked for.
        assertEquals("/api/v1/notification?fromId=5&readed=0", request("GET /api/v1/notification").getPath());
        // Only 6 is added: 4 is older than the stored 5, and 5 keeps its stored read flag rather
        // than the answer's copy.
        assertEquals(Arrays.asList("6", "5"), column("SELECT idNotification FROM Notification ORDER BY idNotification DESC"));
        assertEquals(Arrays.asList("1"), column("SELECT read FROM Notification WHERE idNotification = 5"));
        assertTrue(broadcastSent("es.zenmefen.androidiplace.NOTIFICATION_UPDATE"));
    }

    @Test
    public void forcedIpetrolDataClearsTheStationFirst() throws Exception {
        String url = startRecordingServer();
        loggedIplace(url);
        Pump old = new Pump();
        old.setPumpWidgetId(100);
        old.setIPlaceId(IPLACE_ID);
        db().pumpDao().insertPump(old);
        // The answer's mode is force, so pump 100, stored before the call, must be gone and only
        // 101 remain.
        answers.put("GET /api/v1/ipetroldata", json("{'mode':'force','pumps':[{'pumpId':1,'pumpWidgetId':101,'iPlaceId':'iplace-1'}]}"));

        Result result = new Result();
        // The mode argument becomes the mode query parameter.
        Api.getIpetrolData("force", result);
        result.await();

        assertEquals("/api/v1/ipetroldata?mode=force", request("GET /api/v1/ipetroldata").getPath());
        assertEquals(Arrays.asList("101"), column("SELECT pumpWidgetId FROM Pump"));
    }

    @Test
    public void callsOfferedToOtherScreensSendWhatTheyBuild() throws Exception {
        String url = startRecordingServer();
        Iplace iplace = loggedIplace(url);
        iplace.setUpdatedAt(7000);
        db().iplaceDao().insert(iplace);
        Gadget gadget = new Gadget();
        gadget.setGadgetId(10);
        gadget.setIPlaceId(IPLACE_ID);
        db().gadgetDao().insert(gadget);
        Element element = new Element();
        element.setElementId("e1");
        element.setGadgetId(10);
        element.setIPlaceId(IPLACE_ID);
        db().elementDao().insert(element);
        // Empty 200 answers for the write calls; only the historic and element reads return
        // bodies.
        answers.put("PUT /api/v1/task/7/status", new MockResponse());
        answers.put("PUT /api/v1/element/e1/value", new MockResponse());
        answers.put("POST /api/v1/rule/3/execution", new MockResponse());
        answers.put("DELETE /api/v1/smartphone", new MockResponse());
        answers.put("GET /api/v1/element/e1/historic", json("[{'date':1000,'value':'21.5'}]"));
        answers.put("GET /api/v1/element", json("[{'elementId':'e1','iPlaceId':'iplace-1','gadgetId':10,'value':'on','status':1}]"));

        Api.setTaskStatus("7", true, new Result());
        Api.setValue("e1", "25", new Result());
        Api.executeRule("3", new Result());
        Api.deleteSmartphone(new Result());
        Result chart = new Result();
        Api.getChartData("e1", "day", chart);
        Result favorites = new Result();
        Api.getIplaceFavoritesData("10", favorites);
        // The six calls run concurrently, and four of them use a throwaway Result, so the test
        // waits for six recorded requests before looking any of them up.
        waitFor(() -> requests.size() == 6);
        chart.await();
        favorites.await();

        // A task status goes as a bare JSON boolean, while an element value goes wrapped in an
        // object.
        assertEquals("true", request("PUT /api/v1/task/7/status").getBody().readUtf8());
        assertEquals("jwt-1", request("PUT /api/v1/task/7/status").getHeader("Authorization"));
        assertEquals("{\"value\":\"25\"}", request("PUT /api/v1/element/e1/value").getBody().readUtf8());
        // These only prove that the request was made, since request throws when none matches.
        request("POST /api/v1/rule/3/execution");
        request("DELETE /api/v1/smartphone");
        assertEquals("/api/v1/element/e1/historic?type=day", request("GET /api/v1/element/e1/historic").getPath());
        assertEquals("21.5", ((List<ChartPoint>) chart.response.body()).get(0).getValue());
        // updated is the iPlace's stored 7000 and gadgetIds the id passed; the "?" in the prefix
        // picks this call and not the historic one.
        assertEquals("/api/v1/element?updated=7000&gadgetIds=10", request("GET /api/v1/element?").getPath());
        // The element answer's value "on" must replace the stored element's value.
        assertEquals("on", db().elementDao().selectElementById(IPLACE_ID, "e1").getValue());
    }

    @Test
    public void refusedAndBrokenAnswersFailTheCall() throws Exception {
        String url = startRecordingServer();
        loggedIplace(url);
        answers.put("POST /api/v1/login", new MockResponse().setResponseCode(401));
        answers.put("PUT /api/v1/task/7/status", new MockResponse().setResponseCode(500));
        answers.put("GET /api/v1/ipetroldata", json("{'pumps':[]}"));

        Result login = new Result();
        Api.login(IPLACE_ID, "admin", "wrong", login);
        // A non-2xx status reaches fail with the status code as the message.
        assertEquals("401", login.await().error.getMessage());
        Result task = new Result();
        Api.setTaskStatus("7", false, task);
        assertEquals("500", task.await().error.getMessage());
        // An answer without a mode can't be applied.
        Result ipetrol = new Result();
        Api.getIpetrolData(null, ipetrol);
        // Even a 200 answer reaches fail here, carrying that code as the message.
        assertEquals("200", ipetrol.await().error.getMessage());
        Result data = new Result();
        // No iplacedata answer is registered, so the server gives 404; the callback gets no
        // response, and the stored JWT must stay as it was.
        Api.getIplaceData(true, data);
        assertNull(data.await().response);
        assertEquals("jwt-1", MySharedPreferences.getIplaceJWT());
    }

    @Test
    public void pingSavesTheFirstAddressThatAnswersAndFailsWhenNoneDoes() throws Exception {
        // Only the ping path answers; port 1 on localhost is expected to refuse the connection.
        String url = startServer(answer("/api/v1/ping", new MockResponse()));
        String dead = "http://127.0.0.1:1";
        AtomicReference<String> outcome = new AtomicReference<>();
        Api.PingCallback callback = new Api.PingCallback() {
            @Override
            public void onSuccess(long[] msSpendList) {
                outcome.set("success");
            }

            @Override
            public void onFail() {
                outcome.set("fail");
            }
        };

        // The dead address comes first, so success shows that the next address is tried and the
        // one that answers is saved as the fastest.
        Api.getMsFromIplace(new String[]{dead, url}, true, callback);
        waitFor(() -> outcome.get() != null);
        assertEquals("success", outcome.get());
        assertEquals(url, MySharedPreferences.getLoggedFastestServerURL());
        assertTrue(broadcastSent("es.zenmefen.androidiplace.FASTEST_PING_UPDATED"));

        outcome.set(null);
        // Both addresses fail, one unreachable and one not a URL; onFail fires and the fastest URL
        // saved earlier stays.
        Api.getMsFromIplace(new String[]{dead, "not a url"}, true, callback);
        waitFor(() -> outcome.get() != null);
        assertEquals("fail", outcome.get());
        assertEquals(url, MySharedPreferences.getLoggedFastestServerURL());
    }
}
