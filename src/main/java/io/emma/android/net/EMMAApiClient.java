/*
 * Builds the single Retrofit service used to post operations to the tracker endpoint and reports
 * each outcome through EMMAOperationStatusInterface. Requests pass through an OkHttp client with a
 * body logger and a network interceptor that adds the API credentials. Responses are parsed by
 * Gson with a custom in-app adapter. sendOperation only enqueues the call, and the result arrives
 * later in one of the two Retrofit callbacks.
 */
package io.emma.android.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.emma.android.controllers.EMMAConfig;
import io.emma.android.interfaces.EMMAOperationStatusInterface;
import io.emma.android.model.internal.EMMAInAppResponse;
import io.emma.android.model.internal.EMMAOperation;
import io.emma.android.model.internal.EMMAOperationsResponse;
import io.emma.android.utils.EMMALog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @hide
 */
public class EMMAApiClient {


  private final EMMAApiService service;

  public EMMAApiClient(final Context context) {

    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
        // Only log HTTP traffic at the verbose log level
        if (message != null && EMMALog.getLevel() == 2) {
          EMMALog.d(message);
        }
      }
    });

    // BODY logs headers and full bodies. This logger is an application interceptor, so it runs
    // before the network interceptor below and never sees the apiUser and apiKey headers.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    OkHttpClient client = new OkHttpClient.Builder()
        .readTimeout(30L, TimeUnit.SECONDS)
        .connectTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addNetworkInterceptor(new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();

            // Credentials are read from EMMAConfig on every request, so a changed key applies to
            // the next call; header() replaces any existing value rather than adding a duplicate.
            Request.Builder requestBuilder = original.newBuilder()
                .header("apiUser", EMMAConfig.getInstance(context).getApiUser())
                .header("apiKey", EMMAConfig.getInstance(context).getApiKey())
                .method(original.method(), original.body());

            Request request = requestBuilder.build();
            return chain.proceed(request);
          }
        })
        .build();

    // The date pattern matches the one EMMATransmitObject uses for its TIMESTAMP value.
    Gson gson = new GsonBuilder()
        .registerTypeAdapter(EMMAInAppResponse.class, new InAppResponseAdapter())
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .create();

    Retrofit retrofit = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(EMMAConfig.getInstance(context)
            .getAPIUrl())
        .client(client)
        .build();

    service = retrofit.create(EMMAApiService.class);

  }

  /**
   * The lock covers only the enqueue; callbacks run after it is released, so they are not
   * serialized by it.
   */
  synchronized public void sendOperation(final EMMAOperation operation, final EMMAOperationStatusInterface emmaOperationStatusInterface) {

    service.sendOperation(operation)
        .enqueue(new Callback<EMMAOperationsResponse>() {
          @Override
          public void onFailure(Call<EMMAOperationsResponse> call, Throwable t) {

            EMMALog.w("Error processing operation call");

            emmaOperationStatusInterface.onObjectsFailed(operation, t);
          }

          @Override
          public void onResponse(Call<EMMAOperationsResponse> call, retrofit2.Response<EMMAOperationsResponse> response) {

            // A body status of 500 or more counts as failure, with a null throwable. Any other
            // status is reported as sent, and so is a successful response with no body, which
            // passes null. An HTTP error status with no body counts as failure.
            if (response.body() != null) {

              if (response.body().status >= 500) {

                emmaOperationStatusInterface.onObjectsFailed(operation, null);

              } else {
                emmaOperationStatusInterface.onObjectsSent(operation, response.body());
              }

            } else if (!response.isSuccessful()) {
              emmaOperationStatusInterface.onObjectsFailed(operation, null);
            } else {
              emmaOperationStatusInterface.onObjectsSent(operation, response.body());

            }
          }
        });
  }

}
