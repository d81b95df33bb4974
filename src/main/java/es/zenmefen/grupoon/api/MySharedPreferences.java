/*
 * Reads and writes the app's settings and session values as typed getters and savers over a single
 * private SharedPreferences file. Each getter supplies its own fallback for a missing value: null
 * for the tokens, the UUID and the username, "" for the fastest URL, and fixed defaults for the
 * two cloud URLs and the grouping. Saving the cloud token is what makes isCloudLogged true.
 * isFastestServerURLConnectedToCloud compares the two stored URLs, matching the saved fastest URL
 * against the tunnel pattern.
 */
package es.zenmefen.grupoon.api;

import android.content.Context;
import android.content.SharedPreferences;

import es.zenmefen.grupoon.controller.IplaceApplication;

/**
 * The app's settings and session, kept in one preferences file.
 */
public class MySharedPreferences {

    /**
     * Renaming the file or any key below leaves the values already stored under the old name
     * unread.
     */
    private static final String PREFERENCES_NAME = "iplace_preferences";

    private static final String CLOUD_API_URL = "cloudApiUrl";
    private static final String CLOUD_TUNNEL_URL = "cloudTunnelUrl";
    private static final String CLOUD_TOKEN = "cloudToken";
    private static final String LOGGED_SERVER_UUID = "loggedServerUUID";
    private static final String LOGGED_FASTEST_SERVER_URL = "loggedFastestServerURL";
    private static final String MILLISECONDS_FASTEST_SERVER_URL = "millisecondsFastestServerURL";
    private static final String IPLACE_USERNAME = "iplaceUsername";
    private static final String IPLACE_PASSWORD = "iplacePassword";
    private static final String IPLACE_TOKEN = "iplaceToken";
    private static final String IPLACE_TOKEN_DATE = "iplaceTokenDate";
    private static final String LAST_DATA_REFRESHED = "lastDataRefreshed";
    private static final String GADGETS_GROUPED_BY = "gadgetsGroupedBy";

    // The cloud API the app signs in to, unless the setting points elsewhere.
    private static final String DEFAULT_CLOUD_API_URL = "https://cloud.vendor.example/capi/";
    // An iPlace's cloud tunnel, %s standing for the iPlace id (see UserCloudInfo.getCloudURL),
    // unless the setting points elsewhere.
    private static final String DEFAULT_CLOUD_TUNNEL_URL = "https://%s.cloud.vendor.example";

    /**
     * This relies on IplaceApplication.onCreate having run, because that is where the application
     * instance these calls use is set.
     */
    private static SharedPreferences getPreferences() {
        return IplaceApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        // apply writes to disk in the background but updates the in-memory copy at once, so a get
        // right after a save already returns the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getCloudApiURL() {
        return getPreferences().getString(CLOUD_API_URL, DEFAULT_CLOUD_API_URL);
    }

    public static void saveCloudApiURL(String url) {
        save(CLOUD_API_URL, url);
    }

    public static String getCloudTunnelURL() {
        return getPreferences().getString(CLOUD_TUNNEL_URL, DEFAULT_CLOUD_TUNNEL_URL);
    }

    public static void saveCloudTunnelURL(String url) {
        save(CLOUD_TUNNEL_URL, url);
    }

    /**
     * The token is null until the first successful cloud login, and null is what isCloudLogged
     * tests for. No expiry is checked.
     */
    public static String getCloudToken() {
        return getPreferences().getString(CLOUD_TOKEN, null);
    }

    public static void saveCloudToken(String token) {
        save(CLOUD_TOKEN, token);
    }

    public static boolean isCloudLogged() {
        return getCloudToken() != null;
    }

    /**
     * This stays null until an iPlace is picked, and getLoggedIplace then finds no row for it.
     */
    public static String getLoggedServerUUID() {
        return getPreferences().getString(LOGGED_SERVER_UUID, null);
    }

    public static void saveLoggedServerUUID(String uuid) {
        save(LOGGED_SERVER_UUID, uuid);
    }

    public static String getLoggedFastestServerURL() {
        // The empty default, rather than null, lets isFastestServerURLConnectedToCloud call
        // startsWith and endsWith without a null check.
        return getPreferences().getString(LOGGED_FASTEST_SERVER_URL, "");
    }

    public static void saveLoggedFastestServerURL(String url) {
        save(LOGGED_FASTEST_SERVER_URL, url);
    }

    public static boolean isFastestServerURLConnectedToCloud() {
        // The fastest URL is a tunnel when it has the tunnel address's parts around the iPlace id.
        String[] aroundId = getCloudTunnelURL().split("%s", -1);
        String url = getLoggedFastestServerURL();
        // With a tunnel pattern "A%sB", the split gives ["A", "B"], so "A123B" matches while the
        // empty default does not. The -1 limit keeps a trailing "" when the pattern ends in %s,
        // which makes endsWith always true. A pattern without %s yields one part, and the URL must
        // then both start and end with the whole pattern.
        return url.startsWith(aroundId[0]) && url.endsWith(aroundId[aroundId.length - 1]);
    }

    public static void saveMillisecondsFastestServerURL(long milliseconds) {
        getPreferences().edit().putLong(MILLISECONDS_FASTEST_SERVER_URL, milliseconds).apply();
    }

    public static String getIplaceUsername() {
        return getPreferences().getString(IPLACE_USERNAME, null);
    }

    public static void saveIplaceUsername(String username) {
        save(IPLACE_USERNAME, username);
    }

    /**
     * The value is stored exactly as given, and the caller is the one that passes it already
     * hashed.
     */
    public static void saveIplacePassword(String passwordInMd5) {
        save(IPLACE_PASSWORD, passwordInMd5);
    }

    public static String getIplaceJWT() {
        return getPreferences().getString(IPLACE_TOKEN, null);
    }

    public static void saveIplaceTokenAndDate(String jwt) {
        // The token and the time it was saved go in one edit, so both are written together.
        getPreferences().edit().putString(IPLACE_TOKEN, jwt).putLong(IPLACE_TOKEN_DATE, System.currentTimeMillis()).apply();
    }

    public static void saveLastDataRefreshed() {
        getPreferences().edit().putLong(LAST_DATA_REFRESHED, System.currentTimeMillis()).apply();
    }

    public static String getGadgetsGroupedBy() {
        // When no grouping has been chosen, gadgets are grouped by name.
        return getPreferences().getString(GADGETS_GROUPED_BY, "name");
    }

    public static void saveGadgetsGroupedBy(String groupedBy) {
        save(GADGETS_GROUPED_BY, groupedBy);
    }
}
