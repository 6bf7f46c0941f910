/*
 * Probes a test URL with Retrofit 1 to learn the state of the hotspot session. The result is a
 * parsed FirstCallResponse, a response flagged as already connected, or null on any other failure.
 * The URL can be overridden with the system property "valviro.wifi.url".
 */
package com.torravio.valviro.core.wificonnection.requests;

import com.torravio.valviro.core.wificonnection.responses.FirstCallResponse;

import java.nio.channels.AlreadyConnectedException;

import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.RetrofitError;

public class InitConnectionRequest {

  private static final String TEST_URL = System.getProperty("valviro.wifi.url", "http://connected.octopuswifi.com");

  /**
   * Retrofit 1 also sends conversion failures here with the HTTP response attached. A 200 that
   * reaches this handler therefore means a body that could not be parsed, and it is mapped to
   * AlreadyConnectedException. Every other error is replaced by its underlying cause.
   */
  static ErrorHandler errorHandler = new ErrorHandler() {
    @Override
    public Throwable handleError(RetrofitError cause) {

        if (cause.getResponse().getStatus() == 200){
            return new AlreadyConnectedException();
        }

        return cause.getCause();
    }
  };

  public static FirstCallResponse InitConnectionRequest(){
      FirstCallResponse response = null;
      try{
          RestAdapter restAdapter = new RestAdapter.Builder()
                  .setErrorHandler(errorHandler)
                  .setEndpoint(TEST_URL)
                  .build();

          // FULL logs headers and bodies of the probe request and reply.
          restAdapter.setLogLevel(RestAdapter.LogLevel.FULL);

          response = restAdapter.create(TestConnectionService.class).getTestUrl();
      } catch (AlreadyConnectedException ace) {
          //In case the user is already connected in the vips wifi connection
          response = new FirstCallResponse();
          response.setAlreadyConnected(true);
      } catch (Exception ex) {
          // null tells WifiConnectionInteractor to retry.
          response = null;
      }
      return response;
  }

}
