package com.valviro.app.ui.locator;

import static com.valviro.app.ClubScreens.waitFor;
import static com.valviro.app.ui.locator.LocatorJobsTest.names;
import static com.valviro.app.ui.locator.LocatorJobsTest.openMapSearch;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The map search's filters drawer: its clear button unticks the boxes and the map lists every
 * restaurant again.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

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

  @Test public void clearUnticksTheBrandsAndListsEveryRestaurant() throws Exception {
    final LocatorActivity locator = openMapSearch();
    final ViewGroup brands = (ViewGroup) locator.findViewById(R.id.filters_brands_layout);
    waitFor(() -> brands.getChildCount() > 0 && names(locator).contains("Starbucks Sol"));
    for (int i = 0; i < brands.getChildCount(); i++) {
      CheckBox brand = (CheckBox) brands.getChildAt(i);
      if (!brand.isChecked() && "VIPS".equals(brand.getText().toString())) brand.performClick();
    }
    locator.findViewById(R.id.filters_apply_button).performClick();
    waitFor(() -> !names(locator).isEmpty() && !names(locator).contains("Starbucks Sol"));

    locator.findViewById(R.id.filters_clear_button).performClick();
    waitFor(() -> names(locator).contains("Starbucks Sol"));
    for (int i = 0; i < brands.getChildCount(); i++) {
      assertFalse(((CheckBox) brands.getChildAt(i)).isChecked());
    }
  }
}
