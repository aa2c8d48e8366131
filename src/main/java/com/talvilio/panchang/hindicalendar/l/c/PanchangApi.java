package com.talvilio.panchang.hindicalendar.l.c;

import com.talvilio.panchang.hindicalendar.model.panchang.AdvancePanchangBody;
import com.talvilio.panchang.hindicalendar.model.panchang.AdvancePanchangResponse;

import s.a0.o_2;
import s.d;

/**
 * The path joins the host set in RetrofitClient. The body object is sent with each call.
 */
public interface PanchangApi {
    @o_2("/v1/advanced_panchang")
    d<AdvancePanchangResponse> fetchAdvancePanchang(@s.a0.a AdvancePanchangBody body);
}
