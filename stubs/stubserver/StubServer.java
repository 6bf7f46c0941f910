// Replacement for the app's own backend, the payment gateway's card page, the
// Wi-Fi captive portal and Braintree's client API for the client tokens the backend
// hands out (/braintree/): a plain HTTP server on 127.0.0.1 over Backend's state.
// Backend routes are served under /v1/ (the app's endpoint is http://127.0.0.1:<port>/v1/), answered in
// the envelope the app reads ({status, code, message, data}; business errors with HTTP 200 and status KO,
// an absent or expired session with HTTP 403). The session is the PHPSESSID cookie set at login.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StubServer {

  static final String COOKIE = "PHPSESSID";

  public final Backend backend = new Backend();
  final Map<String, String[]> sessions = new ConcurrentHashMap<>(); // token -> {userId, expiry millis}
  final Map<String, String> wifiTokens = new ConcurrentHashMap<>();
  boolean wifiOnline;
  /** Seconds a session lives after its last use; sent to the app in Keep-Alive-Info. */
  public int sessionSeconds;
  HttpServer http;
  String host;

  StubServer() {
    sessionSeconds = backend.seed.get("sessionSeconds").getAsInt();
  }

  /** Starts a server on 127.0.0.1 (port 0 = any free port) and returns it; port() gives the bound port. */
  public static StubServer create(int port) throws IOException {
    StubServer s = new StubServer();
    s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    s.http.createContext("/", s::handle);
    s.http.start();
    s.host = "http://127.0.0.1:" + s.http.getAddress().getPort();
    return s;
  }

  /** Starts a server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
  public static int start(int port) throws IOException {
    return create(port).port();
  }

  public int port() { return http.getAddress().getPort(); }

  /** The app's endpoint (system property valviro.api.url). */
  public String apiUrl() { return host + "/v1/"; }

  /** The captive portal's test URL (system property valviro.wifi.url). */
  public String wifiUrl() { return host + "/wifi"; }

  public void stop() { http.stop(0); }

  public static void main(String[] args) throws IOException {
    StubServer s = create(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("valviro.api.url=" + s.apiUrl() + "\nvalviro.wifi.url=" + s.wifiUrl());
  }

  // ---------------------------------------------------------------- HTTP

  static class Reply {
    int status = 200;
    String type = "application/json; charset=UTF-8";
    byte[] body;
    Map<String, String> headers = new LinkedHashMap<>();
  }

  synchronized void handle(HttpExchange ex) throws IOException {
    Reply r = new Reply();
    try {
      String path = ex.getRequestURI().getPath();
      String bodyText = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Map<String, String> query = params(ex.getRequestURI().getRawQuery());
      if (path.startsWith("/v1/")) {
        api(ex, r, ex.getRequestMethod(), path.substring(3), query, bodyText);
      } else {
        web(ex, r, ex.getRequestMethod(), path, query, bodyText);
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      r = new Reply();
      r.status = 500;
      r.body = envelope("KO", 500, String.valueOf(e), JsonNull.INSTANCE);
    }
    r.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
    ex.getResponseHeaders().set("Content-Type", r.type);
    ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(r.body); }
  }

  static Map<String, String> params(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw == null || raw.isEmpty()) return q;
    for (String kv : raw.split("&")) {
      int i = kv.indexOf('=');
      q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
          i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  byte[] envelope(String status, int code, String message, JsonElement data) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("code", code);
    o.addProperty("message", message);
    o.add("data", data == null ? JsonNull.INSTANCE : data);
    return withHost(o.toString()).getBytes(StandardCharsets.UTF_8);
  }

  /** Seeded URLs say @HOST@ for this server, so that images and pages are fetched from it. */
  String withHost(String s) { return s.replace("@HOST@", host); }

  String sessionToken(HttpExchange ex) {
    String cookies = ex.getRequestHeaders().getFirst("Cookie");
    if (cookies == null) return null;
    for (String c : cookies.split(";")) {
      String[] kv = c.trim().split("=", 2);
      if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
    }
    return null;
  }

  void openSession(Reply r, String userId) {
    String token = UUID.randomUUID().toString();
    sessions.put(token, new String[] {userId, String.valueOf(System.currentTimeMillis() + sessionSeconds * 1000L)});
    r.headers.put("Set-Cookie", COOKIE + "=" + token + "; Path=/");
    r.headers.put("Keep-Alive-Info", String.valueOf(sessionSeconds));
  }

  /** The member whose id the path names, when the request's session is his and alive; else a 403. */
  JsonObject sessionMember(HttpExchange ex, Reply r, String userId) {
    String token = sessionToken(ex);
    String[] s = token == null ? null : sessions.get(token);
    if (s == null || Long.parseLong(s[1]) < System.currentTimeMillis() || !s[0].equals(userId)) {
      if (s != null && Long.parseLong(s[1]) < System.currentTimeMillis()) sessions.remove(token);
      return null;
    }
    s[1] = String.valueOf(System.currentTimeMillis() + sessionSeconds * 1000L);
    r.headers.put("Keep-Alive-Info", String.valueOf(sessionSeconds));
    return backend.members.get(userId);
  }

  // ---------------------------------------------------------------- backend routes

  void api(HttpExchange ex, Reply r, String method, String path, Map<String, String> q, String bodyText) {
    String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    String[] seg = p.substring(1).split("/");
    JsonObject body = bodyText.isEmpty() ? null : JsonParser.parseString(bodyText).isJsonObject() ? JsonParser.parseString(bodyText).getAsJsonObject() : null;
    String route = method + " " + p;
    JsonElement data = JsonNull.INSTANCE;
    try {
      if (seg[0].equals("users") && seg.length > 2) {
        JsonObject m = sessionMember(ex, r, seg[1]);
        if (m == null) {
          r.status = 403;
          r.body = envelope("KO", 403, "La sesión ha caducado", JsonNull.INSTANCE);
          return;
        }
        data = userRoute(m, method, p.substring(p.indexOf('/', 7) + 1), seg, q, body);
      } else {
        switch (route) {
          case "POST /login": {
            JsonObject u = backend.login(body);
            openSession(r, u.get("id").getAsString());
            data = u;
            break;
          }
          case "GET /logout": {
            String token = sessionToken(ex);
            if (token != null) sessions.remove(token);
            r.headers.put("Set-Cookie", COOKIE + "=deleted; Path=/; Max-Age=0");
            break;
          }
          case "POST /users": {
            JsonObject u = backend.register(body);
            openSession(r, u.get("id").getAsString());
            data = u;
            break;
          }
          case "POST /register": backend.registerPartner(body); break;
          case "GET /terms": data = new JsonPrimitive(backend.seed.get("terms").getAsString()); break;
          case "GET /config": data = backend.seed.get("config"); break;
          case "GET /external/staticUrls": data = backend.seed.get("staticUrls"); break;
          case "GET /date": data = new JsonPrimitive(backend.now().format(Backend.SERVER)); break;
          case "GET /mission": data = backend.seed.get("mission"); break;
          case "GET /wificonfig": {
            JsonObject o = new JsonObject();
            o.add("wifiConfig", backend.seed.get("wifiConfig"));
            data = o;
            break;
          }
          case "PUT /info/device": backend.storeDevice(null, body); break;
          case "GET /unities/brands": data = backend.brands(); break;
          case "GET /unities": data = backend.unities(q); break;
          case "GET /campaigns/mkt": data = backend.campaigns(null, q); break;
          case "GET /news": data = backend.news(); break;
          default:
            if (method.equals("GET") && seg[0].equals("unities") && seg.length == 3 && seg[1].equals("brand")) data = backend.unityFromBrand(seg[2]);
            else if (method.equals("GET") && seg[0].equals("unities") && seg.length == 2) data = backend.unityDetail(seg[1]);
            else if (method.equals("GET") && seg[0].equals("unities") && seg.length == 3 && seg[2].equals("campaigns")) data = backend.unityCampaigns(seg[1]);
            else if (method.equals("GET") && seg[0].equals("unities") && seg.length == 3 && seg[2].equals("orderInfo")) data = backend.orderInfo(seg[1]);
            else if (method.equals("GET") && seg[0].equals("unities") && seg.length == 3 && seg[2].equals("availability"))
              data = q.containsKey("from") ? backend.dayAvailability(seg[1], q.get("from"), q.getOrDefault("to", q.get("from"))) : backend.availability(seg[1]);
            else if (method.equals("GET") && seg[0].equals("menus") && seg.length == 2) data = backend.menu(seg[1]);
            else { notFound(r); return; }
        }
      }
      r.body = envelope("OK", 200, "OK", data);
    } catch (Backend.ApiError e) {
      r.body = envelope("KO", e.code, e.getMessage(), e.data);
    }
  }

  /** The routes under /users/{U}/ (rest = the part after the user id), for the session's member. */
  JsonElement userRoute(JsonObject m, String method, String rest, String[] seg, Map<String, String> q, JsonObject body) {
    Backend b = backend;
    switch (method + " " + rest) {
      case "GET profile": return b.profile(m);
      case "PUT profile": b.updateProfile(m, body); return JsonNull.INSTANCE;
      case "PUT profile/terms": b.setTermsRead(m, body); return JsonNull.INSTANCE;
      case "PUT device": b.storeDevice(m.get("id").getAsString(), body); return JsonNull.INSTANCE;
      case "GET campaigns": return b.campaigns(m, q);
      case "GET campaigns/countCampaignsEurovips": return b.countCampaignsEuroVips(m, q);
      case "POST campaigns/qr": b.addPromoFromQr(m, body); return JsonNull.INSTANCE;
      case "GET eurovips": return b.euroVips(m);
      case "GET activity": return b.activity(m);
      case "POST qr": return new JsonPrimitive(b.sendQr(m, body));
      case "GET authorized": return b.list(m, "authorized");
      case "POST authorized": b.addAuthorized(m, body); return JsonNull.INSTANCE;
      case "GET associated": return b.list(m, "associated");
      case "GET mgm": return b.mgm(m);
      case "GET notification": return m.get("notifications");
      case "GET notification/idsAndNews": return b.summary(m);
      case "POST notification/delete": b.deleteNotifications(m, body); return JsonNull.INSTANCE;
      case "POST ticket": return b.getTicket(m, body);
      case "POST ticket/payment": return b.ticketPayment(m, body);
      case "POST orders": return b.order(m, body);
      case "GET orders": return b.orders(m);
      case "POST reservations": return b.reserve(m, body);
      case "GET reservations": return b.reservations(m);
      case "GET oneclick": return b.hasOneClick(m);
      case "POST oneclick": return b.generateOneClick(m, body);
      case "DELETE oneclick": return b.deleteOneClick(m);
      case "GET oneclick/info": return b.oneClickInfo(m);
      case "GET oneclick/list": return b.cardList(m);
      case "POST oneclick/updateInfo": b.updateCard(m, body); return JsonNull.INSTANCE;
      case "GET paypal/getToken": return b.paypalToken(m, host + "/braintree");
      case "POST paypal/addNonce": return b.addNonce(m, body);
      case "GET prepaid": return m.get("prepaid");
      case "GET prepaid/activity": return b.prepaidActivity(m);
      case "POST prepaid/topup": return b.topUpRequest(m, body);
      case "GET recharge/favorites": return b.list(m, "rechargeFavorites");
      case "POST recharge/favorites/add": return b.addRechargeFavourite(m, body);
      case "POST recharge/favorites/remove": b.removeRechargeFavourite(m, body); return JsonNull.INSTANCE;
      case "GET fiscaldata/favorites": return b.list(m, "fiscalFavorites");
      case "POST fiscaldata/favorites/add": b.addFiscalFavourite(m, body); return JsonNull.INSTANCE;
      case "POST fiscaldata/favorites/remove": b.removeFiscalFavourite(m, body); return JsonNull.INSTANCE;
      default: break;
    }
    String what = seg[2], id = seg.length > 3 ? seg[3] : null;
    if (what.equals("authorized") && id != null && method.equals("PUT")) { b.updateAuthorized(m, id, body); return JsonNull.INSTANCE; }
    if (what.equals("authorized") && id != null && method.equals("DELETE")) { b.deleteAuthorized(m, id); return JsonNull.INSTANCE; }
    if (what.equals("orders") && seg.length == 5 && seg[4].equals("cancel") && method.equals("POST")) return b.cancelOrder(m, id);
    if (what.equals("orders") && seg.length == 5 && seg[4].equals("checkin") && method.equals("POST")) return b.checkIn(m, id);
    if (what.equals("reservations") && id != null && method.equals("DELETE")) { b.cancelReservation(m, id); return JsonNull.INSTANCE; }
    if (what.equals("oneclick") && seg.length == 5 && seg[3].equals("delete") && method.equals("DELETE")) { b.deleteCard(m, seg[4]); return JsonNull.INSTANCE; }
    if (what.equals("payments") && id != null && method.equals("POST")) {
      b.payment(m, id);
      JsonObject o = new JsonObject();
      o.addProperty("form", "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\""
          + host + "/gateway/" + id + "\"><input type=\"hidden\" name=\"paymentId\" value=\"" + id
          + "\"/><noscript><input type=\"submit\" value=\"Continuar\"/></noscript></form></body></html>");
      return o;
    }
    if (what.equals("payments") && id != null && method.equals("GET")) {
      if (!"ok".equals(b.payment(m, id).get("status").getAsString())) throw new Backend.ApiError(1500, "El pago no se ha completado");
      return JsonNull.INSTANCE;
    }
    throw new Backend.ApiError(1500, "Ruta desconocida: " + method + " " + rest);
  }

  void notFound(Reply r) {
    r.status = 404;
    r.body = envelope("KO", 404, "Not found", JsonNull.INSTANCE);
  }

  // ---------------------------------------------------------------- web: gateway, pages, images, Wi-Fi portal

  void html(Reply r, String html) {
    r.type = "text/html; charset=UTF-8";
    r.body = withHost(html).getBytes(StandardCharsets.UTF_8);
  }

  void web(HttpExchange ex, Reply r, String method, String path, Map<String, String> q, String bodyText) throws IOException {
    String[] seg = path.substring(1).split("/");
    if (seg[0].equals("gateway") && seg.length == 2) {
      // the gateway's card page for a pending payment; it posts the card back to /gateway/{id}/pay
      JsonObject p = backend.payments.get(seg[1]);
      if (p == null) { notFound(r); return; }
      html(r, "<html><body><h1>Pago seguro</h1><p>Importe: " + String.format("%.2f", p.get("amount").getAsInt() / 100.0)
          + " &euro;</p><form method=\"post\" action=\"@HOST@/gateway/" + seg[1] + "/pay\">"
          + "<input name=\"pan\" placeholder=\"Número de tarjeta\"/><input name=\"expiration\" placeholder=\"AAMM\"/>"
          + "<input name=\"cvv\" placeholder=\"CVV\"/><input type=\"submit\" value=\"Pagar\"/></form></body></html>");
    } else if (seg[0].equals("gateway") && seg.length == 3 && seg[2].equals("pay") && method.equals("POST")) {
      Map<String, String> form = params(bodyText);
      String pan = form.getOrDefault("pan", "").replace(" ", "");
      // Any number that passes the Luhn check is accepted, as long as the CVV has exactly three
      // characters, and the expiration is not checked in this method. A real card gateway has the
      // card's issuer authorize the payment, and the issuer can decline a card that is well
      // formed.
      if (!luhn(pan) || form.getOrDefault("cvv", "").length() != 3) {
        html(r, "<html><body><p>Tarjeta no válida</p><a href=\"@HOST@/gateway/" + seg[1] + "\">Volver</a></body></html>");
        return;
      }
      try {
        backend.completePayment(seg[1], "************" + pan.substring(pan.length() - 4), form.get("expiration"));
      } catch (Backend.ApiError e) {
        html(r, "<html><body><p>" + e.getMessage() + "</p></body></html>");
        return;
      }
      // the app watches for the configured payments_callback in the URL, then asks for the status
      r.status = 302;
      r.headers.put("Location", host + "/" + backend.seed.getAsJsonObject("config").get("payments_callback").getAsString() + "?paymentId=" + seg[1]);
      r.body = new byte[0];
    } else if (seg[0].equals("braintree")) {
      braintree(r, method, path.substring("/braintree".length()), q, bodyText);
    } else if (seg[0].equals(backend.seed.getAsJsonObject("config").get("payments_callback").getAsString())) {
      html(r, "<html><body><p>Pago realizado</p></body></html>");
    } else if (seg[0].equals("pages") && seg.length == 2 && backend.seed.getAsJsonObject("pages").has(seg[1])) {
      html(r, "<html><body>" + backend.seed.getAsJsonObject("pages").get(seg[1]).getAsString() + "</body></html>");
    } else if (seg[0].equals("img") && seg.length == 2 && seg[1].endsWith(".png")) {
      r.type = "image/png";
      r.body = png(seg[1]);
    } else if (seg[0].equals("wifi")) {
      wifi(r, seg.length > 1 ? seg[1] : "", bodyText);
    } else {
      notFound(r);
    }
  }

  /** Braintree's client API for the client tokens handed out by paypal/getToken (its configuration, with
   * PayPal on, and the PayPal billing agreement steps), and the PayPal page where the member approves. */
  void braintree(Reply r, String method, String path, Map<String, String> q, String bodyText) {
    JsonObject body = bodyText.startsWith("{") ? JsonParser.parseString(bodyText).getAsJsonObject() : new JsonObject();
    JsonObject o = new JsonObject();
    try {
      if (method.equals("GET") && path.equals("/client_api/v1/configuration")) {
        backend.braintreeMember(q.get("authorizationFingerprint"));
        // The configuration is made of fixed values (merchant id, environments, display name,
        // PayPal settings), whichever member the fingerprint names. Braintree instead returns the
        // configuration of the merchant account that the client token belongs to.
        o.addProperty("clientApiUrl", host + "/braintree/client_api");
        o.addProperty("environment", "development");
        o.addProperty("merchantId", "valviro");
        o.add("challenges", new JsonArray());
        o.addProperty("paypalEnabled", true);
        JsonObject paypal = new JsonObject();
        paypal.addProperty("displayName", "ValviRo");
        paypal.addProperty("environment", "offline");
        paypal.addProperty("privacyUrl", host + "/braintree/privacy");
        paypal.addProperty("userAgreementUrl", host + "/braintree/terms");
        paypal.addProperty("currencyIsoCode", "EUR");
        paypal.addProperty("billingAgreementsEnabled", true);
        o.add("paypal", paypal);
      } else if (method.equals("POST") && path.equals("/client_api/v1/paypal_hermes/setup_billing_agreement")) {
        String token = backend.setupBillingAgreement(Backend.str(body, "authorization_fingerprint"), Backend.str(body, "return_url"));
        JsonObject setup = new JsonObject();
        setup.addProperty("approvalUrl", host + "/braintree/checkout?ba_token=" + token);
        o.add("agreementSetup", setup);
      } else if (method.equals("GET") && path.equals("/checkout")) {
        // The approval page is a single Aceptar button that posts the token back, with no PayPal
        // sign-in. On PayPal, the payer must log in before a billing agreement can be approved.
        html(r, "<html><body><h1>PayPal</h1><form method=\"post\" action=\"@HOST@/braintree/checkout/approve\">"
            + "<input type=\"hidden\" name=\"ba_token\" value=\"" + q.get("ba_token") + "\"/>"
            + "<input type=\"submit\" value=\"Aceptar\"/></form></body></html>");
        return;
      } else if (method.equals("POST") && path.equals("/checkout/approve")) {
        r.status = 302;
        r.headers.put("Location", backend.approveAgreement(params(bodyText).get("ba_token")));
        r.body = new byte[0];
        return;
      } else if (method.equals("POST") && path.equals("/client_api/v1/payment_methods/paypal_accounts")) {
        // the account holds the browser's answer (the return URL naming the approved agreement)
        String webUrl = body.has("paypalAccount") ? body.get("paypalAccount").toString() : null;
        JsonObject nonce = new JsonObject();
        nonce.addProperty("type", "PayPalAccount");
        nonce.addProperty("nonce", backend.paypalNonce(Backend.str(body, "authorizationFingerprint"), webUrl));
        nonce.addProperty("description", "PayPal");
        nonce.add("details", new JsonObject());
        JsonArray accounts = new JsonArray();
        accounts.add(nonce);
        o.add("paypalAccounts", accounts);
      } else {
        notFound(r);
        return;
      }
    } catch (Backend.ApiError e) {
      r.status = e.code == 401 ? 401 : 422;
      JsonObject error = new JsonObject();
      error.addProperty("message", e.getMessage());
      o.add("error", error);
    }
    r.body = o.toString().getBytes(StandardCharsets.UTF_8);
  }

  static boolean luhn(String pan) {
    if (!pan.matches("\\d{12,19}")) return false;
    int sum = 0;
    for (int i = 0; i < pan.length(); i++) {
      int d = pan.charAt(pan.length() - 1 - i) - '0';
      if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
      sum += d;
    }
    return sum % 10 == 0;
  }

  /** A small solid PNG, its colour taken from the name, for every image the seed names. */
  static byte[] png(String name) throws IOException {
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = 0x404040 | (name.hashCode() & 0x7F7F7F);
    for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  /** The captive portal: until a card logs in, the probe gets the portal's JSON; afterwards plain HTML. */
  void wifi(Reply r, String step, String bodyText) {
    JsonObject body = bodyText.isEmpty() ? new JsonObject() : JsonParser.parseString(bodyText).getAsJsonObject();
    JsonObject o = new JsonObject();
    String hotspot = backend.seed.getAsJsonArray("wifiConfig").get(0).getAsString();
    switch (step) {
      case "":
        if (wifiOnline) { html(r, "<html><body>Success</body></html>"); return; }
        o.addProperty("hotspot", hotspot);
        o.addProperty("authUrl", host + "/wifi/auth");
        o.addProperty("loginUrl", host + "/wifi/login");
        break;
      case "auth": {
        // the card number (or an employee's id) must be a member's, and the password his, compared as
        // the opaque string the app sends (SecurityUtils.encrypt), as login compares it
        String user = Backend.str(body, "username");
        JsonObject m = backend.findMember(user);
        if (m == null) m = user == null ? null : backend.members.get(user);
        String pw = Backend.str(body, "password");
        if (m == null || pw == null || !pw.equals(Backend.str(m, "password")) || !hotspot.equals(Backend.str(body, "hotspot"))) {
          o.addProperty("result", "KO");
          o.addProperty("message", "Usuario no válido");
          break;
        }
        String token = UUID.randomUUID().toString();
        wifiTokens.put(token, m.get("id").getAsString());
        o.addProperty("result", "OK");
        o.addProperty("message", "Autorizado");
        o.addProperty("token", token);
        o.addProperty("dst", host + "/wifi");
        break;
      }
      case "login":
        if (wifiTokens.remove(String.valueOf(Backend.str(body, "token"))) == null) {
          o.addProperty("result", "KO");
          o.addProperty("message", "Sesión de portal no válida");
          break;
        }
        wifiOnline = true;
        o.addProperty("result", "OK");
        o.addProperty("message", "Conectado");
        break;
      default:
        notFound(r);
        return;
    }
    r.body = new Gson().toJson(o).getBytes(StandardCharsets.UTF_8);
  }
}
