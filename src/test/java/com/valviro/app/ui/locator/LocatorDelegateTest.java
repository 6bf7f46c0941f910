package com.valviro.app.ui.locator;

import static com.valviro.app.ui.locator.LocatorJobsTest.openRestaurantPanel;
import static com.valviro.app.ui.locator.LocatorJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.promodetail.PromoDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Where a restaurant's promotions lead from the locator's detail panel: with one promotion, to its
 * detail (with several, to their list: LocatorJobsTest#restaurantsPromotionsAreListed).
 */
@RunWith(RobolectricTestRunner.class)
public class LocatorDelegateTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @Before public void grantLocationAndKeepBrands() {
    ClubScreens.get(RetrieveBrandsInteractor.class).execute(); // the brands the start screen keeps
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void aRestaurantWithOnePromotionOpensItsDetail() throws Exception {
    LocatorActivity locator = openRestaurantPanel(); // VIPS Chiado, with the 2x1 alone
    ClubScreens.waitFor(() -> locator.findViewById(R.id.location_detail_promos_button).isShown());
    ClubScreens.forgetStarted(locator);
    locator.findViewById(R.id.location_detail_promos_button).performClick();
    Activity detail = ClubScreens.startNext(locator);
    assertEquals(PromoDetailActivity.class, detail.getClass());
    assertEquals("2x1 en hamburguesas", text(detail, R.id.frag_promos_detail_promo_title));
  }
}
