package com.talvilio.panchang.hindicalendar.l;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import p.c0;
import p.d;
import p.e0;
import p.g0;
import p.q_2;
import p.z;

/**
 * One shared client. init must run before getInstance, which otherwise returns null.
 */
public class ApiClient {
    private final String authorization;
    private static ApiClient instance;
    private final c0 client;

    private ApiClient(Context context, String orderId, String orderToken) {
        // The authorization value is built once from the order id and token and reused for every
        // request.
        authorization = q_2.a(orderId, orderToken);
        final c0.a builder = new c0.a();
        final File baseDir = context.getCacheDir();
        // The size argument is 1024 * 1024 * 10 = 10,485,760 bytes, under the app cache directory.
        builder.c(new d(baseDir, 1024 * 1024 * 10L));

        // Every request passing through here gets Content-Type application/json, the Authorization
        // value and Accept-Language hi.
        builder.a(new z() {
            @Override
            public g0 a(z.a chain) {
                e0 request = chain.j();
                final e0.a requestBuilder = request.i();
                requestBuilder.d("Content-Type", "application/json");
                requestBuilder.f(request.h(), request.a());
                requestBuilder.d("Authorization", authorization);
                requestBuilder.a("Accept-Language", "hi");
                return chain.a(requestBuilder.b());
            }
        });

        builder.e(150, TimeUnit.SECONDS);
        builder.K(120, TimeUnit.SECONDS);
        builder.J(120, TimeUnit.SECONDS);
        builder.b();
        client = builder.b();
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier instance. RetrofitClient keeps the client from its first build, so a
     * later init does not reach it.
     */
    public static void init(Context context, String key, String token) {
        instance = new ApiClient(context, key, token);
    }

    public c0 getClient() {
        return client;
    }

}
