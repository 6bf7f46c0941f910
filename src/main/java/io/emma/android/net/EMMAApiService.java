/*
 * Declares the Retrofit endpoints as JSON POSTs; the leading slash makes each path resolve from
 * the host root of the base URL, dropping any path the base URL has.
 */
package io.emma.android.net;

import io.emma.android.model.EMMAResponse;
import io.emma.android.model.internal.EMMAInternalEventRequest;
import io.emma.android.model.internal.EMMAOperation;
import io.emma.android.model.internal.EMMAOperationsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @hide
 */
interface EMMAApiService {

  @POST("/ws/tracker")
  Call<EMMAOperationsResponse> sendOperation(@Body EMMAOperation operationRequest);

  @POST("/ws/trackevent")
  Call<EMMAResponse> trackEvent(@Body EMMAInternalEventRequest emmaInternalEventRequest);
}
