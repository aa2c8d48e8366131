package com.talvilio.panchang.hindicalendar.l;

import s.u;

public class RetrofitClient {
    private static u retrofit = null;

    public static <T> T createService(Class<T> clazz) {
        return RetrofitClient.getRetrofit().b(clazz);
    }

    /**
     * Built once, on first use. ApiClient.init must already have run, or getClient is called on
     * null.
     */
    public static u getRetrofit() {
        if (retrofit == null) {
            u.b builder = new u.b();
            builder.b("https://api.vedicrishiastro.com/");
            builder.f(ApiClient.getInstance().getClient());
            builder.a(s.z.a.a.f());
            retrofit = builder.d();
        }
        return retrofit;
    }
}
