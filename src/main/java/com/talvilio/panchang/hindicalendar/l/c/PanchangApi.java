/*
 * Declares one Retrofit POST that sends an AdvancePanchangBody and returns an
 * AdvancePanchangResponse.
 */
package com.talvilio.panchang.hindicalendar.l.c;

import com.talvilio.panchang.hindicalendar.model.panchang.AdvancePanchangBody;
import com.talvilio.panchang.hindicalendar.model.panchang.AdvancePanchangResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PanchangApi {
    /**
     * The leading slash resolves against the host root, dropping any base URL path.
     */
    @POST("/v1/advanced_panchang")
    Call<AdvancePanchangResponse> fetchAdvancePanchang(@Body AdvancePanchangBody body);
}
