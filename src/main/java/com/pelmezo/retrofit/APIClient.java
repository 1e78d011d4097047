/*
 * Hands out the app's single Retrofit client and builds it lazily on the first call. getClient is
 * synchronized, so concurrent calls share one build and one stored address.
 */
package com.pelmezo.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.pelmezo.utils.AndyConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit on AndyConstants.Service.BASE_URL. The system property pelmezo.baseUrl, when
 * set, replaces that address (a server on this machine for runs and tests); the client is built
 * again whenever the address in use changes. Callbacks are delivered on the main thread.
 */
public class APIClient {

    private static final String BASE_URL_PROPERTY = "pelmezo.baseUrl";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, AndyConstants.Service.BASE_URL);
        // For example, with the property unset, BASE_URL is used. If the property is set later,
        // the next call builds a new client; if it is cleared again, one more rebuild returns to
        // BASE_URL.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            // Retrofit's builder rejects a base address that does not end in a slash, so both
            // addresses must end with one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
