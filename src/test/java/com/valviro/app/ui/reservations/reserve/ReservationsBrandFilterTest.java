package com.valviro.app.ui.reservations.reserve;

import static com.valviro.app.ClubScreens.waitFor;
import static com.valviro.app.ui.reservations.ReservationJobsTest.hubFromTheDrawer;
import static com.valviro.app.ui.reservations.ReservationJobsTest.names;
import static com.valviro.app.ui.reservations.ReservationJobsTest.nearList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The reservations hub's brand filter, from the map and reservations section of home's
 * drawer: the brands ticked in its filters drawer keep only their restaurants near the member;
 * none ticked keeps them all.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsBrandFilterTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void tickedBrandsKeepOnlyTheirRestaurants_noneTickedKeepsAll() throws Exception {
    ClubScreens.login();
    ClubScreens.get(RetrieveBrandsInteractor.class).execute(); // the brands the start screen keeps
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    ReservationsActivity hub = hubFromTheDrawer();
    ListView near = nearList(hub);
    waitFor(() -> names(near).contains("TGI Fridays Castellana"));
    List<String> all = names(near);

    filter(hub, "VIPS");
    waitFor(() -> !names(near).contains("TGI Fridays Castellana"));
    assertEquals("[VIPS Gran Vía]", names(near).toString());

    filter(hub, "");
    waitFor(() -> names(near).contains("TGI Fridays Castellana"));
    assertEquals(all, names(near));
  }

  /** Ticks only the brand in the filters drawer (none for ""), then taps its apply button. */
  private static void filter(ReservationsActivity hub, String brand) throws Exception {
    ViewGroup brands = (ViewGroup) hub.findViewById(R.id.filters_brands_layout);
    waitFor(() -> brands.getChildCount() > 0);
    for (int i = 0; i < brands.getChildCount(); i++) {
      CheckBox box = (CheckBox) brands.getChildAt(i);
      if (box.isChecked() != brand.equals(box.getText().toString())) box.performClick();
    }
    hub.findViewById(R.id.filters_apply_button).performClick();
    ClubScreens.idle();
  }
}
