package es.zenmefen.grupoon.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CustomOkHttpClient {

    /**
     * A client that gives up connecting, reading or writing after the given seconds.
     */
    public static OkHttpClient getCustomOkHttpClient(int timeoutSeconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }
}
