/*
 * Lazily builds and caches one Retrofit instance on top of ApiClient's OkHttpClient, with Gson
 * conversion, and creates service interfaces from it.
 */
package com.talvilio.panchang.hindicalendar.l;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;

    public static <T> T createService(Class<T> clazz) {
        return RetrofitClient.getRetrofit().create(clazz);
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The panchang.api.url system property overrides the default, and is read only on the
            // first build.
            builder.baseUrl(System.getProperty("panchang.api.url", "https://api.vedicrishiastro.com/"));
            // Needs ApiClient.init to have run first; later init calls do not reach an already
            // built Retrofit.
            builder.client(ApiClient.getInstance().getClient());
            // callers touch views in the callbacks: deliver them on the main thread on every VM, as on Dalvik
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
