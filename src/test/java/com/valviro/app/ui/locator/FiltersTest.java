package com.valviro.app.ui.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.torravio.valviro.core.data.FilterType;
import com.torravio.valviro.core.data.LocatorFilter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The filters drawer's selection: what is reported per type and what clearing leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

  private static LocatorFilter filter(String name, FilterType type, boolean selected) {
    LocatorFilter filter = new LocatorFilter();
    filter.setCode(name);
    filter.setDisplayName(name);
    filter.setType(type);
    filter.setSelected(selected);
    return filter;
  }

  @Test public void selectedFiltersAreReportedByTypeUntilCleared() {
    FiltersFragment fragment = new FiltersFragment();
    fragment.showFilters(Arrays.asList(filter("VIPS", FilterType.BRAND, true),
        filter("GINOS", FilterType.BRAND, false), filter("Terraza", FilterType.SERVICE, true)));

    assertEquals(Collections.singletonMap("VIPS", "VIPS"),
        fragment.obtainSelectedFiltersToTrackEvent(FilterType.BRAND));
    assertEquals(Collections.singletonMap("Terraza", "Terraza"),
        fragment.obtainSelectedFiltersToTrackEvent(FilterType.SERVICE));
    assertEquals(2, fragment.obtainSelectedFiltersToTrackEvent().size());

    fragment.clearActiveFilters();
    assertEquals(3, fragment.getFilters().size());
    for (LocatorFilter filter : fragment.getFilters()) {
      assertFalse(filter.isSelected());
    }
  }
}
