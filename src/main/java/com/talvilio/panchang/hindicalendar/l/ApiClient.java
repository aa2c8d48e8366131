/*
 * Builds one OkHttpClient with a disk cache, long timeouts and an interceptor that sets JSON,
 * Basic authorization and Hindi language headers on every request. init creates or replaces the
 * process-wide instance, and getInstance returns null until init has run, so init must come before
 * anything asks for the client.
 */
package com.talvilio.panchang.hindicalendar.l;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClient {
    private final String authorization;
    private static ApiClient instance;
    private final OkHttpClient client;

    private ApiClient(Context context, String userId, String apiKey) {
        // The authorization value is built once from the user id and API key and reused for every
        // request.
        authorization = Credentials.basic(userId, apiKey);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final File baseDir = context.getCacheDir();
        // 1024 * 1024 * 10 = 10,485,760 bytes, kept under the app's cache directory.
        builder.cache(new Cache(baseDir, 1024 * 1024 * 10L));

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Request request = chain.request();
                final Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.header("Content-Type", "application/json");
                requestBuilder.method(request.method(), request.body());
                // header replaces any existing value, while addHeader on the next line appends, so
                // a request's own Accept-Language would be sent alongside.
                requestBuilder.header("Authorization", authorization);
                requestBuilder.addHeader("Accept-Language", "hi");
                return chain.proceed(requestBuilder.build());
            }
        });

        builder.connectTimeout(150, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.build();
        client = builder.build();
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Each call builds a new client; code already holding the previous one keeps using it.
     */
    public static void init(Context context, String userId, String apiKey) {
        instance = new ApiClient(context, userId, apiKey);
    }

    public OkHttpClient getClient() {
        return client;
    }

}
