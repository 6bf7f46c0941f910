/*
 * Runs the same two hotspot calls with the Retrofit 1 RestAdapter. Each URL is split into a host
 * endpoint and a path, and the path is inserted unescaped into "/{path}". The auth call sends a
 * Gson JSON body. The login call sends a form-urlencoded body with username, password and dst.
 * Both calls block and return null on any failure, without printing it.
 */
package com.torravio.valviro.core.wificonnection.requests;

import com.torravio.valviro.core.utils.UrlParseUtils;
import com.torravio.valviro.core.wificonnection.responses.BasicWifiResponse;
import com.torravio.valviro.core.wificonnection.responses.SecondCallResponseRetrofit1;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;
import retrofit.http.Body;
import retrofit.http.EncodedPath;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

public class AuthWifiRequestRetrofit1 {

    private static final String ENCODING_UTF8 = "UTF-8";
    private static final String PARAM_DELIM = "&";
    private static final String PARAM_EQUALS = "=";
    private static final String PARAM_NAME_USERNAME = "username";
    private static final String PARAM_NAME_PASS = "password";
    private static final String PARAM_NAME_DST = "dst";
    private static final String FORM_MIMETYPE = "application/x-www-form-urlencoded";

    interface AuthUrlService {

        @POST("/{path}")
        @Headers("User-Agent: ValviroWispClient")
        SecondCallResponseRetrofit1 authRequest(@EncodedPath("path") String authPath,
                                      @Body WifiLoginResquestBody body);

        @POST("/{path}")
        @Headers("User-Agent: ValviroWispClient")
        SecondCallResponseRetrofit1 loginRequest(@EncodedPath("path") String loginPath,
                                  @Body TypedInput inputBody);
    }

    public static SecondCallResponseRetrofit1 authWifiRequest(String authUrl, String userId, String userPass, String hotSpot){
        SecondCallResponseRetrofit1 response = null;
        try{
            final String baseUrl = UrlParseUtils.getHostName(authUrl);
            final String authServicePath = UrlParseUtils.getPath(authUrl);

            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(baseUrl)
                    .setConverter(new GsonConverter(new GsonBuilder()
                            .disableHtmlEscaping()
                            .create()))
                    .build();

            // Request bodies carry credentials, so they are not logged
            restAdapter.setLogLevel(RestAdapter.LogLevel.BASIC);

            response = restAdapter.create(AuthUrlService.class).
                    authRequest(authServicePath, new WifiLoginResquestBody(hotSpot, userId, userPass));
        }catch(Exception ex){
            return response;
        }
        return response;
    }

    public static BasicWifiResponse loginWifiRequest(String loginUrl,
                                              String usernameP, String passwordP, String dstP){
        BasicWifiResponse response = null;
        try
        {
            final String baseUrl = UrlParseUtils.getHostName(loginUrl);
            final String loginServicePath = UrlParseUtils.getPath(loginUrl);

            // No converter is set here, so Retrofit 1 uses its default Gson converter for the
            // reply.
            final RestAdapter.Builder builder =
                    new RestAdapter.Builder().setEndpoint(baseUrl);
            final RestAdapter restAdapter = builder.build();

            // Request bodies carry credentials, so they are not logged
            restAdapter.setLogLevel(RestAdapter.LogLevel.BASIC);

            final AuthUrlService service= restAdapter.create(AuthUrlService.class);

            // Builds "username=…&password=…&dst=…" with each value URL-encoded as UTF-8; for
            // example, "a b&c" becomes "a+b%26c". A null value makes URLEncoder throw, which the
            // generic catch turns into a null return.
            StringBuilder urlParameters = new StringBuilder();
            urlParameters.append(PARAM_NAME_USERNAME);
            urlParameters.append(PARAM_EQUALS);
            urlParameters.append(URLEncoder.encode(usernameP, ENCODING_UTF8));
            urlParameters.append(PARAM_DELIM);
            urlParameters.append(PARAM_NAME_PASS);
            urlParameters.append(PARAM_EQUALS);
            urlParameters.append(URLEncoder.encode(passwordP, ENCODING_UTF8));
            urlParameters.append(PARAM_DELIM);
            urlParameters.append(PARAM_NAME_DST);
            urlParameters.append(PARAM_EQUALS);
            urlParameters.append(URLEncoder.encode(dstP, ENCODING_UTF8));

            // Assigning the SecondCallResponseRetrofit1 result to a BasicWifiResponse compiles
            // only because the former is a BasicWifiResponse subtype.
            response = service.loginRequest(loginServicePath, new TypedByteArray(FORM_MIMETYPE,
                    urlParameters.toString().getBytes(ENCODING_UTF8)));
        }
        catch (UnsupportedEncodingException e)
        {
            //we should never reach here
        }catch(Exception ex){
            return response;
        }
        return response;
    }
}
