package es.zenmefen.grupoon.service;

import android.app.Activity;
import android.util.Log;

import es.zenmefen.grupoon.api.Api;
import es.zenmefen.grupoon.api.ApiCloudService;
import es.zenmefen.grupoon.db.Iplace.Iplace;

import retrofit2.Response;

/**
 * Logs in to an iPlace: the fastest of its addresses, the login, the data sync, the
 * notifications and, when the iPlace has them, the iPetrol data.
 */
public class LoginService {

    private static final String TAG = "LoginService";

    public interface LoginCallback {
        void onResult(boolean success);
    }

    /**
     * The sync is full when the iPlace asks for it or has never been synced. The callback runs on
     * the activity's main thread.
     */
    public static void performLoginOnIplace(final Iplace iplace, final Activity activity, final LoginCallback callback) {
        final boolean fullRefresh = iplace.isNeedSync() || iplace.getSyncAt() == 0;
        Api.getMsFromIplace(new String[]{iplace.getIp1(), iplace.getIp2()}, true, new Api.PingCallback() {
            @Override
            public void onSuccess(long[] msSpendList) {
                activity.runOnUiThread(() -> login(iplace, fullRefresh, callback));
            }

            @Override
            public void onFail() {
                activity.runOnUiThread(() -> callback.onResult(false));
            }
        });
    }

    private static void login(Iplace iplace, boolean fullRefresh, LoginCallback callback) {
        Api.login(iplace.getIPlaceId(), iplace.getUsername(), iplace.getPassword(), step(callback, login -> {
            boolean hasIpetrol = ((Iplace) login.body()).isIpetrolData();
            Api.getIplaceData(fullRefresh, step(callback, data ->
                    Api.getNotifications(step(callback, notifications -> {
                        if (hasIpetrol) {
                            Api.getIpetrolData(fullRefresh ? "force" : null, step(callback, ipetrol -> callback.onResult(true)));
                        } else {
                            callback.onResult(true);
                        }
                    }))));
        }));
    }

    private interface NextStep {
        void run(Response response);
    }

    // A step of the login: on success the next one runs, a failure ends the login.
    private static ApiCloudService.ApiCloudCallback step(final LoginCallback callback, final NextStep next) {
        return new ApiCloudService.ApiCloudCallback() {
            @Override
            public void successful(Response response) {
                next.run(response);
            }

            @Override
            public void fail(Throwable throwable) {
                Log.e(TAG, "login step failed: " + throwable.getMessage());
                callback.onResult(false);
            }
        };
    }
}
