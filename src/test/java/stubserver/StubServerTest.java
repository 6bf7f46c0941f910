/*
 * Runs the backend replacement's HTTP routes end to end through HttpURLConnection: a server is
 * created before each test and stopped after it, and each test logs in, then drives reservations,
 * orders, top-ups or ticket payments and checks the JSON replies. Every request goes through call,
 * which keeps the session cookie from the latest Set-Cookie header and records the latest status
 * in httpStatus. Tests must therefore log in before calling user routes, and must read httpStatus
 * right after the call it belongs to. Amounts are whole hundredths, so 2350 is 23.50.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the jobs rest on, through the backend replacement's HTTP routes. */
public class StubServerTest {

  StubServer server;
  /**
   * Only the name=value part of the latest Set-Cookie; null until some response sets one, so calls
   * made before a login carry no session.
   */
  String cookie;
  /**
   * Status of the most recent call; the next call overwrites it.
   */
  int httpStatus;

  @Before public void start() throws IOException { server = StubServer.create(0); }

  @After public void stop() { server.stop(); }

  JsonObject call(String method, String path, String body) throws IOException {
    // Relative paths are appended to apiUrl(), and the JSON type makes the reply parse as a
    // JsonObject even when there is no body to send.
    return call(method, server.apiUrl() + path, body, "application/json");
  }

  JsonObject call(String method, String url, String body, String type) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    if (cookie != null) c.setRequestProperty("Cookie", cookie);
    if (body != null) {
      // Output must be enabled before getOutputStream, and only requests with a body open it.
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", type);
      try (OutputStream os = c.getOutputStream()) { os.write(body.getBytes(StandardCharsets.UTF_8)); }
    }
    // Saved before the body is read, since the stream chosen below depends on it.
    httpStatus = c.getResponseCode();
    String set = c.getHeaderField("Set-Cookie");
    // A newer Set-Cookie replaces the kept one, so a second login switches to its session, as the
    // expiry check relies on.
    if (set != null) cookie = set.split(";")[0];
    // getInputStream throws for error statuses, so a 403 is read from the error stream and still
    // yields its JSON body.
    try (InputStream in = httpStatus >= 400 ? c.getErrorStream() : c.getInputStream()) {
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      // The request's content type decides parsing, so the form post to the payment gateway
      // returns null.
      return type.startsWith("application/json") ? JsonParser.parseString(text).getAsJsonObject() : null;
    }
  }

  /** The member's password socio-secret as the app sends it (SecurityUtils.rinjdael). */
  static final String MEMBER_PASSWORD = "d5FoeLVmZ1cry4xlTSItMw==";

  JsonObject login(String user, String password) throws IOException {
    return call("POST", "login/", "{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"deviceId\":\"dev1\"}");
  }

  int balance() throws IOException {
    // The member's wallet in hundredths: 2000 (20.00) before any top-up in these tests.
    return call("GET", "users/1001/prepaid/", null).getAsJsonObject("data").get("balance").getAsInt();
  }

  @Test public void loginChecksThePasswordAndTheSessionGuardsUserRoutes() throws IOException {
    // A wrong password answers code 1513 and sets no session, so the profile call that follows has
    // no cookie and gets 403.
    assertEquals(1513, login("socio@example.com", "wrong").get("code").getAsInt());
    call("GET", "users/1001/profile/", null);
    assertEquals(403, httpStatus);

    // The card number logs in as well as the e-mail and answers member id 1001.
    JsonObject ok = login("9000000000001", MEMBER_PASSWORD);
    assertEquals("OK", ok.get("status").getAsString());
    assertEquals("1001", ok.getAsJsonObject("data").get("id").getAsString());
    assertEquals("12345678Z", call("GET", "users/1001/profile/", null).getAsJsonObject("data").get("documentId").getAsString());
    call("GET", "users/2001/profile/", null); // another member's data with this session
    assertEquals(403, httpStatus);

    // The new login's cookie replaces the valid one, so the profile call below uses the expired
    // session and gets 403 with a KO body.
    server.sessionSeconds = -1; // the next session is born expired
    login("socio@example.com", MEMBER_PASSWORD);
    JsonObject expired = call("GET", "users/1001/profile/", null);
    assertEquals(403, httpStatus);
    assertEquals("KO", expired.get("status").getAsString());
  }

  @Test public void aTakenSlotIsNoLongerOfferedUntilCancelled() throws IOException {
    login("socio@example.com", MEMBER_PASSWORD);
    // Tomorrow keeps the slot in the future; from and to are the same day, so the schedule holds
    // that one date.
    String day = LocalDate.now().plusDays(1).toString();
    String avail = "unities/U1/availability/?from=" + day + "&to=" + day;
    String booking = "{\"unity\":\"U1\",\"date\":\"" + day + " 14:00:00\",\"guests\":2}";
    assertTrue(lunch(call("GET", avail, null), day).has("14:00"));

    JsonObject r = call("POST", "users/1001/reservations/", booking).getAsJsonObject("data");
    assertTrue(r.get("confirmed").getAsBoolean());
    assertFalse(lunch(call("GET", avail, null), day).has("14:00"));
    // A second booking of the same slot is answered, but with confirmed false rather than an error
    // code.
    assertFalse(call("POST", "users/1001/reservations/", booking).getAsJsonObject("data").get("confirmed").getAsBoolean());

    // Cancelling by the id of the first booking puts 14:00 back on offer.
    assertEquals("OK", call("DELETE", "users/1001/reservations/" + r.get("id").getAsString() + "/", null).get("status").getAsString());
    assertTrue(lunch(call("GET", avail, null), day).has("14:00"));
  }

  JsonObject lunch(JsonObject availability, String day) {
    // Schedule layout: data, then schedule keyed by date, then lunch keyed by times such as 14:00.
    return availability.getAsJsonObject("data").getAsJsonObject("schedule").getAsJsonObject(day).getAsJsonObject("lunch");
  }

  @Test public void anOrderIsPricedFromTheMenuAndRefusedWhenClosedOrUnknown() throws IOException {
    login("socio@example.com", MEMBER_PASSWORD);
    String items = "\"items\":[{\"itemCode\":\"P100\",\"price\":\"1\",\"quantity\":\"2\"},{\"itemCode\":\"C10\",\"price\":\"0\",\"quantity\":\"1\"}]";
    JsonObject v = call("POST", "users/1001/orders/", "{\"unity\":\"U1\",\"paymentFinish\":0,\"orderType\":1," + items + "}");
    assertEquals("2350", v.getAsJsonObject("data").get("amount").getAsString()); // 2 x 11.50 + 0.50, not the sent prices

    // The same items sent to U3 answer 1534; an unknown item code answers 1536.
    assertEquals(1534, call("POST", "users/1001/orders/", "{\"unity\":\"U3\",\"paymentFinish\":0,\"orderType\":1," + items + "}").get("code").getAsInt());
    assertEquals(1536, call("POST", "users/1001/orders/",
        "{\"unity\":\"U1\",\"paymentFinish\":0,\"orderType\":1,\"items\":[{\"itemCode\":\"NOPE\",\"quantity\":\"1\"}]}").get("code").getAsInt());
  }

  @Test public void topUpRaisesAndTicketPaymentLowersTheBalanceAndThePending() throws IOException {
    login("socio@example.com", MEMBER_PASSWORD);
    // The top-up only opens a payment: the balance stays 2000 and the payment reads KO until the
    // gateway is paid.
    String pay = call("POST", "users/1001/prepaid/topup/", "{\"amount\":1500,\"recipient\":\"9000000000001\",\"oneClick\":false}")
        .getAsJsonObject("data").get("paymentId").getAsString();
    assertEquals(2000, balance());
    assertEquals("KO", call("GET", "users/1001/payments/" + pay + "/", null).get("status").getAsString());
    // The gateway URL is apiUrl() with its /v1/ part replaced, so apiUrl() must contain /v1/; the
    // form body makes call return null.
    call("POST", server.apiUrl().replace("/v1/", "/gateway/" + pay + "/pay"), "pan=4111111111111111&expiration=2812&cvv=123",
        "application/x-www-form-urlencoded");
    assertEquals("OK", call("GET", "users/1001/payments/" + pay + "/", null).get("status").getAsString());
    // 2000 + 1500 = 3500 once the gateway has paid.
    assertEquals(3500, balance());

    // A ticket code is exchanged for the guid that the payment calls use.
    String guid = call("POST", "users/1001/ticket/", "{\"ticketCode\":\"T0001\"}").getAsJsonObject("data").get("guid").getAsString();
    JsonObject tooMuch = call("POST", "users/1001/ticket/payment", "{\"guid\":\"" + guid + "\",\"amountMCV\":\"2800\",\"currentPending\":\"2800\"}");
    assertEquals("OK", tooMuch.get("status").getAsString()); // 28.00 of 35.00 in the wallet
    assertEquals("0", tooMuch.getAsJsonObject("data").get("pendingPayment").getAsString());
    assertFalse(tooMuch.getAsJsonObject("data").get("closureDate").getAsString().isEmpty());
    // 3500 - 2800 = 700.
    assertEquals(700, balance());

    String guid2 = call("POST", "users/1001/ticket/", "{\"ticketCode\":\"T0002\"}").getAsJsonObject("data").get("guid").getAsString();
    JsonObject part = call("POST", "users/1001/ticket/payment", "{\"guid\":\"" + guid2 + "\",\"amountMCV\":\"300\",\"currentPending\":\"320\"}");
    // Paying 300 of the 320 pending leaves 20, and the balance drops 700 - 300 = 400.
    assertEquals("20", part.getAsJsonObject("data").get("pendingPayment").getAsString());
    assertEquals(400, balance());
    // Writes straight into the server's member data, leaving 10 in the wallet, below the 20 still
    // owed.
    server.backend.members.get("1001").getAsJsonObject("prepaid").addProperty("balance", 10);
    JsonObject refused = call("POST", "users/1001/ticket/payment", "{\"guid\":\"" + guid2 + "\",\"amountMCV\":\"20\",\"currentPending\":\"20\"}");
    assertEquals("KO", refused.get("status").getAsString());
    // Looking the ticket up by guid shows 20 still pending, so the refused payment changed
    // nothing.
    assertEquals("20", call("POST", "users/1001/ticket/", "{\"guid\":\"" + guid2 + "\"}").getAsJsonObject("data").get("pendingPayment").getAsString());
  }
}
