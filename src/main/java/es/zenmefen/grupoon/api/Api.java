/*
 * Wraps the app's calls to the iplace REST server and reports each outcome through a callback. The
 * request methods build a Retrofit service, most of them against the fastest server URL kept in
 * MySharedPreferences. Except login, they send the JWT stored there and enqueue the request, then
 * pass the outcome to an ApiCloudCallback. Login saves the session values (server uuid, username,
 * hashed password, token) that the later calls read back. Fetches write their results into
 * AppDatabase and record the refresh time, and notification and ping results are announced by
 * broadcast intents. getMsFromIplace times a ping to candidate servers and can save the quickest
 * as the base URL the other calls use.
 */
package es.zenmefen.grupoon.api;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.controller.IplaceApplication;
import es.zenmefen.grupoon.db.AppUserSmartphone;
import es.zenmefen.grupoon.db.ChartPoint;
import es.zenmefen.grupoon.db.Element.Element;
import es.zenmefen.grupoon.db.IpetrolData;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.IplaceData;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Notification.NotificationsUser;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.interfaces.RestIplace;
import es.zenmefen.grupoon.util.ToastUtil;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds only static methods and constants; nothing is cached between calls, so every request
 * re-reads the server URL and token from MySharedPreferences at the moment it is made.
 */
public class Api {

    /**
     * Timeout handed to CustomOkHttpClient for ordinary API calls; the ping uses the smaller
     * TIME_OUT_PING_HTTP so a slow server is abandoned sooner.
     */
    public static final int TIME_OUT_HTTP = 50;
    public static final int TIME_OUT_PING_HTTP = 10;

    private static final String TAG = "Api";
    private static final String ENDPOINT_PING = "/api/v1/ping";

    /**
     * Authenticates this device against the server identified by uuid. On a non-null body it saves
     * the session data that the other methods read back: the server uuid, the username, the
     * password as the MD5 produced by the returned Iplace, and the JWT.
     */
    public static void login(final String uuid, final String username, final String password, final ApiCloudService.ApiCloudCallback cb) {
        RestIplace rest = getRestIplaceService();
        AppUserSmartphone appUserSmartphone = AppUserSmartphone.getAppUserSmartphone(uuid, username, password);
        Call<Iplace> callIplace = rest.login(appUserSmartphone);
        callIplace.enqueue(new Callback<Iplace>() {
            @Override
            public void onResponse(@NonNull Call<Iplace> call, @NonNull Response<Iplace> response) {
                if (response.isSuccessful()) {
                    Iplace iplaceLogged = response.body();
                    if (iplaceLogged != null) {
                        MySharedPreferences.saveLoggedServerUUID(uuid);
                        MySharedPreferences.saveIplaceUsername(username);
                        // The plain password is set on the returned Iplace only so that
                        // getPasswordInMd5 can produce the hash stored next; only the hash is
                        // written to preferences.
                        iplaceLogged.setPassword(password);
                        MySharedPreferences.saveIplacePassword(iplaceLogged.getPasswordInMd5());
                        // A response without a token leaves any previously stored token in place.
                        if (iplaceLogged.getJwt() != null) MySharedPreferences.saveIplaceTokenAndDate(iplaceLogged.getJwt());
                        // Coordinates are copied into the local iplace row only when both parse; a
                        // half-present pair leaves the stored location untouched.
                        if (iplaceLogged.getLatitudeParsed() != null && iplaceLogged.getLongitudeParsed() != null) {
                            AppDatabase.getInstance(IplaceApplication.getInstance()).iplaceDao().updatePartialIplace(uuid, iplaceLogged.getLatitudeParsed(), iplaceLogged.getLongitudeParsed());
                        }
                        cb.successful(response);
                    } else {
                        // A 2xx status with an empty body still counts as a failure; the Throwable
                        // message is just the HTTP status code as text, for example "204".
                        Log.e(TAG, "ERROR");
                        cb.fail(new Throwable(response.code()+""));
                    }
                } else {
                    Log.e(TAG, "ERROR");
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Iplace> call, @NonNull Throwable t) {
                Log.e(TAG, "ERROR");
                cb.fail(t);
            }
        });
    }

    /**
     * Requests chart points between init and end, passed through unchanged as strings, and hands
     * the raw response to cb without storing anything locally.
     */
    public static void getChartData(String init, String end, ApiCloudService.ApiCloudCallback cb) {

        RestIplace rest = getRestIplaceService();

        String token = MySharedPreferences.getIplaceJWT();

        Call<List<ChartPoint>> callPart = rest.getChartData(token, init, end);

        callPart.enqueue(new Callback<List<ChartPoint>>() {

            @Override
            public void onResponse(@NonNull Call<List<ChartPoint>> call, @NonNull Response<List<ChartPoint>> response) {
                if (response.isSuccessful()) {
                    cb.successful(response);
                } else {
                    // Every non-2xx status becomes a Throwable whose message is only the numeric
                    // code, the convention shared by the methods in this class.
                    cb.fail(new Throwable(response.code()+""));
                }

            }

            @Override
            public void onFailure(@NonNull Call<List<ChartPoint>> call, @NonNull Throwable t) {
                cb.fail(t);
            }

        });
    }

    /**
     * Refreshes the values and statuses of the favourite elements of iPlaceId, sending the logged
     * iplace's updatedAt so the server can limit what it returns.
     */
    public static void getIplaceFavoritesData(String iPlaceId, final ApiCloudService.ApiCloudCallback cb) {

        RestIplace rest = getRestIplaceService();

        // The logged iplace is dereferenced directly below, so this expects a logged iplace to be
        // available.
        Iplace iplace = IplaceApplication.getLoggedIplace();

        String token = MySharedPreferences.getIplaceJWT();

        Call<List<Element>> callPart = rest.getIplaceFavoritesData(token, iplace.getUpdatedAt(), iPlaceId);

        callPart.enqueue(new Callback<List<Element>>() {
            @Override
            public void onResponse(@NonNull Call<List<Element>> call, @NonNull Response<List<Element>> response) {

                try {
                    if (response.isSuccessful()) {
                        List<Element> elements = response.body();
                        if (elements != null) {
                            AppDatabase db = AppDatabase.getInstance(IplaceApplication.getInstance());
                            // Each returned element updates the existing row matched by element id
                            // and iplace id; elements without a local row are not inserted here.
                            for (Element element : elements) {
                                db.elementDao().updateElement(element.getValue(), element.getUpdatedValue(), element.getStatus(), element.getUpdatedStatus(), element.getElementId(), element.getIPlaceId());
                            }
                            // The refresh time is recorded only when a body arrived and every
                            // update ran without throwing.
                            MySharedPreferences.saveLastDataRefreshed();
                            cb.successful(response);
                        } else {
                            cb.fail(new Throwable());
                        }
                    } else {
                        cb.fail(new Throwable());
                    }
                } catch (Exception e ) {
                    Log.e(TAG, e.getLocalizedMessage());
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Element>> call, @NonNull Throwable t) {
                Log.e(TAG, t.getLocalizedMessage());
                // Only network-level failures show the toast; HTTP errors reach the caller without
                // one.
                ToastUtil.toast(IplaceApplication.getInstance(), R.string.could_not_connect_server, false);
                cb.fail(t);
            }
        });
    }

    /**
     * Downloads iplace data either in full or as a delta. With fullRefresh true both timestamps
     * are sent as null; otherwise the logged iplace's updatedAt and syncAt tell the server what
     * the device already has. fullRefresh is unboxed in the ternaries, so a null Boolean throws
     * before any request is made.
     */
    public static void getIplaceData(final Boolean fullRefresh, final ApiCloudService.ApiCloudCallback cb) {

        RestIplace rest = getRestIplaceService();

        final Context mContext = IplaceApplication.getInstance();

        final AppDatabase db = AppDatabase.getInstance(mContext);

        Iplace iplace = IplaceApplication.getLoggedIplace();

        String token = MySharedPreferences.getIplaceJWT();

        Call<IplaceData> callData = rest.getIplaceData(token, fullRefresh ? null : iplace.getUpdatedAt(), fullRefresh ? null : iplace.getSyncAt());

        callData.enqueue(new Callback<IplaceData>() {

            @Override
            public void onResponse(@NonNull Call<IplaceData> call, @NonNull Response<IplaceData> response) {
                try {
                    if (response.isSuccessful()) {
                        IplaceData iplaceData = response.body();
                        if (iplaceData != null) {
                            // A non-null sync value marks a full snapshot: the need-sync flag is
                            // cleared and both syncAt and updatedAt are set to that same value, so
                            // the next delta request starts from this snapshot, then all local
                            // data is replaced.
                            if (iplaceData.getSync() != null) {//FULL UPDATE
                                db.iplaceDao().updateNeedSync(false, iplaceData.getiPlaceId());//todo revisar si iplace existe?
                                db.iplaceDao().updateSyncAt(iplaceData.getSync(), iplaceData.getiPlaceId());
                                db.iplaceDao().updateUpdatedAt(iplaceData.getSync(), iplaceData.getiPlaceId());
                                iplaceData.clearAndInsertAllInDatabase(mContext);
                                // For cloud-logged users a favourite-gadget refresh is started
                                // with a no-op callback; its result is ignored and does not affect
                                // cb.
                                if (MySharedPreferences.isCloudLogged()) {
                                    ApiCloudService.getInstance().getFavoriteGadgets(() -> {});
                                }
                                cb.successful(response);
                            } else {//PARTIAL UPDATE
                                // Without a sync value the body is a delta merged into the
                                // existing rows.
                                iplaceData.updateIplaceData(mContext);
                                cb.successful(response);
                            }
                            // Runs after cb.successful, so a callback that reads the last refresh
                            // time still sees the previous one.
                            MySharedPreferences.saveLastDataRefreshed();
                        } else {
                            cb.fail(new Throwable());
                        }
                    } else {
                        cb.fail(new Throwable());
                    }
                } catch (Exception e ) {
                    Log.e(TAG, e.getLocalizedMessage());
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<IplaceData> call, @NonNull Throwable t) {
                Log.e(TAG, t.getLocalizedMessage());
                ToastUtil.toast(IplaceApplication.getInstance(), R.string.could_not_connect_server, true);
                cb.fail(t);
            }
        });
    }

    /**
     * Fetches ipetrol data for one device and stores it locally before reporting success.
     */
    public static void getIpetrolData(String idDevice, final ApiCloudService.ApiCloudCallback cb) {
        RestIplace rest = getRestIplaceService();

        String token = MySharedPreferences.getIplaceJWT();

        Call<IpetrolData> callData = rest.getIpetrolData(token, idDevice);

        callData.enqueue(new Callback<IpetrolData>() {

            @Override
            public void onResponse(@NonNull Call<IpetrolData> call, @NonNull Response<IpetrolData> response) {
                try {
                    if (response.isSuccessful()) {
                        IpetrolData ipetrolData = response.body();
                        if (ipetrolData != null) {
                            IplaceApplication application = IplaceApplication.getInstance();
                            // Mode "force" wipes the stored ipetrol data before inserting, turning
                            // the response into a replacement; any other mode inserts on top of
                            // what is stored. A missing mode throws here and lands in the catch
                            // below as a failure with the status code.
                            if (ipetrolData.getMode().equals("force")) ipetrolData.clearIpetrolInDatabase(application);
                            ipetrolData.insertOnDatabase(application);
                            cb.successful(response);
                        } else {
                            cb.fail(new Throwable());
                        }
                    } else {
                        Log.w(TAG, "response not success");
                        cb.fail(new Throwable(response.code() + ""));
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getLocalizedMessage());
                    cb.fail(new Throwable(response.code() + ""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<IpetrolData> call, @NonNull Throwable t) {
                // Unlike the iplace fetches, no toast is shown on a network failure here.
                cb.fail(t);
                Log.e(TAG, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks the server to remove this smartphone's registration using the current token; local
     * preferences are left as they are, so clearing the session is up to the caller.
     */
    public static void deleteSmartphone(final ApiCloudService.ApiCloudCallback cb) {
        RestIplace rest = getRestIplaceService();

        String token = MySharedPreferences.getIplaceJWT();

        Call<Void> callData = rest.deleteSmartphone(token);

        callData.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                cb.fail(t);
            }
        });
    }

    /**
     * Sends a new value for one element. It builds its own service so the scalars converter is
     * registered ahead of Gson; Retrofit tries converters in order, so String-typed parts go as
     * plain text while the AppSetValue body falls through to Gson.
     */
    public static void setValue(String elementId, String parsedValue, final ApiCloudService.ApiCloudCallback cb) {

        RestIplace rest = new Retrofit.Builder()
                .baseUrl(MySharedPreferences.getLoggedFastestServerURL())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(CustomOkHttpClient.getCustomOkHttpClient(Api.TIME_OUT_HTTP))
                .build()
                .create(RestIplace.class);

        String token = MySharedPreferences.getIplaceJWT();

        // The value is wrapped in an AppSetValue object, so Gson sends it as a JSON object rather
        // than a bare string.
        AppSetValue body = new AppSetValue();

        body.setValue(parsedValue);

        Call<Void> callData = rest.setValue(token, elementId, body);

        callData.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                cb.fail(t);
            }
        });
    }

    /**
     * The only call whose target server can change. When the user is logged into the cloud but the
     * fastest server is not connected to it, the request goes to the logged iplace's cloud URL.
     * With no logged iplace it falls back to the fastest URL.
     */
    public static void setSmartphoneStatus(Boolean status, final ApiCloudService.ApiCloudCallback cb) {

        String url = MySharedPreferences.getLoggedFastestServerURL();

        if (MySharedPreferences.isCloudLogged() && !MySharedPreferences.isFastestServerURLConnectedToCloud()) {
            Iplace iplaceInstance = IplaceApplication.getLoggedIplace();
            url = iplaceInstance != null ? iplaceInstance.getCloudUrl() : url;
        }

        RestIplace rest = getRestIplaceServiceWithUrl(url);

        String token = MySharedPreferences.getIplaceJWT();

        Call<Void> callData = rest.setDeviceStatus(token, status);

        callData.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                cb.fail(t);
            }
        });
    }

    /**
     * Triggers rule idRule; the empty JSONObject body means the request carries no data beyond the
     * rule id and the token.
     */
    public static void executeRule(String idRule, final ApiCloudService.ApiCloudCallback cb) {
        RestIplace rest = getRestIplaceService();

        String token = MySharedPreferences.getIplaceJWT();

        Call<Void> callData = rest.executeRule(token, idRule, new JSONObject());

        callData.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                cb.fail(t);
            }
        });
    }

    /**
     * Enables or disables task idTask; like the other write calls it stores nothing locally and
     * only relays success or the status code.
     */
    public static void setTaskStatus(String idTask, Boolean status, final ApiCloudService.ApiCloudCallback cb) {
        RestIplace rest = getRestIplaceService();

        String token = MySharedPreferences.getIplaceJWT();

        Call<Void> callData = rest.setTaskStatus(token, idTask, status);

        callData.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                cb.fail(t);
            }
        });
    }

    /**
     * Asks for notifications newer than the highest id already stored for the logged server. That
     * database read runs on the calling thread, before the request is enqueued.
     */
    public static void getNotifications(final ApiCloudService.ApiCloudCallback cb) {
        RestIplace rest = getRestIplaceService();

        int idNotification = AppDatabase.getInstance(IplaceApplication.getInstance()).notificationDao().selectMaxIdNotification(MySharedPreferences.getLoggedServerUUID());
        Iplace iplace = IplaceApplication.getLoggedIplace();
        // needSync is sent as 1 or 0 rather than a boolean; with no logged iplace it stays 0.
        int needSync = 0;
        if (iplace != null) {
            if (iplace.isNeedSync()) {
               needSync = 1;
           }
        }
        Call<List<Notification>> callData = rest.getNotifications(MySharedPreferences.getIplaceJWT(), idNotification, needSync);

        callData.enqueue(new Callback<List<Notification>>() {

            @Override
            public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                if (response.isSuccessful()) {
                    List<Notification> notificationsList = response.body();
                    if (notificationsList != null) {
                        hanldeNewNotifications(notificationsList);
                    }
                    // A successful response with a null body is still reported as success, just
                    // without storing anything.
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(Call<List<Notification>> call, Throwable t) {
                cb.fail(t);
            }
        });
    }

    /**
     * Re-reads the max stored id when the response arrives rather than reusing the one sent, so
     * notifications stored meanwhile by an overlapping request are not inserted twice. For
     * example, with 12 stored and ids 11, 13 and 14 returned, only 13 and 14 are inserted.
     */
    private static void hanldeNewNotifications(List<Notification> notificationsList) {
        int idNotification = AppDatabase.getInstance(IplaceApplication.getInstance()).notificationDao().selectMaxIdNotification(MySharedPreferences.getLoggedServerUUID());
        List<Notification> notificationListInsert = new ArrayList<>();
        for(Notification notification: notificationsList) {
            if (notification.getIdNotification() > idNotification) {
                notificationListInsert.add(notification);
            }
        }
        AppDatabase.getInstance(IplaceApplication.getInstance()).notificationDao().insertAll(notificationListInsert);
        // The broadcast goes out even when nothing new was inserted, so receivers cannot assume
        // the list changed.
        Intent intent = new Intent("es.zenmefen.androidiplace.NOTIFICATION_UPDATE");
        IplaceApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Reports to the server which notifications the user has read; nothing in the local database
     * changes here.
     */
    public static void insertNotificationsReadByUser(NotificationsUser notificationsUser, final ApiCloudService.ApiCloudCallback cb) {
        RestIplace rest = getRestIplaceService();

        Call<Void> callData = rest.insertNotificationsReadByUser(MySharedPreferences.getIplaceJWT(), notificationsUser);

        callData.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code()+""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                cb.fail(t);
            }
        });
    }

    /**
     * Result of getMsFromIplace: onSuccess receives round-trip times indexed like the ips array,
     * and onFail carries no detail.
     */
    public interface PingCallback {
        void onSuccess(long[] msSpendList);
        void onFail();
    }

    /**
     * Pings every candidate server in parallel and reports the first one to answer successfully,
     * one slot in msSpendList per candidate. The two AtomicBooleans are shared by all the OkHttp
     * callbacks, which run on OkHttp's threads, so getAndSet decides atomically which result
     * triggers the callback.
     */
    public static void getMsFromIplace(String[] ips, boolean saveSharedPreferences, final PingCallback cb) {

        long[] msSpendList = new long[] {0, 0};

        final AtomicBoolean successfulRequest = new AtomicBoolean(false);
        final AtomicBoolean failedRequest = new AtomicBoolean(false);

        for (int i = 0; i < ips.length; ++i) {
            try {
                URL url = new URL(ips[i] + ENDPOINT_PING);
                Request request = new Request.Builder().url(url.toString()).get().build();

                final int finalI = i;

                OkHttpClient client = CustomOkHttpClient.getCustomOkHttpClient(TIME_OUT_PING_HTTP);

                client.newCall(request).enqueue(new okhttp3.Callback() {

                    @Override
                    public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                        Log.e(TAG, e.getMessage());
                        // getAndSet returns the previous value, so the first failure only sets the
                        // flag and onFail fires on the second; with two candidates that means both
                        // failed. If one succeeds and the other fails, only onSuccess is called.
                        if (failedRequest.getAndSet(true)) {
                            if (saveSharedPreferences) {
                                saveFastestServerUrlAndPing(0, null);
                            }
                            cb.onFail();
                        }
                    }

                    @Override
                    public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) {
                        if (response.isSuccessful()) {
                            // Uses OkHttp's own send and receive timestamps, so time spent queued
                            // before sending is not counted; sent at 1000 and received at 1042
                            // gives 42.
                            long t1 = response.sentRequestAtMillis();
                            long t2 = response.receivedResponseAtMillis();
                            long msSpend = (t2 - t1);
                            msSpendList[finalI] = msSpend;

                            // Only the first success reports, and its URL becomes the saved
                            // fastest server. The array is passed as it stands, so a slot whose
                            // server has not answered yet still reads 0, for example {42, 0};
                            // later successes fill their slot but call nothing.
                            if (!successfulRequest.getAndSet(true)) {
                                if (saveSharedPreferences) {
                                    saveFastestServerUrlAndPing(msSpendList[finalI], ips[finalI]);
                                }
                                cb.onSuccess(msSpendList);
                            }
                        } else {
                            if (failedRequest.getAndSet(true)) {
                                if (saveSharedPreferences) {
                                    saveFastestServerUrlAndPing(0, null);
                                }
                                cb.onFail();
                            }
                        }
                        // Closing the response releases the connection; the body is never read.
                        response.close();
                    }
                });

            } catch (IOException e) {
                // A malformed URL counts toward the same two-failure rule as a network error.
                if (failedRequest.getAndSet(true)) {
                    if (saveSharedPreferences) {
                        saveFastestServerUrlAndPing(0, null);
                    }
                    cb.onFail();
                }
            }
        }
    }

    /**
     * On failure this is called with 0 and null: the time is reset to 0, but the previously stored
     * fastest URL stays. The broadcast is sent either way so listeners can re-read both values.
     */
    private static void saveFastestServerUrlAndPing(long msSpend, String ip) {
        MySharedPreferences.saveMillisecondsFastestServerURL(msSpend);
        if (ip != null && !ip.isEmpty()) {
            MySharedPreferences.saveLoggedFastestServerURL(ip);
        }
        Intent intent = new Intent("es.zenmefen.androidiplace.FASTEST_PING_UPDATED");
        IplaceApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Creates a new Retrofit instance per call and reads the base URL each time, so a newly saved
     * fastest server is used from the next request on; only the Gson converter is registered.
     */
    private static RestIplace getRestIplaceService() {
        return new Retrofit.Builder()
                .baseUrl(MySharedPreferences.getLoggedFastestServerURL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(CustomOkHttpClient.getCustomOkHttpClient(TIME_OUT_HTTP))
                .build()
                .create(RestIplace.class);
    }

    /**
     * Same as getRestIplaceService but with an explicit base URL, used when the request must go
     * somewhere other than the fastest server.
     */
    private static RestIplace getRestIplaceServiceWithUrl(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(CustomOkHttpClient.getCustomOkHttpClient(TIME_OUT_HTTP))
                .build()
                .create(RestIplace.class);
    }
}
