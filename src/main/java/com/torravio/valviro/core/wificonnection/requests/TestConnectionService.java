/*
 * Retrofit 1 interface that GETs the root of the test endpoint with a fixed User-Agent and parses
 * the reply into FirstCallResponse.
 */
package com.torravio.valviro.core.wificonnection.requests;

import com.torravio.valviro.core.wificonnection.responses.FirstCallResponse;

import retrofit.http.GET;
import retrofit.http.Headers;

/**
 * Requests the connectivity test URL.
 */
interface TestConnectionService {

  @GET("/")
  @Headers("User-Agent: ValviroWispClient")
  FirstCallResponse getTestUrl();
}
