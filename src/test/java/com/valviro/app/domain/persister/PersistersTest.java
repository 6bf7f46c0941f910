/*
 * Exercises the persisters against a real ActiveAndroid database that each test initialises before
 * it runs and disposes afterwards. A plain Application is used, so none of the app's own startup
 * runs. The shared fixtures are a preferences wrapper and a brands persister with a last-update
 * preference; the tests whose persisters look brands up by code reuse that brands persister. Each
 * test writes through a persister's save methods, reads back through its finders, and checks
 * duplicate saves, updates in place and deletes. The helpers build one user, one brand with its
 * order options and one favourite order, all with fixed ids so that repeated saves can be
 * compared.
 */
package com.valviro.app.domain.persister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.valviro.app.data.PreferencesWrapperImpl;
import com.valviro.app.domain.common.UnityConversor;
import com.valviro.app.domain.mappers.PersistenceAlertMapper;
import com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper;
import com.valviro.app.domain.mappers.PersistenceProductMapper;
import com.valviro.app.domain.mappers.PersistentBrandMapper;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.Local;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Orders;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.data.TakeALook;
import com.torravio.valviro.core.data.TakeAway;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.LongPreference;
import com.torravio.valviro.core.data.preferences.PreferencesWrapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.PaymentAlert;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;
import com.torravio.valviro.core.server.models.ServerCard;
import com.torravio.valviro.core.server.models.ServerUserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The persisters the jobs store their data with, each against the ActiveAndroid database: save,
 * find, update and delete, and the mapping back to the domain objects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistersTest {

  /**
   * Shared wrapper over the shared preferences; it also backs the per-user id preference in the
   * favourite-unity test.
   */
  private PreferencesWrapper preferences;
  /**
   * Built afresh for each test; other persisters and mappers take it to resolve a brand from its
   * code.
   */
  private BrandsPersisterImpl brandsPersister;

  @Before public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // Opens the database for this test; every persister below needs it initialised first.
    ActiveAndroid.initialize(app);
    preferences = new PreferencesWrapperImpl(app, null);
    // The last-update preference defaults to 0 when nothing has been stored yet.
    brandsPersister = new BrandsPersisterImpl(new LongPreference(preferences, "last_update", 0L),
        new PersistentBrandMapper());
  }

  @After public void tearDown() {
    // Closes the database opened in setUp, so each test pairs one initialise with one dispose.
    ActiveAndroid.dispose();
  }

  @Test public void userIsSavedFoundUpdatedAndDeletedWithItsCard() {
    UserPersisterImpl persister = new UserPersisterImpl();
    persister.saveUser(user(CardTypeEnum.PLATINUM));

    PersistentUserResponseData loaded = persister.loadUser("u1");
    assertEquals("Ana", loaded.getProfile().getName());
    assertEquals(CardTypeEnum.PLATINUM, loaded.getCard().getCardType());
    assertEquals(UserType.EMPLOYEE, loaded.getCard().getUserType());
    // hasAlerts reflects the alerts flag the fixture sets to true.
    assertTrue(loaded.hasAlerts());

    // The same card number is updated in place, type included.
    persister.saveUser(user(CardTypeEnum.GOLD));
    // Saving the same id and card number with GOLD is expected to overwrite the PLATINUM card
    // instead of adding a second card record.
    assertEquals(CardTypeEnum.GOLD, persister.loadUser("u1").getCard().getCardType());

    persister.deleteUser("u1");
    // After deletion loadUser still returns an object, but with no id, so the test checks getId
    // rather than null.
    assertNull(persister.loadUser("u1").getId());
  }

  @Test public void userWithoutACardIsSavedAndFound() {
    UserPersisterImpl persister = new UserPersisterImpl();
    PersistentUserResponseData user = user(CardTypeEnum.PLATINUM);
    // A null card checks that saving and loading a user do not depend on a card record.
    user.setCard(null);
    persister.saveUser(user);
    assertEquals("Ana", persister.loadUser("u1").getProfile().getName());
  }

  @Test public void brandIsKeptOnceWithItsOrderOptions() {
    brandsPersister.saveBrand(brand());
    // A second save of the same code must leave a single row, as the size of 1 below checks.
    brandsPersister.saveBrand(brand());

    assertEquals(1, brandsPersister.getBrands().size());
    // Looks the brand up by display name, whereas the other tests look the same brand up by code.
    Brand loaded = brandsPersister.retrieveBrandFromName("VIPS");
    assertEquals("VIPS_CODE", loaded.getCode());
    // The expected image URL is the brand code appended to a fixed prefix, so it is derived from
    // the code, not the display name.
    assertEquals("resources://brandid_VIPS_CODE", loaded.getImageUrl());
    assertTrue(loaded.getOrders().getTakeAway().getPickUpTime());
    assertFalse(loaded.getOrders().getLocal().getAlreadyHere());
    assertEquals("menu", loaded.getOrders().getTakeALook().getMenu());
  }

  @Test public void favouriteOrderKeepsProductsPreparationsAndBrandAndIsRemoved() {
    PersistenceProductMapper productMapper = new PersistenceProductMapper();
    // Products and their preparations share one product mapper; the favourite-order mapper also
    // takes the brands persister to resolve the order's brand.
    ProductPersisterImpl productPersister = new ProductPersisterImpl(productMapper,
        new PreparationPersisterImpl(productMapper));
    FavouriteOrderPersisterImpl persister = new FavouriteOrderPersisterImpl(productPersister,
        new PersistenceFavouriteOrderMapper(brandsPersister, productMapper),
        RuntimeEnvironment.getApplication());
    brandsPersister.saveBrand(brand());

    // saveOrder returns true for a new favourite and false when the same order is saved again for
    // the same user.
    assertTrue(persister.saveOrder(order(), "u1"));
    assertFalse(persister.saveOrder(order(), "u1"));

    // Brands are saved again on every start; the favourite still finds its brand.
    brandsPersister.saveBrand(brand());
    // Favourites are retrieved per user id, here the same u1 they were saved under.
    List<Order> orders = persister.retrieveOrders("u1");
    assertEquals(1, orders.size());
    Order loaded = orders.get(0);
    assertEquals("VIPS_CODE", loaded.getBrand().getCode());
    ProductBase product = loaded.getProductList().get(0);
    assertEquals("p1", product.getId());
    // The quantity of 2 set on the fixture product must survive the round trip, and so must the
    // nested preparation.
    assertEquals(2, product.getQuantity());
    assertEquals("prep1", product.getPreparations().get(0).getId());

    persister.removeOrder(loaded, "u1");
    assertTrue(persister.retrieveOrders("u1").isEmpty());
    // Removing the order is expected to remove its products too, looked up by the loaded order's
    // id.
    assertTrue(productPersister.retrieveProducts(loaded.getId()).isEmpty());
  }

  @Test public void readNewsMessagesAndReservationsAreStoredOncePerIdAndDeleted() {
    ReadNewsPersisterImpl readNews = new ReadNewsPersisterImpl();
    // The duplicate id n1 within one call is stored once, as the size of 1 below shows; read
    // messages are kept apart from read news and checked with their own finder.
    readNews.saveReadNewsList(Arrays.asList("n1", "n1"));
    readNews.saveReadMessage("m1");
    assertEquals(1, readNews.obtainReadNews().size());
    assertTrue(readNews.existsNew("n1"));
    readNews.deleteReadNew("n1");
    readNews.deleteReadMessage("m1");
    assertFalse(readNews.existsNew("n1"));
    // Each delete affects only its own kind, and both ids are gone afterwards.
    assertFalse(readNews.existsMessage("m1"));

    ReservationPersisterImpl reservations = new ReservationPersisterImpl();
    Reservation reservation = new Reservation();
    reservation.setId("r1");
    reservation.setVipsReservationId("v1");
    // The same reservation passed twice is stored once.
    reservations.saveReservations(Arrays.asList(reservation, reservation));
    assertEquals(1, reservations.getReservations().size());
    // This finder matches on the second id, v1, and returns the record whose own id is r1; an
    // unknown id gives null.
    assertEquals("r1", reservations.retrieveReserveByReservationId("v1").getId());
    assertNull(reservations.retrieveReserveByReservationId("v2"));
  }

  @Test public void paymentAlertsAreMarkedReadAndAlertsDeletedByType() {
    AlertsPersisterImpl persister = new AlertsPersisterImpl(new PersistenceAlertMapper());
    PaymentAlert payment = new PaymentAlert();
    payment.setAlertType(AlertType.PREPAIDCARD);
    payment.setDate(new Date(1000L));
    payment.setDescription("Recarga");
    persister.saveAlert(payment);
    Alert news = new Alert();
    news.setAlertType(AlertType.NEWS);
    news.setDate(new Date(2000L));
    persister.saveAlert(news);

    // Only payment alerts are marked read; the news alert is not checked for read state.
    persister.markPaymentAlertsAsRead();
    List<Alert> payments = persister.retrieveAlertsFromType(AlertType.PREPAIDCARD);
    assertEquals(1, payments.size());
    // The alert comes back as a PaymentAlert, so the mapper keeps the subtype on the way out of
    // storage.
    assertTrue(((PaymentAlert) payments.get(0)).isRead());
    // The date is kept to the millisecond: 1000 ms in, 1000 ms out.
    assertEquals(1000L, payments.get(0).getDate().getTime());

    persister.deleteAlerts(AlertType.NEWS);
    // Deleting the NEWS type leaves one of the two saved alerts, the payment one.
    assertEquals(1, persister.getAlerts().size());
  }

  @Test public void favouriteUnityIsToggledPerUser() {
    StringPreference userId = new StringPreference(preferences, "user_id");
    // The unity persister takes the current user id from this preference, so u1 is set before the
    // persister is used.
    userId.set("u1");
    VIPSUnityPersisterImpl persister =
        new VIPSUnityPersisterImpl(new UnityConversor(brandsPersister), userId);
    brandsPersister.saveBrand(brand());
    Unity unity = new Unity();
    unity.setId("un1");
    unity.setName("VIPS Gran Vía");
    // The brand comes from the brands persister so it is the saved record, which the conversor
    // later resolves again by code.
    unity.setBrand(brandsPersister.retrieveBrandFromCode("VIPS_CODE"));
    unity.setLatitude(40.42);
    unity.setLongitude(-3.70);
    unity.setAddress("Gran Vía 1");
    unity.setSchedule(Collections.emptyList());

    // The first call marks the unity as a favourite for u1; a second call below flips it back.
    persister.updateUnitFavouriteStatus(unity);
    List<Unity> favourites = persister.retrieveFavouriteUnities();
    assertEquals(1, favourites.size());
    assertEquals("VIPS Gran Vía", favourites.get(0).getName());
    assertEquals("VIPS_CODE", favourites.get(0).getBrand().getCode());
    // The stored latitude is read back exactly, delta 0.0.
    assertEquals(40.42, persister.retrieveVipsUnity("un1").getLatitude(), 0.0);

    persister.updateUnitFavouriteStatus(unity);
    // After the second toggle the unity is no longer a favourite.
    assertFalse(persister.retrieveFavouriteStatus("un1"));
  }

  /**
   * Fixture user with the fixed id u1 and a card whose type is the argument, so two saves with
   * different types test an update in place.
   */
  private static PersistentUserResponseData user(CardTypeEnum cardType) {
    PersistentUserResponseData user = new PersistentUserResponseData();
    user.setId("u1");
    user.setProfile(new ServerUserProfile("Ana", "García", "López"));
    user.setCard(new ServerCard("1234567890123456", cardType, true, UserType.EMPLOYEE));
    user.setAlerts(true);
    return user;
  }

  /**
   * A brand with the order options the brand test reads back: take-away pick-up time on,
   * already-here off and a menu value.
   */
  private static Brand brand() {
    Brand brand = new Brand();
    brand.setCode("VIPS_CODE");
    brand.setDisplayName("VIPS");
    Orders orders = new Orders();
    TakeAway takeAway = new TakeAway();
    takeAway.setPickUpTime(true);
    orders.setTakeAway(takeAway);
    Local local = new Local();
    local.setAlreadyHere(false);
    orders.setLocal(local);
    TakeALook takeALook = new TakeALook();
    takeALook.setMenu("menu");
    orders.setTakeALook(takeALook);
    brand.setOrders(orders);
    return brand;
  }

  /**
   * The order's brand carries only the code; the stored favourite is expected to resolve the full
   * brand saved beforehand.
   */
  private static Order order() {
    Brand brand = new Brand();
    brand.setCode("VIPS_CODE");
    Order order = new Order(brand);
    order.setName("Cena");
    ProductBase product = new ProductBase("p1");
    product.setQuantity(2);
    product.setPreparations(Collections.singletonList(new ProductBase("prep1")));
    order.setProductList(Collections.singletonList(product));
    return order;
  }
}
