/*
 * Wraps the cloud account service in three asynchronous Retrofit calls, each of which reports back
 * through a callback. login stores the account token, and getUserIplaces then sends that token to
 * fetch the account's iPlaces. getUserIplaces swaps the stored cloud iPlaces for the fetched ones
 * in one Room transaction. getFavoriteGadgets rewrites the favorite flags of the logged iPlace's
 * gadgets. The base URL, token and logged iPlace id are all read from MySharedPreferences at the
 * time each request is built.
 */
package es.zenmefen.grupoon.api;

import android.support.annotation.NonNull;
import android.util.Log;

import es.zenmefen.grupoon.controller.IplaceApplication;
import es.zenmefen.grupoon.db.Gadget.GadgetDao;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.interfaces.ServiceCloud;
import es.zenmefen.grupoon.model.beans.Cloud.UserCloudBody;
import es.zenmefen.grupoon.model.beans.Cloud.UserCloudInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls to the cloud account service. Its base URL is a setting (MySharedPreferences.getCloudApiURL).
 */
public class ApiCloudService {

    private static final String TAG = "ApiCloudService";

    /**
     * A single shared instance is enough because the class keeps no state of its own between
     * calls.
     */
    private static final ApiCloudService INSTANCE = new ApiCloudService();

    /**
     * successful receives the raw Retrofit response. fail receives either the network error or,
     * for an HTTP answer that is not accepted, a Throwable whose message is just the status code.
     */
    public interface ApiCloudCallback {
        void successful(Response response);

        void fail(Throwable throwable);
    }

    public static ApiCloudService getInstance() {
        return INSTANCE;
    }

    // Built on every call, so a changed setting applies to the next request.
    private ServiceCloud getServiceCloud() {
        // Every request gets its own OkHttp client, whose connect, read and write timeouts are all
        // Api.TIME_OUT_HTTP seconds.
        return new Retrofit.Builder()
                .baseUrl(MySharedPreferences.getCloudApiURL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(CustomOkHttpClient.getCustomOkHttpClient(Api.TIME_OUT_HTTP))
                .build()
                .create(ServiceCloud.class);
    }

    /**
     * Signs in to the cloud account and keeps its token. Failures carry the HTTP status code as
     * their message, as in Api.
     */
    public void login(String username, String password, final ApiCloudCallback cb) {
        getServiceCloud().login(new UserCloudBody(username, password)).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(@NonNull Call<Map<String, String>> call, @NonNull Response<Map<String, String>> response) {
                // A success status is not enough on its own: a 200 answer without a "token" entry
                // is also reported as a failure, with the message "200".
                if (response.isSuccessful() && response.body() != null && response.body().get("token") != null) {
                    // The token is saved before the callback runs, so a getUserIplaces call made
                    // from successful, as LoginActivityCloud makes it, already sends it.
                    MySharedPreferences.saveCloudToken(response.body().get("token"));
                    cb.successful(response);
                } else {
                    // For example, a 401 answer becomes the message "401", which
                    // LoginActivityCloud reads as a refused user or password.
                    cb.fail(new Throwable(response.code() + ""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Map<String, String>> call, @NonNull Throwable t) {
                // The message of a transport error is not a status code, so callers show it as a
                // connection problem.
                cb.fail(t);
            }
        });
    }

    /**
     * Reads the account's iPlaces and stores them as the cloud iPlaces of the app, replacing the
     * ones stored before.
     */
    public void getUserIplaces(final ApiCloudCallback cb) {
        // The token is read when the request is built, so it is the one saved by the latest login.
        getServiceCloud().getUserInfo("Bearer " + MySharedPreferences.getCloudToken()).enqueue(new Callback<List<UserCloudInfo>>() {
            @Override
            public void onResponse(@NonNull Call<List<UserCloudInfo>> call, @NonNull Response<List<UserCloudInfo>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Each account entry becomes one cloud-type Iplace: its local URL goes to ip1
                    // and its cloud URL goes to ip2, together with the local user and password.
                    List<Iplace> iplaces = new ArrayList<>();
                    for (UserCloudInfo info : response.body()) {
                        Iplace iplace = new Iplace();
                        iplace.setIPlaceId(info.getIPlace().getIdiPlace());
                        iplace.setName(info.getIPlace().getIPlaceName());
                        iplace.setUsername(info.getLocalUser());
                        iplace.setPassword(info.getLocalPassword());
                        iplace.setIp1(info.getLocalURL());
                        iplace.setIp2(info.getCloudURL());
                        iplace.setType(Iplace.TYPE_CLOUD);
                        iplaces.add(iplace);
                    }
                    AppDatabase db = AppDatabase.getInstance(IplaceApplication.getInstance());
                    // The delete and the insert share one transaction, so readers never see the
                    // cloud list empty in between. Any iPlace the account no longer lists is gone
                    // afterwards.
                    db.runInTransaction(() -> {
                        db.iplaceDao().deleteAllCloudType();
                        db.iplaceDao().insertAll(iplaces.toArray(new Iplace[0]));
                    });
                    // The callback runs only after the rows are stored, so the caller can read
                    // them back from the database.
                    cb.successful(response);
                } else {
                    cb.fail(new Throwable(response.code() + ""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<UserCloudInfo>> call, @NonNull Throwable t) {
                cb.fail(t);
            }
        });
    }

    /**
     * Marks as favorite exactly the logged iPlace's gadgets that the cloud lists, then calls back,
     * also when the cloud could not be read.
     */
    public void getFavoriteGadgets(final Runnable callback) {
        // The id is read once and captured, so the request and the database update both use the
        // same iPlace even if the setting changes while the call is in flight.
        final String iPlaceId = MySharedPreferences.getLoggedServerUUID();
        getServiceCloud().getFavorites(iPlaceId).enqueue(new Callback<List<Integer>>() {
            @Override
            public void onResponse(@NonNull Call<List<Integer>> call, @NonNull Response<List<Integer>> response) {
                List<Integer> favorites = response.body();
                if (response.isSuccessful() && favorites != null) {
                    AppDatabase db = AppDatabase.getInstance(IplaceApplication.getInstance());
                    GadgetDao gadgetDao = db.gadgetDao();
                    // Clearing first and then setting only the listed ids makes the cloud list the
                    // exact favorite set. For example, [3, 7] leaves gadgets 3 and 7 with favorite
                    // = 1 and every other gadget of the iPlace at 0. Ids with no stored gadget
                    // update no row, and an empty list clears all favorites.
                    db.runInTransaction(() -> {
                        gadgetDao.removeAllFavorites(iPlaceId);
                        for (Integer gadgetId : favorites) {
                            gadgetDao.updateFavorite(true, gadgetId, iPlaceId);
                        }
                    });
                } else {
                    // When the answer is not usable, the stored favorites are left exactly as they
                    // were.
                    Log.w(TAG, "favorites not read: " + response.code());
                }
                // callback runs in every outcome, including the failure path below, so the caller
                // can always carry on.
                callback.run();
            }

            @Override
            public void onFailure(@NonNull Call<List<Integer>> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                callback.run();
            }
        });
    }
}
