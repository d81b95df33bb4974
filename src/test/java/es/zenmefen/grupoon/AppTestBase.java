package es.zenmefen.grupoon;

import android.database.Cursor;
import android.os.Looper;

import es.zenmefen.grupoon.api.ApiCloudService;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.controller.IplaceApplication;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;

import retrofit2.Response;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a fresh database per test, a MockWebServer standing in for the iPlace and
 * the cloud, and a wait that lets the main looper deliver Retrofit and LiveData callbacks.
 */
public abstract class AppTestBase {

    protected static final String IPLACE_ID = "iplace-1";

    protected MockWebServer server;

    @Before
    public void resetDatabase() {
        // The database object is a static singleton; each test has a new application and file.
        AppDatabase.destroyInstance();
    }

    @After
    public void closeAll() throws IOException {
        AppDatabase.getInstance(app()).close();
        AppDatabase.destroyInstance();
        if (server != null) server.shutdown();
    }

    protected static IplaceApplication app() {
        return IplaceApplication.getInstance();
    }

    protected static AppDatabase db() {
        return AppDatabase.getInstance(app());
    }

    protected final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /** Answers "METHOD /path" from the answers map (query left out), 404 otherwise. */
    protected String startRecordingServer() throws Exception {
        return startServer(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                MockResponse answer = answers.get(request.getMethod() + " " + request.getPath().split("\\?")[0]);
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
    }

    protected RecordedRequest request(String methodAndPath) {
        for (RecordedRequest request : requests) {
            if ((request.getMethod() + " " + request.getPath()).startsWith(methodAndPath)) return request;
        }
        throw new AssertionError("no request " + methodAndPath + " in " + requests);
    }

    /** Starts the server; answers come from the dispatcher, by method and path. */
    protected String startServer(Dispatcher dispatcher) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start();
        return "http://127.0.0.1:" + server.getPort();
    }

    /** A JSON answer; single quotes in the body stand for double quotes. */
    protected static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.replace('\'', '"'));
    }

    /** A dispatcher answering one path prefix with one response, and 404 to the rest. */
    protected static Dispatcher answer(final String pathPrefix, final MockResponse response) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith(pathPrefix) ? response : new MockResponse().setResponseCode(404);
            }
        };
    }

    /** Stores a logged cloud iPlace whose local address is the given URL. */
    protected static Iplace loggedIplace(String url) {
        Iplace iplace = new Iplace();
        iplace.setIPlaceId(IPLACE_ID);
        iplace.setName("Home");
        iplace.setUsername("admin");
        iplace.setPassword("secret");
        iplace.setIp1(url);
        iplace.setType(Iplace.TYPE_CLOUD);
        db().iplaceDao().insert(iplace);
        MySharedPreferences.saveLoggedServerUUID(IPLACE_ID);
        MySharedPreferences.saveLoggedFastestServerURL(url);
        MySharedPreferences.saveIplaceTokenAndDate("jwt-1");
        return iplace;
    }

    protected static Notification notification(int id, Integer level, Boolean read) {
        Notification notification = new Notification();
        notification.setIdNotification(id);
        notification.setIdiPlace(IPLACE_ID);
        notification.setLevel(level);
        notification.setRead(read);
        return notification;
    }

    /** The first column of each row the query returns, as text. */
    protected static List<String> column(String sql, Object... args) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db().query(sql, args)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }

    /** Records what an ApiCloudCallback is handed. */
    public static class Result implements ApiCloudService.ApiCloudCallback {
        public Response response;
        public Throwable error;

        @Override
        public void successful(Response response) {
            this.response = response;
        }

        @Override
        public void fail(Throwable throwable) {
            this.error = throwable;
        }

        public Result await() {
            waitFor(() -> response != null || error != null);
            return this;
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
