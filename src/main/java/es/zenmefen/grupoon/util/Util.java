/*
 * Small static helpers: whether a connected network exists, a URL without its http or https
 * scheme, and a Glide image URL that carries the stored cloud token as a bearer header.
 */
package es.zenmefen.grupoon.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import es.zenmefen.grupoon.api.MySharedPreferences;

public class Util {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network rather than throwing.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    // "https://10.0.0.2:8080" gives "10.0.0.2:8080".
    public static String removePrefixHttpHttpsFromURL(String url) {
        // The ^ anchor strips only a leading scheme; a URL without one comes back unchanged.
        return url.replaceFirst("^https?://", "");
    }

    /**
     * The image URL with the cloud token: notification screenshots are protected.
     */
    public static GlideUrl getUrlWithHeaders(String url) {
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + MySharedPreferences.getCloudToken())
                .build());
    }
}
