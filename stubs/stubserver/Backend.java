// Replacement for the app's own backend, which cannot be had here: its in-memory
// state, seeded from stubserver/seed.json, and the rules of each route the app calls. Every answer is
// computed from that state and the request; StubServer does the HTTP, the envelope and the session.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend {

  /** A business error: answered with HTTP 200, status KO and this code. */
  public static class ApiError extends RuntimeException {
    public final int code;
    public final JsonElement data;
    public ApiError(int code, String message) { this(code, message, JsonNull.INSTANCE); }
    public ApiError(int code, String message, JsonElement data) { super(message); this.code = code; this.data = data; }
  }

  static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  static final DateTimeFormatter SIMPLE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
  static final int MAX_AUTHORIZED = 5;

  final JsonObject seed;
  final Map<String, JsonObject> members = new LinkedHashMap<>();
  final Map<String, JsonObject> unities = new LinkedHashMap<>();
  final List<JsonObject> campaigns = new ArrayList<>();
  final List<JsonObject> reservations = new ArrayList<>();
  final Map<String, JsonObject> orders = new LinkedHashMap<>();
  final Map<String, JsonObject> payments = new HashMap<>();
  final Map<String, JsonObject> tickets = new LinkedHashMap<>();
  final List<JsonObject> devices = new ArrayList<>();
  final List<JsonObject> qrs = new ArrayList<>();
  final AtomicInteger ids = new AtomicInteger(5000);
  /** Braintree side of PayPal: client token fingerprint -> member, billing agreements, issued nonces -> member. */
  final Map<String, String> fingerprints = new HashMap<>();
  final Map<String, JsonObject> agreements = new HashMap<>();
  final Map<String, String> nonces = new HashMap<>();
  /** Overridable clock, so that the rules that depend on the time can be tried at a fixed one. */
  LocalDateTime now;

  public Backend() {
    seed = JsonParser.parseReader(new InputStreamReader(
        Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    for (JsonElement m : seed.getAsJsonArray("members")) members.put(str(m, "id"), m.getAsJsonObject().deepCopy());
    for (JsonElement u : seed.getAsJsonArray("unities")) unities.put(str(u, "idHash"), u.getAsJsonObject());
    for (JsonElement c : seed.getAsJsonArray("campaigns")) campaigns.add(c.getAsJsonObject());
    for (JsonElement t : seed.getAsJsonArray("tickets")) {
      JsonObject ticket = t.getAsJsonObject().deepCopy();
      ticket.add("payments", new JsonArray());
      ticket.add("discounts", new JsonArray());
      tickets.put(str(ticket, "ticketCode"), ticket);
    }
  }

  LocalDateTime now() { return now != null ? now : LocalDateTime.now(); }

  String newId(String prefix) { return prefix + ids.incrementAndGet(); }

  // ---------------------------------------------------------------- auth and account

  /** The member a login name (card number, email or document) names, or null. */
  JsonObject findMember(String username) {
    if (username == null) return null;
    for (JsonObject m : members.values()) {
      JsonObject p = m.getAsJsonObject("profile");
      if (username.equals(str(m, "cardNumber")) || username.equalsIgnoreCase(str(p, "email"))
          || username.equalsIgnoreCase(str(p, "documentId"))) return m;
    }
    return null;
  }

  /** POST /login/: the password is compared as the opaque string the app sends. */
  public JsonObject login(JsonObject body) {
    JsonObject m = findMember(str(body, "username"));
    if (m == null || !m.has("password")) throw new ApiError(1501, "El usuario no existe");
    if (!str(m, "password").equals(str(body, "password"))) throw new ApiError(1513, "Usuario o contraseña incorrectos");
    storeDevice(str(m, "id"), body);
    return userData(m);
  }

  JsonObject userData(JsonObject m) {
    JsonObject p = m.getAsJsonObject("profile");
    JsonObject u = new JsonObject();
    u.addProperty("id", str(m, "id"));
    JsonObject profile = new JsonObject();
    for (String k : new String[] {"name", "surname1", "surname2"}) profile.addProperty(k, str(p, k));
    u.add("profile", profile);
    JsonObject card = new JsonObject();
    card.addProperty("cardNumber", str(m, "cardNumber"));
    card.addProperty("ownership", m.has("ownership") ? num(m, "ownership") : 1);
    card.addProperty("cardType", str(m, "cardType"));
    card.addProperty("userType", m.get("userType").getAsInt());
    card.addProperty("memberUser", m.get("memberUser").getAsInt());
    u.add("card", card);
    u.addProperty("alerts", bool(m, "alerts"));
    u.addProperty("oneClick", hasCardOfType(m, "1"));
    if (m.has("employee")) u.add("employee", m.get("employee"));
    u.addProperty("starbucksTickets", num(m, "starbucksTickets"));
    u.addProperty("accumulatedBalance", num(m, "accumulatedBalance"));
    u.addProperty("terms", num(m, "terms"));
    u.addProperty("communicationsCommercial", num(m, "communicationsCommercial"));
    u.addProperty("mgmId", str(m, "mgmId"));
    u.addProperty("associatedTicket", str(m, "associatedTicket"));
    u.addProperty("country", str(m, "country"));
    u.add("prepaidCard", m.get("prepaid"));
    u.addProperty("payAndGoEnabled", bool(m, "payAndGoEnabled"));
    u.addProperty("paypalEnabled", bool(m, "paypalEnabled"));
    return u;
  }

  /** POST /users/: a new member with a new card (registerNew), or with the full profile (registerNoPartner);
   * a body naming a member's card (lastCard, as AuthToPartner sends it) makes that member a partner with this profile. */
  public JsonObject register(JsonObject body) {
    String email = str(body, "email"), doc = str(body, "documentId");
    String card = str(body, "lastCard") != null ? str(body, "lastCard") : str(body, "cardNumber");
    if (email == null || email.isEmpty() || !email.contains("@")) throw new ApiError(1505, "Email no válido");
    JsonObject existing = card == null || card.isEmpty() ? null : findMember(card);
    if (existing != null && !card.equals(str(existing, "cardNumber"))) existing = null;
    for (JsonObject m : members.values()) {
      if (m == existing) continue;
      if (email.equalsIgnoreCase(str(m.getAsJsonObject("profile"), "email"))) throw new ApiError(1506, "El email ya existe");
      // registerNew sends "-" for every new member (NewRegisterFrom): no document to compare
      if (doc != null && !doc.isEmpty() && !doc.equals("-") && doc.equalsIgnoreCase(str(m.getAsJsonObject("profile"), "documentId")))
        throw new ApiError(1508, "El documento ya existe");
    }
    String mgm = str(body, "mgmId");
    if (mgm != null && !mgm.isEmpty() && memberByMgm(mgm) == null) throw new ApiError(1524, "El socio prescriptor no existe");
    if (existing != null) {
      updateProfile(existing, body);
      existing.addProperty("memberUser", 1);
      if (num(body, "agreeTerms") == 1) existing.addProperty("terms", 1);
      storeDevice(str(existing, "id"), body);
      return userData(existing);
    }
    JsonObject m = newMember(body);
    m.addProperty("cardNumber", "90000" + String.format("%08d", ids.incrementAndGet()));
    members.put(str(m, "id"), m);
    storeDevice(str(m, "id"), body);
    return userData(m);
  }

  JsonObject newMember(JsonObject body) {
    JsonObject m = new JsonObject();
    m.addProperty("id", newId(""));
    m.addProperty("password", str(body, "password"));
    m.addProperty("cardType", "0");
    m.addProperty("userType", 0);
    m.addProperty("memberUser", 1);
    m.addProperty("terms", num(body, "agreeTerms") == 1 ? 1 : 0);
    m.addProperty("communicationsCommercial", num(body, "communicationsCommercial"));
    m.addProperty("mgmId", "MGM" + str(m, "id"));
    m.addProperty("mgmReferrer", str(body, "mgmId"));
    m.addProperty("registered", now().format(SIMPLE));
    m.addProperty("country", body.has("country") ? str(body, "country").toLowerCase() : "es");
    JsonObject prepaid = new JsonObject();
    prepaid.addProperty("balance", 0);
    prepaid.addProperty("expiratedDate", now().plusYears(2).format(SIMPLE));
    prepaid.addProperty("rechargeLogin", 0);
    m.add("prepaid", prepaid);
    JsonObject profile = body.deepCopy();
    profile.remove("password");
    if (!profile.has("gender")) profile.addProperty("gender", "M");
    m.add("profile", profile);
    for (String k : new String[] {"eurovips", "activity", "campaigns", "notifications", "authorized", "associated"}) m.add(k, new JsonArray());
    return m;
  }

  JsonObject memberByMgm(String mgmId) {
    for (JsonObject m : members.values()) if (mgmId.equals(str(m, "mgmId"))) return m;
    return null;
  }

  /** POST /register/: a card holder without an account takes one on his card. */
  public void registerPartner(JsonObject body) {
    JsonObject m = null;
    for (JsonObject c : members.values()) if (String.valueOf(str(body, "cardNumber")).equals(str(c, "cardNumber"))) m = c;
    if (m == null) throw new ApiError(1100, "Socio no encontrado");
    if (m.has("password")) throw new ApiError(1509, "El socio ya existe");
    if (!String.valueOf(str(body, "documentId")).equalsIgnoreCase(str(m.getAsJsonObject("profile"), "documentId")))
      throw new ApiError(1507, "Documento no válido");
    String email = str(body, "email");
    if (email == null || !email.contains("@")) throw new ApiError(1505, "Email no válido");
    if (findMember(email) != null) throw new ApiError(1506, "El email ya existe");
    m.addProperty("password", str(body, "password"));
    m.addProperty("memberUser", 1);
    m.addProperty("terms", num(body, "agreeTerms") == 1 ? 1 : 0);
    m.getAsJsonObject("profile").addProperty("email", email);
    m.getAsJsonObject("profile").addProperty("zip", str(body, "zip"));
    storeDevice(str(m, "id"), body);
  }

  public JsonObject profile(JsonObject m) {
    JsonObject p = m.getAsJsonObject("profile").deepCopy();
    p.addProperty("cardNumber", str(m, "cardNumber"));
    // a type for every member, as a real backend: DNI/NIE ("0") unless a passport ("1"), as the app's forms read
    // any other (none given, or the "-1" the personal data form sends with no radio checked)
    if (!"1".equals(str(p, "documentType"))) p.addProperty("documentType", "0");
    // every text field is answered, empty when the member has not given it (the app reads them all)
    for (String k : new String[] {"documentId", "documentType", "name", "surname1", "surname2", "birth", "mobile", "zip", "city", "stateCode",
        "addressStreetType", "addressStreetName", "addressStreetNumber", "addressDoor", "addressStair", "addressHall", "addressFloor"})
      if (!p.has(k)) p.addProperty(k, "");
    p.addProperty("mgmId", str(m, "mgmId"));
    p.addProperty("communicationsCommercial", num(m, "communicationsCommercial"));
    return p;
  }

  /** PUT /users/U/profile/: the sent fields replace the stored ones; a sent password replaces it. */
  public void updateProfile(JsonObject m, JsonObject body) {
    String email = str(body, "email");
    if (email != null) {
      JsonObject other = findMember(email);
      if (other != null && other != m) throw new ApiError(1506, "El email ya existe");
    }
    JsonObject p = m.getAsJsonObject("profile");
    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
      if (e.getValue().isJsonNull() || e.getKey().equals("cardNumber") || e.getKey().equals("mgmId")) continue;
      if (e.getKey().equals("password")) {
        if (!e.getValue().getAsString().isEmpty()) m.add("password", e.getValue());
      } else p.add(e.getKey(), e.getValue());
    }
    if (body.has("communicationsCommercial")) m.addProperty("communicationsCommercial", num(body, "communicationsCommercial"));
  }

  public void setTermsRead(JsonObject m, JsonObject body) {
    m.addProperty("terms", 1);
    if (body != null && body.has("communicationsCommercial")) m.addProperty("communicationsCommercial", num(body, "communicationsCommercial"));
  }

  public void storeDevice(String userId, JsonObject body) {
    if (body == null || str(body, "deviceId") == null) return;
    devices.removeIf(d -> str(d, "deviceId").equals(str(body, "deviceId")));
    JsonObject d = body.deepCopy();
    d.remove("password");
    if (userId != null) d.addProperty("userId", userId);
    devices.add(d);
  }

  // ---------------------------------------------------------------- unities, brands, menus

  public JsonArray brands() { return seed.getAsJsonArray("brands"); }

  JsonObject unityOut(JsonObject u) {
    JsonObject o = u.deepCopy();
    JsonArray schedule = seed.getAsJsonArray("schedule").deepCopy();
    int today = now().getDayOfWeek().getValue() - 1;
    for (int i = 0; i < schedule.size(); i++) schedule.get(i).getAsJsonObject().addProperty("today", i == today);
    o.add("schedule", schedule);
    o.add("serverAddress", u.getAsJsonObject("location").get("address"));
    int count = 0;
    for (JsonObject c : campaigns) if (appliesTo(c, str(u, "idHash"))) count++;
    o.addProperty("campaigns", count);
    return o;
  }

  JsonObject unity(String id) {
    JsonObject u = unities.get(id);
    if (u == null) throw new ApiError(1500, "Restaurante no encontrado");
    return u;
  }

  public JsonObject unityDetail(String id) { return unityOut(unity(id)); }

  public JsonObject unityFromBrand(String brandCode) {
    for (JsonObject u : unities.values()) if (brandCode.equals(str(u, "brand"))) return unityOut(u);
    throw new ApiError(1500, "Restaurante no encontrado");
  }

  static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  static double distanceTo(JsonObject u, double lat, double lon) {
    JsonObject c = u.getAsJsonObject("location").getAsJsonObject("coordinates");
    return distanceKm(lat, lon, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
  }

  static List<String> csv(String s) {
    return s == null || s.isEmpty() ? null : Arrays.asList(s.split(","));
  }

  /** GET /unities/: by brands, services, text, campaign, then within the radius or the nearest ones. */
  public JsonArray unities(Map<String, String> q) {
    double lat = q.containsKey("lat") ? Double.parseDouble(q.get("lat")) : 40.416667;
    double lon = q.containsKey("lon") ? Double.parseDouble(q.get("lon")) : -3.703883;
    List<String> brands = csv(q.get("brands")), services = csv(q.get("services"));
    String text = q.get("text") == null ? null : q.get("text").toLowerCase();
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject u : unities.values()) {
      if (brands != null && !brands.contains(str(u, "brand"))) continue;
      if (services != null) {
        List<String> has = new ArrayList<>();
        for (JsonElement s : u.getAsJsonArray("services")) has.add(s.getAsString());
        if (!has.containsAll(services)) continue;
      }
      if (text != null && !(str(u, "unityDescription") + " " + u.getAsJsonObject("location").get("address")).toLowerCase().contains(text)) continue;
      if (q.get("campaign") != null && !q.get("campaign").isEmpty() && !campaignIdAppliesTo(q.get("campaign"), str(u, "idHash"))) continue;
      if (!"1".equals(q.get("addNearest")) && q.containsKey("radius") && distanceTo(u, lat, lon) > Double.parseDouble(q.get("radius"))) continue;
      found.add(u);
    }
    found.sort(Comparator.comparingDouble(u -> distanceTo(u, lat, lon)));
    int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 0;
    JsonArray out = new JsonArray();
    for (JsonObject u : found) if (limit <= 0 || out.size() < limit) out.add(unityOut(u));
    return out;
  }

  JsonObject orderSetup(String unityId) {
    JsonObject s = seed.getAsJsonObject("orderSetup").getAsJsonObject(unityId);
    if (s == null) throw new ApiError(1500, "El restaurante no acepta pedidos");
    return s;
  }

  /** The pick-up times of today, each with the orders it can still take. */
  JsonArray slots(String unityId) {
    JsonObject s = orderSetup(unityId);
    int step = s.get("slotMinutes").getAsInt(), per = s.get("ordersPerSlot").getAsInt();
    LocalDateTime first = now().plusMinutes(Integer.parseInt(str(s, "preparationTime")));
    JsonObject day = seed.getAsJsonArray("schedule").get(now().getDayOfWeek().getValue() - 1).getAsJsonObject();
    JsonArray out = new JsonArray();
    for (String[] shift : new String[][] {{"openLunchTime", "closeLunchTime"}, {"openDinnerTime", "closeDinnerTime"}}) {
      LocalTime open = LocalTime.parse(str(day, shift[0])), close = LocalTime.parse(str(day, shift[1]));
      int minutes = (int) java.time.Duration.between(open, close.isBefore(open) ? LocalTime.MAX : close).toMinutes();
      for (int i = 0; i < minutes; i += step) {
        LocalTime t = open.plusMinutes(i);
        if (first.toLocalDate().isAfter(now().toLocalDate()) || t.isBefore(first.toLocalTime())) continue;
        int taken = 0;
        for (JsonObject o : orders.values())
          if (unityId.equals(str(o, "unity")) && !bool(o, "canceled") && (now().toLocalDate() + " " + t.format(HM) + ":00").equals(str(o, "pickupTime"))) taken++;
        JsonObject slot = new JsonObject();
        slot.addProperty("time", t.format(HM));
        slot.addProperty("count", Math.max(0, per - taken));
        out.add(slot);
      }
    }
    return out;
  }

  /** GET /unities/{id}/orderInfo/: refused (1534) when the restaurant is closed. */
  public JsonObject orderInfo(String unityId) {
    JsonObject u = unity(unityId);
    if (bool(u, "closed")) throw new ApiError(1534, "El restaurante está cerrado");
    JsonObject s = orderSetup(unityId);
    JsonObject info = new JsonObject();
    info.add("services", s.get("services"));
    info.add("preparationTime", s.get("preparationTime"));
    info.add("menuTakeAway", s.get("menuTakeAway"));
    info.add("menu", s.get("menu"));
    info.add("slots", slots(unityId));
    JsonObject o = unityOut(u);
    o.add("orderInfo", info);
    return o;
  }

  public JsonObject menu(String menuId) {
    JsonObject menu = seed.getAsJsonObject("menus").getAsJsonObject(menuId);
    if (menu == null) throw new ApiError(1500, "Carta no encontrada");
    return menu;
  }

  /** Every item code of a menu (plates, components, products) with its price in cents. */
  static void prices(JsonElement e, Map<String, Integer> out) {
    if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) prices(x, out);
    if (!e.isJsonObject()) return;
    JsonObject o = e.getAsJsonObject();
    if (o.has("plateId") && o.has("price")) out.put(str(o, "plateId"), o.get("price").getAsInt());
    for (Map.Entry<String, JsonElement> x : o.entrySet()) if (!x.getValue().isJsonPrimitive()) prices(x.getValue(), out);
  }

  // ---------------------------------------------------------------- campaigns, loyalty

  boolean appliesTo(JsonObject c, String unityId) {
    for (JsonElement u : c.getAsJsonArray("unities")) if (u.getAsString().equals(unityId)) return true;
    return false;
  }

  boolean campaignIdAppliesTo(String campaignId, String unityId) {
    for (JsonObject c : campaigns)
      if (campaignId.equals(str(c.getAsJsonObject("campaign"), "id")) && appliesTo(c, unityId)) return true;
    return false;
  }

  JsonObject campaignOut(JsonObject c, Double lat, Double lon) {
    JsonObject o = new JsonObject();
    o.add("brand", c.get("brand"));
    o.add("ticketCode", c.get("ticketCode"));
    o.add("campaign", c.get("campaign"));
    JsonArray locations = new JsonArray();
    double distance = Double.MAX_VALUE;
    for (JsonElement id : c.getAsJsonArray("unities")) {
      JsonObject u = unities.get(id.getAsString());
      locations.add(u.getAsJsonObject("location").get("coordinates"));
      if (lat != null) distance = Math.min(distance, distanceTo(u, lat, lon));
    }
    o.add("locations", locations);
    o.addProperty("distance", lat == null || distance == Double.MAX_VALUE ? 0 : distance);
    return o;
  }

  /** The member's campaigns (m given) or the public ones, by brand and country, nearest first. */
  public JsonArray campaigns(JsonObject m, Map<String, String> q) {
    Double lat = q.containsKey("lat") ? Double.valueOf(q.get("lat")) : null;
    Double lon = q.containsKey("lon") ? Double.valueOf(q.get("lon")) : null;
    List<String> brands = csv(q.get("brands"));
    String country = "1".equals(q.get("allCountries")) ? null : q.get("unityCountry");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : campaigns) {
      boolean mine = m == null ? bool(c, "mkt") : m.getAsJsonArray("campaigns").contains(c.get("ticketCode"));
      if (!mine || brands != null && !brands.contains(str(c, "brand"))) continue;
      if (country != null && !country.isEmpty()) {
        boolean inCountry = false;
        for (JsonElement id : c.getAsJsonArray("unities"))
          inCountry |= country.equalsIgnoreCase(str(unities.get(id.getAsString()).getAsJsonObject("location").getAsJsonObject("address"), "countryCode"));
        if (!inCountry) continue;
      }
      out.add(campaignOut(c, lat, lon));
    }
    out.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
    int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 0;
    JsonArray arr = new JsonArray();
    for (JsonObject o : out) if (limit <= 0 || arr.size() < limit) arr.add(o);
    return arr;
  }

  public JsonObject unityCampaigns(String unityId) {
    JsonObject o = unityOut(unity(unityId));
    JsonArray list = new JsonArray();
    for (JsonObject c : campaigns) if (appliesTo(c, unityId)) list.add(c.get("campaign"));
    o.add("campaigns", list);
    return o;
  }

  /** POST /users/U/campaigns/qr: the scanned code names a campaign, which becomes the member's. */
  public void addPromoFromQr(JsonObject m, JsonObject body) {
    String code = str(body, "ticketNumber");
    for (JsonObject c : campaigns) {
      if (str(c, "qr").equals(code) || str(c, "ticketCode").equals(code)) {
        if (m.getAsJsonArray("campaigns").contains(c.get("ticketCode"))) throw new ApiError(1500, "Ya tienes esta promoción");
        m.getAsJsonArray("campaigns").add(c.get("ticketCode"));
        return;
      }
    }
    throw new ApiError(1500, "Código QR no válido");
  }

  /** The member's EuroVIPS with their status worked out: 2 exchanged, 3 expired, 1 available; one not exchanged yet has an empty exchange card and its whole value to exchange. */
  public JsonArray euroVips(JsonObject m) {
    JsonArray out = new JsonArray();
    for (JsonElement e : m.getAsJsonArray("eurovips")) {
      JsonObject o = e.getAsJsonObject().deepCopy();
      o.addProperty("status", o.has("exchangeDate") ? 2 : LocalDate.parse(str(o, "expiryDate")).isBefore(now().toLocalDate()) ? 3 : 1);
      if (!o.has("exchangeAmount")) {
        o.addProperty("exchangeAmount", num(o, "namedAmount"));
        o.addProperty("exchangeCardCode", "");
        o.addProperty("exchangeCardName", "");
      }
      o.add("unity", unityOut(unities.get(str(o, "unity"))));
      out.add(o);
    }
    return out;
  }

  public JsonObject countCampaignsEuroVips(JsonObject m, Map<String, String> q) {
    int tickets = 0;
    for (JsonElement e : euroVips(m)) if (e.getAsJsonObject().get("status").getAsInt() == 1) tickets++;
    JsonObject o = new JsonObject();
    o.addProperty("campaignsCount", campaigns(m, q).size());
    o.addProperty("ticketsCount", tickets);
    return o;
  }

  public JsonObject activity(JsonObject m) {
    JsonArray list = new JsonArray();
    for (JsonElement e : m.getAsJsonArray("activity")) {
      JsonObject a = e.getAsJsonObject().deepCopy();
      JsonObject u = unities.get(str(a, "unity"));
      JsonObject au = new JsonObject();
      au.add("brand", u.get("brand"));
      au.add("address", u.getAsJsonObject("location").get("address"));
      au.add("idHash", u.get("idHash"));
      au.add("unityDescription", u.get("unityDescription"));
      au.add("location", u.get("location"));
      a.add("unity", au);
      list.add(a);
    }
    JsonObject o = new JsonObject();
    o.add("activity", list);
    o.addProperty("balance", num(m, "accumulatedBalance"));
    return o;
  }

  /** GET /users/U/mgm: the member's code and the members who registered with it. */
  public JsonObject mgm(JsonObject m) {
    JsonArray friends = new JsonArray();
    for (JsonObject f : members.values()) {
      if (!str(m, "mgmId").equals(str(f, "mgmReferrer"))) continue;
      JsonObject r = new JsonObject();
      r.addProperty("SOCIOID", str(f, "id"));
      r.addProperty("ALIAS", str(f.getAsJsonObject("profile"), "name") == null ? str(f.getAsJsonObject("profile"), "email") : str(f.getAsJsonObject("profile"), "name"));
      r.addProperty("FECHA_VINCULACION", str(f, "registered"));
      r.addProperty("FECHA_TICKET", str(f, "firstTicket"));
      friends.add(r);
    }
    JsonObject socio = new JsonObject();
    socio.addProperty("COD_TARJETA", str(m, "cardNumber"));
    socio.addProperty("MGMID", str(m, "mgmId"));
    socio.add("RECOMENDADOS", friends);
    JsonObject o = new JsonObject();
    o.add("SOCIO", socio);
    return o;
  }

  /** POST /users/U/qr/: the member QR (maybe in the app's cipher) is recorded; a printed ticket links to him. */
  public boolean sendQr(JsonObject m, JsonObject body) {
    String qr = str(body, "qr"), ticket = str(body, "ticketNumber");
    if (qr == null || qr.isEmpty()) throw new ApiError(1400, "QR no válido");
    JsonObject q = body.deepCopy();
    q.addProperty("userId", str(m, "id"));
    q.addProperty("date", now().format(SERVER));
    qrs.add(q);
    if (ticket != null && tickets.containsKey(ticket)) {
      JsonObject t = tickets.get(ticket);
      if (!t.has("guid")) t.addProperty("guid", UUID.randomUUID().toString());
      m.addProperty("associatedTicket", str(t, "guid"));
    }
    return true;
  }

  // ---------------------------------------------------------------- news, notifications

  public JsonArray news() {
    JsonArray out = new JsonArray();
    String today = now().format(SERVER);
    for (JsonElement n : seed.getAsJsonArray("news"))
      if (str(n, "dateStart").compareTo(today) <= 0 && str(n, "dateEnd").compareTo(today) >= 0) out.add(n);
    return out;
  }

  public JsonObject summary(JsonObject m) {
    JsonArray ns = new JsonArray(), nw = new JsonArray();
    for (JsonElement n : m.getAsJsonArray("notifications")) ns.add(n.getAsJsonObject().get("pushId"));
    for (JsonElement n : news()) nw.add(n.getAsJsonObject().get("newCode"));
    JsonObject o = new JsonObject();
    o.add("notifications", ns);
    o.add("news", nw);
    return o;
  }

  public void deleteNotifications(JsonObject m, JsonObject body) {
    List<String> codes = new ArrayList<>();
    for (JsonElement c : body.getAsJsonArray("notificationCodes")) codes.add(c.getAsString());
    JsonArray kept = new JsonArray();
    for (JsonElement n : m.getAsJsonArray("notifications")) if (!codes.contains(str(n, "pushId"))) kept.add(n);
    m.add("notifications", kept);
  }

  // ---------------------------------------------------------------- reservations

  JsonObject reservationSetup(String unityId) {
    JsonObject u = unity(unityId);
    JsonObject s = seed.getAsJsonObject("reservationSetup").getAsJsonObject(unityId);
    if (s == null || !bool(u, "acceptReservations")) throw new ApiError(1500, "El restaurante no acepta reservas");
    return s;
  }

  int taken(String unityId, String dateTime) {
    int n = 0;
    for (JsonObject r : reservations)
      if (unityId.equals(str(r, "unity")) && "reserved".equals(str(r, "status")) && dateTime.equals(str(r, "date"))) n++;
    return n;
  }

  boolean free(String unityId, String dateTime) {
    return taken(unityId, dateTime) < reservationSetup(unityId).get("tablesPerSlot").getAsInt()
        && LocalDateTime.parse(dateTime, SERVER).isAfter(now());
  }

  /** The free slots of one day: shift → time → the guest counts that can still book it. */
  JsonObject daySchedule(String unityId, LocalDate day) {
    JsonObject s = reservationSetup(unityId), out = new JsonObject();
    for (String shift : new String[] {"lunch", "dinner"}) {
      JsonObject times = new JsonObject();
      for (JsonElement t : s.getAsJsonArray(shift))
        if (free(unityId, day + " " + t.getAsString() + ":00")) times.add(t.getAsString(), s.get("guests"));
      out.add(shift, times);
    }
    return out;
  }

  JsonObject timetable(JsonObject s) {
    JsonObject t = new JsonObject();
    t.add("lunch", s.get("lunch"));
    t.add("dinner", s.get("dinner"));
    return t;
  }

  /** GET /unities/{id}/availability/: each day up to the last bookable one, available or full. */
  public JsonObject availability(String unityId) {
    JsonObject s = reservationSetup(unityId), schedule = new JsonObject();
    LocalDate today = now().toLocalDate(), last = today.plusDays(s.get("days").getAsInt());
    for (LocalDate d = today; !d.isAfter(last); d = d.plusDays(1)) {
      JsonObject day = daySchedule(unityId, d);
      boolean any = day.getAsJsonObject("lunch").size() + day.getAsJsonObject("dinner").size() > 0;
      schedule.addProperty(d.format(SIMPLE), any ? "available" : "full");
    }
    JsonObject o = new JsonObject();
    o.add("schedule", schedule);
    o.add("guests", s.get("guests"));
    o.add("timetable", timetable(s));
    o.addProperty("maximunDateForReservation", last.format(SIMPLE));
    o.addProperty("acceptReservations", true);
    return o;
  }

  public JsonObject dayAvailability(String unityId, String from, String to) {
    JsonObject s = reservationSetup(unityId), schedule = new JsonObject();
    for (LocalDate d = LocalDate.parse(from); !d.isAfter(LocalDate.parse(to)); d = d.plusDays(1))
      schedule.add(d.format(SIMPLE), daySchedule(unityId, d));
    JsonObject o = new JsonObject();
    o.add("guests", s.get("guests"));
    o.add("timetable", timetable(s));
    o.addProperty("maximunDateForReservation", now().toLocalDate().plusDays(s.get("days").getAsInt()).format(SIMPLE));
    o.add("schedule", schedule);
    return o;
  }

  /** POST /users/U/reservations/: takes the slot when it is offered and the guests fit. */
  public JsonObject reserve(JsonObject m, JsonObject body) {
    String unityId = str(body, "unity"), date = str(body, "date");
    JsonObject s = reservationSetup(unityId);
    String time = date.substring(11, 16);
    boolean inTimetable = s.getAsJsonArray("lunch").contains(new JsonPrimitive(time)) || s.getAsJsonArray("dinner").contains(new JsonPrimitive(time));
    JsonObject o = new JsonObject();
    if (!inTimetable || !s.getAsJsonArray("guests").contains(body.get("guests")) || !free(unityId, date)) {
      o.addProperty("confirmed", false);
      return o;
    }
    JsonObject r = new JsonObject();
    r.addProperty("id", newId("R"));
    r.addProperty("vipsReservationId", newId("V"));
    r.addProperty("userId", str(m, "id"));
    r.addProperty("unity", unityId);
    r.addProperty("date", date);
    r.addProperty("guests", body.get("guests").getAsInt());
    r.addProperty("status", "reserved");
    reservations.add(r);
    o.addProperty("confirmed", true);
    o.addProperty("id", str(r, "id"));
    return o;
  }

  public JsonArray reservations(JsonObject m) {
    JsonArray out = new JsonArray();
    JsonObject p = m.getAsJsonObject("profile");
    for (JsonObject r : reservations) {
      if (!str(m, "id").equals(str(r, "userId"))) continue;
      JsonObject o = new JsonObject();
      o.add("id", r.get("id"));
      o.add("vipsReservationId", r.get("vipsReservationId"));
      JsonObject date = new JsonObject();
      date.add("date", r.get("date"));
      o.add("reservationDate", date);
      boolean past = LocalDateTime.parse(str(r, "date"), SERVER).isBefore(now());
      o.addProperty("status", "reserved".equals(str(r, "status")) && past ? "expired" : str(r, "status"));
      o.add("guests", r.get("guests"));
      o.addProperty("name", str(p, "name") + " " + str(p, "surname1"));
      o.addProperty("email", str(p, "email"));
      o.addProperty("phone", str(p, "mobile"));
      o.addProperty("comments", "");
      o.add("unity", unityOut(unities.get(str(r, "unity"))));
      out.add(o);
    }
    return out;
  }

  public void cancelReservation(JsonObject m, String id) {
    for (JsonObject r : reservations) {
      if (id.equals(str(r, "id")) && str(m, "id").equals(str(r, "userId"))) {
        if (!"reserved".equals(str(r, "status"))) throw new ApiError(1500, "La reserva ya está cancelada");
        r.addProperty("status", "canceled");
        return;
      }
    }
    throw new ApiError(1500, "Reserva no encontrada");
  }

  // ---------------------------------------------------------------- orders

  /** POST /users/U/orders/: validate (paymentFinish 0) or confirm (paymentFinish 1). */
  public JsonObject order(JsonObject m, JsonObject body) {
    return num(body, "paymentFinish") == 1 ? confirmOrder(m, body) : validateOrder(m, body);
  }

  int priceItems(String unityId, JsonObject body) {
    JsonObject s = orderSetup(unityId);
    Map<String, Integer> prices = new HashMap<>();
    prices(menu(str(s, num(body, "orderType") == 1 ? "menuTakeAway" : "menu")), prices);
    JsonArray items = body.getAsJsonArray("items");
    if (items == null || items.size() == 0) throw new ApiError(1536, "El pedido está vacío");
    int sum = 0;
    for (JsonElement i : items) {
      Integer price = prices.get(str(i, "itemCode"));
      int qty = Integer.parseInt(str(i, "quantity"));
      if (price == null || qty <= 0) throw new ApiError(1536, "Producto no válido: " + str(i, "itemCode"));
      sum += price * qty;
    }
    return sum;
  }

  JsonObject validateOrder(JsonObject m, JsonObject body) {
    String unityId = str(body, "unity");
    if (bool(unity(unityId), "closed")) throw new ApiError(1534, "El restaurante está cerrado");
    int amount = priceItems(unityId, body);
    String pickup = str(body, "pickupTime");
    if (pickup != null && !pickup.isEmpty()) {
      String time = pickup.substring(11, 16), next = null;
      boolean ok = false;
      for (JsonElement sl : slots(unityId)) {
        int count = sl.getAsJsonObject().get("count").getAsInt();
        if (count > 0 && next == null && str(sl, "time").compareTo(time) >= 0) next = str(sl, "time");
        ok |= count > 0 && str(sl, "time").equals(time);
      }
      if (!ok) {
        JsonObject d = new JsonObject();
        d.addProperty("slotValid", next == null ? null : now().toLocalDate() + " " + next + ":00"); // a date and time, as the app parses it
        d.addProperty("timeOut", 0);
        throw new ApiError(1544, "La hora de recogida ya no está disponible", d);
      }
    }
    String id = str(body, "order");
    JsonObject o = id != null && orders.containsKey(id) ? orders.get(id) : new JsonObject();
    if (bool(o, "confirmed")) throw new ApiError(1539, "El pedido ya está confirmado");
    if (id == null || !orders.containsKey(id)) id = newId("O");
    o = body.deepCopy();
    o.addProperty("order", id);
    o.addProperty("userId", str(m, "id"));
    o.addProperty("totalAmount", amount);
    o.addProperty("openDate", now().format(SERVER));
    orders.put(id, o);
    JsonObject v = new JsonObject();
    v.addProperty("amount", String.valueOf(amount));
    v.add("campaignTickets", new JsonArray());
    JsonArray cards = new JsonArray();
    if (body.has("cards")) for (JsonElement c : body.getAsJsonArray("cards")) {
      JsonObject card = new JsonObject(), info = new JsonObject();
      boolean known = findMember(str(c, "cardNumber")) != null;
      info.addProperty("errorCode", known ? "0" : "1100");
      info.addProperty("description", known ? "" : "Tarjeta no encontrada");
      card.add("informationCard", info);
      card.add("cardCode", c.getAsJsonObject().get("cardNumber"));
      card.addProperty("employeeCoupon", num(c.getAsJsonObject(), "employeeCoupon") == 1);
      card.add("tickets", new JsonArray());
      cards.add(card);
    }
    v.add("cards", cards);
    v.addProperty("openDate", str(o, "openDate"));
    v.addProperty("order", id);
    v.addProperty("slotValid", pickup);
    v.addProperty("timeOut", 600);
    return v;
  }

  /** Confirms a validated order: the prepaid part is charged now, a card part opens a gateway payment. */
  JsonObject confirmOrder(JsonObject m, JsonObject body) {
    JsonObject o = orders.get(str(body, "order"));
    if (o == null || !str(m, "id").equals(str(o, "userId"))) throw new ApiError(1536, "Pedido no válido");
    if (bool(o, "confirmed")) throw new ApiError(1539, "El pedido ya está confirmado");
    if (bool(o, "canceled")) throw new ApiError(1546, "El pedido está cancelado");
    int amount = num(o, "totalAmount"), prepaid = 0, employee = 0;
    boolean oneClick = false, external = false;
    if (body.has("cards")) for (JsonElement c : body.getAsJsonArray("cards")) {
      JsonObject card = c.getAsJsonObject();
      if (card.has("prepaidCardAmount")) prepaid += Integer.parseInt(str(card, "prepaidCardAmount"));
      if (card.has("employeeCardAmount")) employee += Integer.parseInt(str(card, "employeeCardAmount"));
      oneClick |= bool(card, "paymentOneClick");
      external |= bool(card, "externalPayment");
    }
    int rest = amount - prepaid - employee;
    if (rest < 0) throw new ApiError(1536, "El importe no coincide con el pedido");
    if (rest > 0 && !oneClick && !external) throw new ApiError(1535, "No hay método de pago");
    if (oneClick && !hasCardOfType(m, "1")) throw new ApiError(1535, "No hay tarjeta guardada");
    if (prepaid > balance(m)) throw new ApiError(1500, "Saldo insuficiente");
    if (employee > employeeBalance(m)) throw new ApiError(1500, "Saldo de empleado insuficiente");
    chargePrepaid(m, prepaid, 6, str(o, "unity"));
    chargeEmployee(m, employee);
    o.add("cards", body.get("cards"));
    o.add("fiscalData", body.get("fiscalData"));
    o.addProperty("paymentType", external ? 4 : oneClick ? 3 : prepaid > 0 ? 5 : 6);
    String paymentId = "";
    if (external && rest > 0) {
      paymentId = newPayment(m, "order", rest, str(o, "order"));
    } else {
      o.addProperty("confirmed", true);
    }
    JsonObject c = validateOrderResult(o);
    c.addProperty("amount", "0"); // nothing left to confirm: the app takes any other amount for a refusal
    c.addProperty("paymentId", paymentId);
    return c;
  }

  JsonObject validateOrderResult(JsonObject o) {
    JsonObject v = new JsonObject();
    v.addProperty("amount", String.valueOf(num(o, "totalAmount")));
    v.add("campaignTickets", new JsonArray());
    v.add("cards", new JsonArray());
    v.addProperty("openDate", str(o, "openDate"));
    v.addProperty("order", str(o, "order"));
    v.addProperty("slotValid", str(o, "pickupTime"));
    v.addProperty("timeOut", 600);
    return v;
  }

  public JsonObject cancelOrder(JsonObject m, String orderId) {
    JsonObject o = orders.get(orderId);
    if (o == null || !str(m, "id").equals(str(o, "userId"))) throw new ApiError(1536, "Pedido no válido");
    if (bool(o, "confirmed")) throw new ApiError(1539, "El pedido ya está confirmado");
    o.addProperty("canceled", true);
    JsonObject r = new JsonObject();
    r.addProperty("data", true);
    return r;
  }

  public JsonArray orders(JsonObject m) {
    JsonArray out = new JsonArray();
    for (JsonObject o : orders.values()) {
      if (!str(m, "id").equals(str(o, "userId")) || !bool(o, "confirmed") && !bool(o, "canceled")) continue;
      JsonObject g = new JsonObject();
      g.add("pickupTime", o.get("pickupTime"));
      g.add("brand", unities.get(str(o, "unity")).get("brand"));
      g.add("openingTime", o.get("openDate"));
      g.add("order", o.get("order"));
      g.addProperty("canceled", bool(o, "canceled"));
      g.add("unityHashId", o.get("unity"));
      g.add("orderType", o.get("orderType"));
      g.add("paymentType", o.get("paymentType"));
      JsonArray items = new JsonArray();
      Map<String, Integer> prices = new HashMap<>();
      prices(menu(str(orderSetup(str(o, "unity")), num(o, "orderType") == 1 ? "menuTakeAway" : "menu")), prices);
      for (JsonElement i : o.getAsJsonArray("items")) {
        JsonObject it = new JsonObject();
        it.add("itemCode", i.getAsJsonObject().get("itemCode"));
        it.add("quantity", i.getAsJsonObject().get("quantity"));
        it.addProperty("price", prices.getOrDefault(str(i, "itemCode"), 0));
        it.add("description", i.getAsJsonObject().get("description"));
        it.add("sort", i.getAsJsonObject().get("sort"));
        items.add(it);
      }
      g.add("items", items);
      g.add("totalAmount", o.get("totalAmount"));
      g.add("tickets", new JsonArray());
      JsonArray cards = new JsonArray();
      if (o.has("cards") && o.get("cards").isJsonArray()) for (JsonElement c : o.getAsJsonArray("cards")) {
        JsonObject card = new JsonObject();
        // every amount and flag as a string of digits, as the app parses them ("0" when not sent)
        for (String k : new String[] {"employeeCoupon", "employeeCardAmount", "paymentOneClick", "externalPayment", "prepaidCardAmount"}) card.addProperty(k, "0");
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().entrySet())
          if (e.getValue().isJsonPrimitive()) card.addProperty(e.getKey(), e.getValue().getAsJsonPrimitive().isBoolean() ? (e.getValue().getAsBoolean() ? "1" : "0") : e.getValue().getAsString());
        cards.add(card);
      }
      g.add("cards", cards);
      g.addProperty("picked", bool(o, "picked"));
      out.add(g);
    }
    return out;
  }

  public JsonObject checkIn(JsonObject m, String orderId) {
    JsonObject o = orders.get(orderId);
    if (o == null || !str(m, "id").equals(str(o, "userId")) || !bool(o, "confirmed")) throw new ApiError(1536, "Pedido no válido");
    o.addProperty("checkin", true);
    JsonObject r = new JsonObject();
    r.addProperty("checkin", true);
    return r;
  }

  // ---------------------------------------------------------------- payments (gateway)

  String newPayment(JsonObject m, String kind, int amount, String ref) {
    JsonObject p = new JsonObject();
    String id = newId("PAY");
    p.addProperty("paymentId", id);
    p.addProperty("userId", str(m, "id"));
    p.addProperty("kind", kind);
    p.addProperty("amount", amount);
    p.addProperty("ref", ref);
    p.addProperty("status", "pending");
    payments.put(id, p);
    return id;
  }

  public JsonObject payment(JsonObject m, String paymentId) {
    JsonObject p = payments.get(paymentId);
    if (p == null || !str(m, "id").equals(str(p, "userId"))) throw new ApiError(1500, "Pago no encontrado");
    return p;
  }

  /** The gateway took the card: the payment is done and what it pays for takes effect. */
  public void completePayment(String paymentId, String pan, String expiration) {
    JsonObject p = payments.get(paymentId);
    if (p == null || !"pending".equals(str(p, "status"))) throw new ApiError(1500, "Pago no encontrado");
    JsonObject m = members.get(str(p, "userId"));
    switch (str(p, "kind")) {
      case "order": orders.get(str(p, "ref")).addProperty("confirmed", true); break;
      case "topup": topUp(findMember(str(p, "ref")), num(p, "amount")); break;
      case "oneclick": addCard(m, "1", str(p, "ref"), pan, expiration); break;
      default: break;
    }
    p.addProperty("status", "ok");
  }

  // ---------------------------------------------------------------- prepaid card

  int balance(JsonObject m) { return m.getAsJsonObject("prepaid").get("balance").getAsInt(); }

  int employeeBalance(JsonObject m) {
    return m.has("employee") ? m.getAsJsonObject("employee").getAsJsonObject("employeeCardBalance").get("employeeAmount").getAsInt() : 0;
  }

  void activity(JsonObject m, int type, int amount, String unityId) {
    JsonObject a = new JsonObject();
    a.addProperty("date", now().format(SIMPLE));
    a.addProperty("ammount", amount);
    a.addProperty("type", type);
    if (unityId != null) {
      JsonObject u = unities.get(unityId);
      a.add("unityDescription", u.get("unityDescription"));
      a.add("brand", u.get("brand"));
      a.add("unity", unityOut(u));
    }
    if (!m.has("prepaidActivity")) m.add("prepaidActivity", new JsonArray());
    m.getAsJsonArray("prepaidActivity").add(a);
  }

  void topUp(JsonObject m, int amount) {
    m.getAsJsonObject("prepaid").addProperty("balance", balance(m) + amount);
    activity(m, 1, amount, null);
  }

  void chargePrepaid(JsonObject m, int amount, int type, String unityId) {
    if (amount <= 0) return;
    if (amount > balance(m)) throw new ApiError(1500, "Saldo insuficiente");
    m.getAsJsonObject("prepaid").addProperty("balance", balance(m) - amount);
    activity(m, type, amount, unityId);
  }

  void chargeEmployee(JsonObject m, int amount) {
    if (amount <= 0) return;
    JsonObject b = m.getAsJsonObject("employee").getAsJsonObject("employeeCardBalance");
    b.addProperty("employeeAmount", employeeBalance(m) - amount);
    b.addProperty("employeeLastDate", now().format(SIMPLE));
    b.addProperty("employeeLastAmount", amount);
  }

  public JsonObject prepaidActivity(JsonObject m) {
    JsonObject o = new JsonObject();
    o.add("activity", m.has("prepaidActivity") ? m.get("prepaidActivity") : new JsonArray());
    return o;
  }

  /** POST /users/U/prepaid/topup/: on the stored card at once (oneClick) or through the gateway. */
  public JsonElement topUpRequest(JsonObject m, JsonObject body) {
    int amount = num(body, "amount");
    if (amount <= 0) throw new ApiError(1400, "Importe no válido");
    JsonObject recipient = findMember(str(body, "recipient") == null ? str(m, "cardNumber") : str(body, "recipient"));
    if (recipient == null) throw new ApiError(1100, "Tarjeta no encontrada");
    if (bool(body, "oneClick")) {
      if (!hasCardOfType(m, "1") && !hasCardOfType(m, "2")) throw new ApiError(1535, "No hay tarjeta guardada");
      topUp(recipient, amount);
      return new JsonPrimitive(true);
    }
    JsonObject o = new JsonObject();
    o.addProperty("paymentId", newPayment(m, "topup", amount, str(recipient, "cardNumber")));
    return o;
  }

  JsonArray list(JsonObject m, String key) {
    if (!m.has(key)) m.add(key, new JsonArray());
    return m.getAsJsonArray(key);
  }

  JsonObject remove(JsonArray arr, String key, String value) {
    for (int i = 0; i < arr.size(); i++)
      if (value != null && value.equals(str(arr.get(i), key))) return arr.remove(i).getAsJsonObject();
    return null;
  }

  public JsonObject addRechargeFavourite(JsonObject m, JsonObject body) {
    JsonObject target = findMember(str(body, "cardNumber"));
    if (target == null || !str(body, "cardNumber").equals(str(target, "cardNumber"))) throw new ApiError(1100, "Tarjeta no encontrada");
    JsonArray favs = list(m, "rechargeFavorites");
    remove(favs, "cardNumber", str(body, "cardNumber"));
    JsonObject f = new JsonObject();
    JsonObject p = target.getAsJsonObject("profile");
    f.addProperty("fullName", str(p, "name") + " " + str(p, "surname1"));
    f.add("alias", body.get("alias"));
    f.add("cardNumber", body.get("cardNumber"));
    favs.add(f);
    return f;
  }

  public void removeRechargeFavourite(JsonObject m, JsonObject body) {
    if (remove(list(m, "rechargeFavorites"), "cardNumber", str(body, "cardNumber")) == null) throw new ApiError(1500, "Favorito no encontrado");
  }

  public void addFiscalFavourite(JsonObject m, JsonObject body) {
    if (str(body, "identifier") == null || str(body, "identifier").isEmpty()) throw new ApiError(1400, "Identificador no válido");
    JsonArray favs = list(m, "fiscalFavorites");
    remove(favs, "identifier", str(body, "identifier"));
    JsonObject f = body.deepCopy();
    f.addProperty("favourite", true);
    favs.add(f);
  }

  public void removeFiscalFavourite(JsonObject m, JsonObject body) {
    if (remove(list(m, "fiscalFavorites"), "identifier", str(body, "identifier")) == null) throw new ApiError(1500, "Favorito no encontrado");
  }

  // ---------------------------------------------------------------- authorised users

  public void addAuthorized(JsonObject m, JsonObject body) {
    JsonArray list = list(m, "authorized");
    if (list.size() >= MAX_AUTHORIZED) throw new ApiError(1519, "Demasiados autorizados");
    for (JsonElement a : list)
      if (str(a, "documentId") != null && str(a, "documentId").equalsIgnoreCase(str(body, "documentId"))) throw new ApiError(1508, "El documento ya existe");
    JsonObject a = body.deepCopy();
    a.addProperty("cardNumber", "91000" + String.format("%08d", ids.incrementAndGet()));
    list.add(a);
  }

  public void updateAuthorized(JsonObject m, String card, JsonObject body) {
    JsonObject a = remove(list(m, "authorized"), "cardNumber", card);
    if (a == null) throw new ApiError(1516, "Tarjeta no autorizada");
    for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getKey().equals("cardNumber")) a.add(e.getKey(), e.getValue());
    list(m, "authorized").add(a);
  }

  public void deleteAuthorized(JsonObject m, String card) {
    if (remove(list(m, "authorized"), "cardNumber", card) == null) throw new ApiError(1516, "Tarjeta no autorizada");
  }

  // ---------------------------------------------------------------- one-click cards, PayPal

  boolean hasCardOfType(JsonObject m, String type) {
    if (m.has("cards")) for (JsonElement c : m.getAsJsonArray("cards")) if (type.equals(str(c, "type"))) return true;
    return false;
  }

  void addCard(JsonObject m, String type, String alias, String pan, String expiration) {
    JsonArray cards = list(m, "cards");
    JsonObject c = new JsonObject();
    c.addProperty("id", newId("")); // CreditCardData.id is an int
    c.addProperty("alias", alias);
    c.addProperty("type", type);
    c.addProperty("pan", pan);
    c.addProperty("expiration", expiration);
    c.addProperty("token", UUID.randomUUID().toString());
    boolean expired = expiration != null && expiration.length() == 4
        && LocalDate.of(2000 + Integer.parseInt(expiration.substring(0, 2)), Integer.parseInt(expiration.substring(2)), 1).plusMonths(1).isBefore(now().toLocalDate());
    c.addProperty("isExpired", expired ? 1 : 0);
    c.addProperty("favorite", cards.size() == 0 ? 1 : 0);
    cards.add(c);
  }

  public JsonObject cardList(JsonObject m) {
    JsonArray cards = new JsonArray();
    for (JsonElement c : list(m, "cards")) {
      JsonObject o = c.getAsJsonObject().deepCopy();
      o.remove("token");
      cards.add(o);
    }
    JsonObject o = new JsonObject();
    o.add("cards", cards);
    return o;
  }

  public JsonObject oneClickInfo(JsonObject m) {
    for (JsonElement c : list(m, "cards")) {
      if (!"1".equals(str(c, "type"))) continue;
      JsonObject o = new JsonObject();
      o.add("pan", c.getAsJsonObject().get("pan"));
      o.add("expiration", c.getAsJsonObject().get("expiration"));
      o.add("token", c.getAsJsonObject().get("token"));
      return o;
    }
    throw new ApiError(1535, "No hay tarjeta guardada");
  }

  public JsonObject hasOneClick(JsonObject m) {
    JsonObject o = new JsonObject();
    o.addProperty("oneClick", hasCardOfType(m, "1"));
    return o;
  }

  public JsonObject generateOneClick(JsonObject m, JsonObject body) {
    JsonObject o = new JsonObject();
    o.addProperty("paymentId", newPayment(m, "oneclick", 0, str(body, "alias")));
    return o;
  }

  /** DELETE /users/U/oneclick/: removes the stored cards; true means they were removed. */
  public JsonObject deleteOneClick(JsonObject m) {
    boolean had = hasCardOfType(m, "1");
    JsonArray kept = new JsonArray();
    for (JsonElement c : list(m, "cards")) if (!"1".equals(str(c, "type"))) kept.add(c);
    m.add("cards", kept);
    JsonObject o = new JsonObject();
    o.addProperty("oneClick", had);
    return o;
  }

  public void updateCard(JsonObject m, JsonObject body) {
    JsonObject card = null;
    for (JsonElement c : list(m, "cards")) if (String.valueOf(str(body, "id")).equals(str(c, "id"))) card = c.getAsJsonObject();
    if (card == null) throw new ApiError(1500, "Tarjeta no encontrada");
    if (body.has("alias")) card.add("alias", body.get("alias"));
    if (num(body, "favorite") == 1) {
      for (JsonElement c : list(m, "cards")) c.getAsJsonObject().addProperty("favorite", 0);
      card.addProperty("favorite", 1);
    }
  }

  public void deleteCard(JsonObject m, String id) {
    if (remove(list(m, "cards"), "id", id) == null) throw new ApiError(1500, "Tarjeta no encontrada");
  }

  /** GET /users/U/paypal/getToken: a Braintree client token, base64 of {version, authorizationFingerprint,
   * configUrl}; its configuration and PayPal steps are served by this replacement under braintreeUrl. */
  public JsonObject paypalToken(JsonObject m, String braintreeUrl) {
    String fingerprint = UUID.randomUUID().toString();
    fingerprints.put(fingerprint, m.get("id").getAsString());
    JsonObject t = new JsonObject();
    t.addProperty("version", 2);
    t.addProperty("authorizationFingerprint", fingerprint);
    t.addProperty("configUrl", braintreeUrl + "/client_api/v1/configuration");
    m.addProperty("paypalToken", Base64.getEncoder().encodeToString(t.toString().getBytes(StandardCharsets.UTF_8)));
    JsonObject o = new JsonObject();
    o.addProperty("token", str(m, "paypalToken"));
    return o;
  }

  /** The member a Braintree request's fingerprint was handed to, or an error. */
  String braintreeMember(String fingerprint) {
    String id = fingerprint == null ? null : fingerprints.get(fingerprint);
    if (id == null) throw new ApiError(401, "Authorization fingerprint not valid");
    return id;
  }

  /** Braintree's PayPal billing agreement set-up: an agreement to approve, coming back to returnUrl. */
  public String setupBillingAgreement(String fingerprint, String returnUrl) {
    String token = "BA-" + newId("");
    JsonObject a = new JsonObject();
    a.addProperty("member", braintreeMember(fingerprint));
    a.addProperty("returnUrl", returnUrl);
    agreements.put(token, a);
    return token;
  }

  /** The member approves the agreement on the PayPal page; the browser goes back to the app's return URL. */
  public String approveAgreement(String token) {
    JsonObject a = agreements.get(token);
    if (a == null) throw new ApiError(1500, "Acuerdo no encontrado");
    a.addProperty("approved", true);
    return str(a, "returnUrl") + "?ba_token=" + token;
  }

  /** Tokenizes the PayPal account of an approved agreement (webUrl, the browser's answer, names it): a nonce for that member. */
  public String paypalNonce(String fingerprint, String webUrl) {
    String member = braintreeMember(fingerprint);
    String token = webUrl == null ? null : webUrl.replaceAll("(?s).*ba_token=([A-Za-z0-9-]+).*", "$1");
    JsonObject a = token == null ? null : agreements.remove(token);
    if (a == null || !a.has("approved") || !member.equals(str(a, "member"))) throw new ApiError(422, "PayPal account not approved");
    String nonce = UUID.randomUUID().toString();
    nonces.put(nonce, member);
    return nonce;
  }

  public JsonObject addNonce(JsonObject m, JsonObject body) {
    if (str(body, "nonce") == null || !String.valueOf(str(body, "token")).equals(str(m, "paypalToken"))
        || !m.get("id").getAsString().equals(nonces.remove(str(body, "nonce"))))
      throw new ApiError(1500, "Token de PayPal no válido");
    m.remove("paypalToken");
    addCard(m, "2", "PayPal", "", "");
    JsonObject o = new JsonObject();
    o.addProperty("added", true);
    return o;
  }

  // ---------------------------------------------------------------- Pay&Go tickets

  int ticketTotal(JsonObject t) {
    int sum = 0;
    for (JsonElement l : t.getAsJsonArray("checkLines")) sum += Integer.parseInt(str(l, "amount"));
    return sum;
  }

  static int sumAmounts(JsonArray lines) {
    int sum = 0;
    for (JsonElement l : lines) sum += Integer.parseInt(str(l, "amount"));
    return sum;
  }

  int pending(JsonObject t) { return ticketTotal(t) - sumAmounts(t.getAsJsonArray("payments")) - sumAmounts(t.getAsJsonArray("discounts")); }

  JsonObject ticketByGuid(String guid) {
    for (JsonObject t : tickets.values()) if (guid != null && guid.equals(str(t, "guid"))) return t;
    return null;
  }

  JsonObject ticketOut(JsonObject t) {
    JsonObject o = new JsonObject();
    o.add("ticket", t.get("ticketCode"));
    o.add("ticketNumber", t.get("ticketCode"));
    o.addProperty("unityCode", str(unities.get(str(t, "unity")), "loungeCode"));
    for (String k : new String[] {"roomNumber", "tableNumber", "guestNumber", "waiterName", "guid", "checkLines", "payments", "discounts"}) o.add(k, t.get(k));
    o.addProperty("totalPayment", String.valueOf(ticketTotal(t)));
    o.addProperty("pendingPayment", String.valueOf(pending(t)));
    o.addProperty("openingDate", str(t, "openingDate"));
    o.addProperty("closureDate", t.has("closureDate") ? str(t, "closureDate") : "");
    o.add("unity", unityOut(unities.get(str(t, "unity"))));
    o.add("cards", t.has("cards") ? t.get("cards") : new JsonArray());
    o.addProperty("codeResult", "0");
    o.addProperty("descriptionResult", "");
    o.addProperty("resultCode", 0);
    o.addProperty("resultText", "OK");
    o.addProperty("warningMessage", "");
    o.addProperty("alertMessage", "");
    o.addProperty("message", "");
    o.addProperty("button1", "");
    o.addProperty("button2", "");
    return o;
  }

  /** POST /users/U/ticket/: opens a printed ticket (by code) or re-prices an open one (by guid). */
  public JsonObject getTicket(JsonObject m, JsonObject body) {
    JsonObject t = str(body, "guid") != null && !str(body, "guid").isEmpty() ? ticketByGuid(str(body, "guid")) : tickets.get(str(body, "ticketCode"));
    if (t == null) throw new ApiError(1542, "Ticket no encontrado");
    if (!t.has("guid")) {
      t.addProperty("guid", UUID.randomUUID().toString());
      t.addProperty("openingDate", now().format(SERVER));
    }
    if (!t.has("closureDate")) m.addProperty("associatedTicket", str(t, "guid"));
    JsonObject o = ticketOut(t);
    // the chosen EuroVIPS and promotion are priced against what is left, without being spent yet
    int discount = 0;
    if (body.has("euroVipsId") && body.get("euroVipsId").isJsonArray())
      for (JsonElement id : body.getAsJsonArray("euroVipsId")) discount += euroVipsValue(m, id.getAsString());
    if (str(body, "promoId") != null) discount += promoValue(m, str(body, "promoId"));
    o.addProperty("pendingPayment", String.valueOf(Math.max(0, pending(t) - discount)));
    return o;
  }

  /** The discount of a promotion the member holds. */
  int promoValue(JsonObject m, String ticketCode) {
    for (JsonObject c : campaigns)
      if (ticketCode.equals(str(c, "ticketCode")) && m.getAsJsonArray("campaigns").contains(c.get("ticketCode"))) return num(c, "discount");
    throw new ApiError(1500, "Promoción no disponible");
  }

  int euroVipsValue(JsonObject m, String longCode) {
    for (JsonElement e : euroVips(m))
      if (longCode.equals(str(e, "longTicketCode"))) {
        if (e.getAsJsonObject().get("status").getAsInt() != 1) throw new ApiError(1500, "EuroVIPS no disponible");
        return num(e.getAsJsonObject(), "namedAmount");
      }
    throw new ApiError(1500, "EuroVIPS no encontrado");
  }

  /** POST /users/U/ticket/payment: pays part or all of what is pending, from the wallet, the stored card,
   * the employee card (amountTGV), the food ticket (amountEmployed), EuroVIPS and a promotion; the ticket closes when nothing is left. */
  public JsonObject ticketPayment(JsonObject m, JsonObject body) {
    JsonObject t = ticketByGuid(str(body, "guid"));
    if (t == null) throw new ApiError(1542, "Ticket no encontrado");
    if (t.has("closureDate")) throw new ApiError(1500, "El ticket ya está pagado");
    int mcv = cents(body, "amountMCV"), oneClick = cents(body, "amountOneClick"), tgv = cents(body, "amountTGV"), employee = cents(body, "amountEmployed");
    int vips = 0, promo = str(body, "promoId") != null ? promoValue(m, str(body, "promoId")) : 0;
    List<String> vipsIds = new ArrayList<>();
    if (body.has("euroVipsId") && body.get("euroVipsId").isJsonArray())
      for (JsonElement id : body.getAsJsonArray("euroVipsId")) { vips += euroVipsValue(m, id.getAsString()); vipsIds.add(id.getAsString()); }
    // the app sends the pending as getTicket last priced it, with the chosen discounts taken off
    if (body.has("currentPending") && Integer.parseInt(str(body, "currentPending")) != Math.max(0, pending(t) - vips - promo)) {
      JsonObject o = ticketOut(t);
      o.addProperty("warningMessage", "El importe pendiente ha cambiado");
      return o;
    }
    if (mcv + oneClick + tgv + employee + vips + promo > pending(t)) throw new ApiError(1500, "El importe supera el pendiente");
    if (mcv > balance(m)) throw new ApiError(1500, "Saldo insuficiente");
    if (oneClick > 0 && !hasCardOfType(m, "1") && !hasCardOfType(m, "2")) throw new ApiError(1535, "No hay tarjeta guardada");
    if (tgv > employeeBalance(m)) throw new ApiError(1500, "Saldo de empleado insuficiente");
    chargePrepaid(m, mcv, 5, str(t, "unity"));
    chargeEmployee(m, tgv);
    for (JsonElement e : m.getAsJsonArray("eurovips"))
      if (vipsIds.contains(str(e, "longTicketCode"))) {
        e.getAsJsonObject().addProperty("exchangeDate", now().format(SERVER));
        e.getAsJsonObject().addProperty("exchangeCardCode", str(m, "cardNumber"));
        e.getAsJsonObject().addProperty("exchangeAmount", num(e.getAsJsonObject(), "namedAmount"));
      }
    discountLine(t, vips, "EuroVIPS");
    if (str(body, "promoId") != null) m.getAsJsonArray("campaigns").remove(new JsonPrimitive(str(body, "promoId")));
    discountLine(t, promo, "Promoción");
    payLine(t, mcv, "Monedero");
    payLine(t, oneClick, "Tarjeta");
    payLine(t, tgv, "Tarjeta empleado");
    payLine(t, employee, "Ticket comida");
    if (pending(t) == 0) {
      t.addProperty("closureDate", now().format(SERVER));
      if (str(t, "guid").equals(str(m, "associatedTicket"))) m.remove("associatedTicket");
    }
    return ticketOut(t);
  }

  void payLine(JsonObject t, int amount, String description) {
    if (amount <= 0) return;
    JsonObject l = new JsonObject();
    l.addProperty("amount", String.valueOf(amount));
    l.addProperty("description", description);
    l.addProperty("lType", "2");
    l.addProperty("position", String.valueOf(t.getAsJsonArray("payments").size() + 1));
    l.addProperty("quantity", "1");
    l.addProperty("reference", description);
    t.getAsJsonArray("payments").add(l);
  }

  void discountLine(JsonObject t, int amount, String description) {
    JsonArray d = t.getAsJsonArray("discounts");
    if (amount <= 0) return;
    JsonObject l = new JsonObject();
    l.addProperty("amount", String.valueOf(amount));
    l.addProperty("description", description);
    l.addProperty("lType", "3");
    l.addProperty("position", String.valueOf(d.size() + 1));
    l.addProperty("quantity", "1");
    l.addProperty("reference", description);
    d.add(l);
  }

  // ---------------------------------------------------------------- helpers

  static int cents(JsonObject o, String k) {
    String s = str(o, k);
    return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
  }

  static String str(JsonElement o, String k) {
    if (o == null || !o.isJsonObject()) return null;
    JsonElement e = o.getAsJsonObject().get(k);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static int num(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || e.isJsonNull() ? 0 : e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : e.getAsInt();
  }

  static boolean bool(JsonObject o, String k) {
    JsonElement e = o.get(k);
    if (e == null || e.isJsonNull()) return false;
    return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : !"0".equals(e.getAsString()) && !"false".equals(e.getAsString());
  }
}
