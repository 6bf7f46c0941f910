/*
 * Runs ServerRequest subclasses against a loopback HTTP server on a free port. A Retrofit
 * RestAdapter, using OkHttp and Gson, builds the ApiClient pointed at that server's /v1 path. Each
 * test calls reply() to set the status and body and then runs execute. The handler reads these
 * fields when each request arrives and records the method and URI in lastRequest. The test
 * instance is registered on the bus, so the delete and session-timeout events it receives are
 * collected in events for the assertions.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.interactors.DeleteReservationInteractor;
import com.torravio.valviro.core.interactors.events.DeleteReservationEvent;
import com.torravio.valviro.core.interactors.events.SessionTimeoutEvent;
import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerLoginData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * How ServerRequest turns what the server answers (envelope status and code, HTTP errors, 403
 * for an expired session, no connection) into the responses and Otto events the screens read.
 * The server is a small HTTP server on 127.0.0.1 that answers one canned reply per test.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

  private HttpServer server;
  private int replyStatus = 200;
  private String replyBody = "";
  private String lastRequest;

  private final Bus bus = new Bus(ThreadEnforcer.ANY);
  private final List<Object> events = new ArrayList<>();
  private ApiClient apiClient;

  @Before public void setUp() throws IOException {
    // Port 0 lets the system pick a free port, which setUp then reads back from
    // server.getAddress().
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI();
      byte[] body = replyBody.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // For an empty body the length is 0, which this API treats as chunked, so the reply ends
      // with no bytes.
      exchange.sendResponseHeaders(replyStatus, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    // The endpoint includes /v1, which is why the requested paths start with "/v1/".
    apiClient = new RestAdapter.Builder()
        .setEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/v1")
        .setClient(new OkClient(new OkHttpClient()))
        .setConverter(new GsonConverter(new Gson()))
        .build()
        .create(ApiClient.class);
    // Registering makes the two @Subscribe methods receive events posted on the bus.
    bus.register(this);
  }

  @After public void tearDown() {
    server.stop(0);
  }

  @Subscribe public void onDeleteReservation(DeleteReservationEvent event) {
    events.add(event);
  }

  @Subscribe public void onSessionTimeout(SessionTimeoutEvent event) {
    events.add(event);
  }

  private void reply(int status, String body) {
    replyStatus = status;
    replyBody = body;
  }

  @Test public void okEnvelopeReachesTheEventAsSuccess() {
    reply(200, "{\"status\":\"OK\",\"code\":200,\"message\":\"\",\"data\":{}}");
    DeleteReservationInteractor interactor =
        new DeleteReservationInteractor(bus, new DeleteReservationRequest(bus, apiClient), "u1");
    interactor.setData("r9");

    interactor.execute();

    // The path is built from the user id "u1" and the reservation "r9", ending with a slash.
    assertEquals("DELETE /v1/users/u1/reservations/r9/", lastRequest);
    assertEquals(1, events.size());
    ServerResponse response = ((DeleteReservationEvent) events.get(0)).getResponse();
    assertTrue(response.isSuccess());
    assertEquals(null, response.getError());
  }

  /**
   * The envelope's code, not the HTTP status (200 here), decides the error type.
   */
  @Test public void koEnvelopeGetsTheErrorTypeOfItsCode() {
    // 1400: the data object becomes the field -> message map the forms show.
    reply(200, "{\"status\":\"KO\",\"code\":1400,\"message\":\"Datos no validos\","
        + "\"data\":{\"email\":\"Email no valido\"}}");
    ModifyPersonalDataRequest modify = new ModifyPersonalDataRequest(apiClient, bus);
    modify.setUserId("u1");
    modify.setData(new ServerRegisterNoPartnerData());
    ServerResponse response = modify.execute();

    assertFalse(response.isSuccess());
    assertEquals(ErrorServerResponseType.VALIDATION_ERROR, response.getError());
    // Gson reads the untyped data object as a Map, keyed by form field.
    assertEquals("Email no valido", ((Map) response.getData()).get("email"));

    // 1513 is also handled as a validation error first, but its code decides the final type.
    reply(200, "{\"status\":\"KO\",\"code\":1513,\"message\":\"Usuario o clave incorrectos\","
        + "\"data\":null}");
    LoginRequest login = new LoginRequest(apiClient, bus);
    login.setData(new ServerLoginData());
    response = login.execute();

    assertFalse(response.isSuccess());
    assertEquals(ErrorServerResponseType.LOGIN_ERROR_USER_PASS, response.getError());
    assertEquals("Usuario o clave incorrectos", response.getMessage());
  }

  /**
   * A 403 produces one SessionTimeoutEvent and still returns an ErrorResponse that carries the
   * body's message.
   */
  @Test public void http403PostsSessionTimeoutAndKeepsTheBody() {
    reply(403, "{\"status\":\"KO\",\"code\":403,\"message\":\"Sesion caducada\",\"data\":null}");
    PersonalDataRequest request = new PersonalDataRequest(apiClient, bus);
    request.setUserId("u1");

    ServerResponse response = request.execute();

    assertEquals(1, events.size());
    assertTrue(((SessionTimeoutEvent) events.get(0)).isSessionTimeOut());
    assertTrue(response instanceof ErrorResponse);
    assertFalse(response.isSuccess());
    assertEquals("Sesion caducada", response.getMessage());
  }

  /**
   * Even with nothing to parse, a 403 still posts the timeout event and returns an ErrorResponse.
   */
  @Test public void http403WithAnEmptyBodyStillBecomesAnErrorResponse() {
    reply(403, "");
    PersonalDataRequest request = new PersonalDataRequest(apiClient, bus);
    request.setUserId("u1");

    ServerResponse response = request.execute();

    assertTrue(((SessionTimeoutEvent) events.get(0)).isSessionTimeOut());
    assertTrue(response instanceof ErrorResponse);
    assertFalse(response.isSuccess());
  }

  /**
   * A 500 with an HTML body gets DEFAULT_ERROR's code but is not a network error. After the server
   * stops, the refused connection is flagged as a network error. Neither case posts an event.
   */
  @Test public void httpErrorsAndNoConnectionBecomeErrorResponses() {
    reply(500, "<html>fallo</html>");
    PersonalDataRequest request = new PersonalDataRequest(apiClient, bus);
    request.setUserId("u1");

    ErrorResponse serverError = (ErrorResponse) request.execute();
    assertFalse(serverError.isSuccess());
    assertEquals(ErrorServerResponseType.DEFAULT_ERROR.getCode(), serverError.getCode());
    assertFalse(serverError.isNetworkError());

    server.stop(0);
    ErrorResponse noConnection = (ErrorResponse) request.execute();
    assertFalse(noConnection.isSuccess());
    assertTrue(noConnection.isNetworkError());
    assertTrue(events.isEmpty());
  }
}
