/*
 * Brings the device onto the hotspot network, probes a test URL, and reports progress on the bus
 * as ConnectionToVipsWifiEvent. execute registers this instance as the manager's listener, then
 * either probes right away or asks the manager to connect. The manager answers through the
 * WifiConnectionListener callbacks. On onVipsNetworkConnected the interactor resubmits itself to
 * the executor, so execute runs again and rechecks the connection. The other callbacks post events
 * with fixed codes.
 */
package com.torravio.valviro.core.wificonnection;

import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.wificonnection.event.ConnectionToVipsWifiEvent;
import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionListener;
import com.torravio.valviro.core.wificonnection.requests.InitConnectionRequest;
import com.torravio.valviro.core.wificonnection.responses.BasicWifiResponse;
import com.torravio.valviro.core.wificonnection.responses.FirstCallResponse;
import com.squareup.otto.Bus;

public class WifiConnectionInteractor extends Interactor implements WifiConnectionListener {

  /**
   * The probe makes up to 10 attempts, with 1200 ms waits between them. That is at most 9 waits,
   * or about 10.8 s of sleeping before it gives up.
   */
  public static final int NUM_RETRIES_TO_CONNECT_WIFI = 10;
  public static final int TIME_TO_WAIT_BETWEEN_RETRIES = 1200;
  /**
   * Posted with status "KO" when the manager reports no allowed access points.
   */
  public static final int FAIL_NO_AVAILABLE_APN_CODE = 667;
  private static final String FAIL_STATUS = "KO";

  private InteractorExecutor interactorExecutor;
  private Bus bus;
  private VipsWifiConnectionManager vipsWifiConnectionManager;

  public WifiConnectionInteractor(Bus bus, VipsWifiConnectionManager vipsWifiConnectionManager,
      InteractorExecutor interactorExecutor) {
    this.bus = bus;
    this.vipsWifiConnectionManager = vipsWifiConnectionManager;
    this.interactorExecutor = interactorExecutor;
  }

  @Override public void execute() {

    // The listener is registered before connectToVipsWifi so that callbacks fired during the
    // connect reach this instance.
    vipsWifiConnectionManager.setWifiConnectionListener(this);

    if (vipsWifiConnectionManager.isConnectedToVipsWifi()) {
      performHttpTestRequestForConnecting();
    } else {
      vipsWifiConnectionManager.connectToVipsWifi();
    }
  }

  @Override public void onVipsNetworkConnected() {
    // Rerunning through the executor, rather than calling execute here, moves the blocking probe
    // onto whatever thread the executor uses.
    interactorExecutor.execute(this);
  }

  @Override public void onNotAvailableAllowedAPNs() {
    ServerResponse response = new ServerResponse();
    response.setCode(FAIL_NO_AVAILABLE_APN_CODE);
    response.setStatus(FAIL_STATUS);

    ConnectionToVipsWifiEvent event = new ConnectionToVipsWifiEvent(response);
    bus.post(event);
  }

  @Override public void onAlreadyConnected() {
    ServerResponse response = new ServerResponse();
    response.setCode(BasicWifiResponse.SUCCESS_CODE);
    response.setStatus("OK");

    ConnectionToVipsWifiEvent event = new ConnectionToVipsWifiEvent(response);
    bus.post(event);
  }

  @Override public void onConnecting() {
    ServerResponse response = new ServerResponse();
    response.setCode(BasicWifiResponse.CONNECTING_CODE);
    response.setStatus("CONNECTING");

    ConnectionToVipsWifiEvent event = new ConnectionToVipsWifiEvent(response);
    bus.post(event);
  }

  /**
   * Blocks the calling thread through the sleeps and the synchronous HTTP calls.
   */
  private void performHttpTestRequestForConnecting() {

    int numTries = NUM_RETRIES_TO_CONNECT_WIFI;
    FirstCallResponse firstCallResponse;
    do {
      // The first attempt runs at once; each later attempt waits first.
      if (numTries < NUM_RETRIES_TO_CONNECT_WIFI) {
        try {
          Thread.sleep(TIME_TO_WAIT_BETWEEN_RETRIES);
        } catch (InterruptedException e) {
          System.out.println(e.getMessage());
          // The interrupt flag is restored, so each later Thread.sleep throws at once and the
          // remaining retries run back to back with no wait.
          Thread.currentThread().interrupt();
        }
      }

      firstCallResponse = InitConnectionRequest.InitConnectionRequest();
      // A null response means the request failed. The loop stops at the first non-null response or
      // after the last attempt.
      numTries--;
    } while (firstCallResponse == null && numTries > 0);

    ConnectionToVipsWifiEvent event;
    // buildServerResponse receives the response even when it is null. The null check in the next
    // condition keeps its fields from being read in that case.
    ServerResponse firstCallServerResponse =
        FirstCallResponse.buildServerResponse(firstCallResponse);
    if (firstCallServerResponse.isSuccess() && firstCallResponse != null) {
      event =
          new ConnectionToVipsWifiEvent(firstCallServerResponse, firstCallResponse.authUrl, firstCallResponse.loginUrl,
              firstCallResponse.hotspot, firstCallResponse.isAlreadyConnected());
    } else {
      event = new ConnectionToVipsWifiEvent(firstCallServerResponse);
    }
    bus.post(event);
  }
}
