/*
 * Sends the two hotspot authorization calls synchronously with Retrofit 2 over OkHttp.
 * authWifiRequest posts hotspot, username and password as JSON to the auth URL and parses the
 * reply into SecondCallResponse through DynamicJsonDeserializer. loginWifiRequest posts that
 * reply's params map, without its "result" entry, as JSON to the login URL. Each call builds a new
 * OkHttpClient and Retrofit instance. Any exception is printed and turned into a null return.
 */
package com.torravio.valviro.core.wificonnection.requests;

import com.torravio.valviro.core.utils.UrlParseUtils;
import com.torravio.valviro.core.wificonnection.responses.BasicWifiResponse;
import com.torravio.valviro.core.wificonnection.responses.DynamicJsonDeserializer;
import com.torravio.valviro.core.wificonnection.responses.SecondCallResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class AuthWifiRequest {

    interface AuthUrlService {

        @POST
        @Headers("User-Agent: ValviroWispClient")
        Call<SecondCallResponse> authRequest(
                @Url String authUrl, @Body WifiLoginResquestBody body);

        @POST
        @Headers("User-Agent: ValviroWispClient")
        Call<BasicWifiResponse> loginRequest(
                @Url String loginUrl, @Body RequestBody params);
    }

    private static OkHttpClient getOkHttpClient(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request bodies carry credentials, so they are not logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();
    }

    public static SecondCallResponse authWifiRequest(String authUrl, String userId, String userPass, String hotSpot){
        SecondCallResponse response = null;
        try{
            final String baseUrl = authUrl;

            Gson gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .registerTypeAdapter(SecondCallResponse.class, new DynamicJsonDeserializer())
                    .create();

            // The auth URL serves both as the base URL (with "/" appended) and as the @Url target.
            Call<SecondCallResponse> call = getRetrofit(
                    baseUrl, GsonConverterFactory.create(gson)).create(AuthUrlService.class)
                    .authRequest(authUrl, new WifiLoginResquestBody(hotSpot, userId, userPass));

            // For a non-2xx reply Retrofit 2 gives a null body, so the caller sees null as it
            // would for an exception.
            return call.execute().body();

        } catch(Exception ex) {
            ex.printStackTrace();
            return response;
        }
    }

    private static Retrofit getRetrofit(String url, GsonConverterFactory converterFactory) {
        String baseUrl = url + "/";
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(converterFactory)
                .build();
    }

    public static BasicWifiResponse loginWifiRequest(String loginUrl, SecondCallResponse response) {
        try {
            // Base URL from UrlParseUtils.getHostName; the actual target is again the full
            // loginUrl passed through @Url.
            final String baseUrl = UrlParseUtils.getHostName(loginUrl);

            Retrofit retrofit = getRetrofit(
                    baseUrl, GsonConverterFactory.create());
            AuthUrlService authWifiService = retrofit.create(AuthUrlService.class);

            // The auth result is not sent along with the login params
            if (response.getParams().containsKey("result")) {
                response.getParams().remove("result");
            }

            // The params map is serialized by a default Gson into a UTF-8 JSON body, so its keys
            // and values are sent as given by the auth reply.
            Call<BasicWifiResponse> call = authWifiService.loginRequest(loginUrl,
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(response.getParams())));

            Response<BasicWifiResponse> basicResponse = call.execute();

            // A non-2xx login reply falls through to the null return.
            if (basicResponse.isSuccessful()) {
                return basicResponse.body();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
