package com.valviro.app.ui.reservations.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.data.Unity;
import com.squareup.otto.Bus;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reservations hub's brand filter over its lists, and the restaurants it takes from the
 * user's reservations.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsBrandFilterTest {

  private final Map<String, Object> shown = new HashMap<>();
  private final ReservationsView view = (ReservationsView) Proxy.newProxyInstance(
      ReservationsView.class.getClassLoader(), new Class<?>[] { ReservationsView.class },
      (proxy, method, args) -> {
        if (args != null && args.length == 1) shown.put(method.getName(), args[0]);
        return null;
      });
  private final ReservationsPresenter presenter =
      new ReservationsPresenter(new Bus(), null, null, null, null, null, null, null, view);

  private static Unity unity(String brandCode, boolean acceptsReservations) {
    Brand brand = new Brand();
    brand.setCode(brandCode);
    Unity unity = new Unity();
    unity.setBrand(brand);
    unity.setAcceptReservations(acceptsReservations);
    return unity;
  }

  private static LocatorFilter brandFilter(String code, boolean selected) {
    LocatorFilter filter = new LocatorFilter();
    filter.setCode(code);
    filter.setSelected(selected);
    return filter;
  }

  @Test public void selectedBrandsKeepOnlyTheirRestaurants_noSelectionKeepsAll() {
    Unity vips1 = unity("VIPS", true), ginos = unity("GINOS", false), vips2 = unity("VIPS", true);
    Reservation first = new Reservation(), second = new Reservation();
    first.setUnity(vips1);
    second.setUnity(ginos);
    List<Unity> fromReservations = presenter.getUnitiesFromReservations(Arrays.asList(first, second));
    assertEquals(Arrays.asList(vips1, ginos), fromReservations);
    assertEquals(Arrays.asList(vips1, vips2),
        presenter.filterReservationsOnlyUnities(Arrays.asList(vips1, ginos, vips2)));

    presenter.lastReservationsUnities = fromReservations;
    presenter.filterUnities(Arrays.asList(brandFilter("VIPS", true), brandFilter("GINOS", false)));
    assertEquals(Collections.singletonList(vips1), shown.get("showLastReservationsUnities"));

    presenter.filterUnities(Collections.singletonList(brandFilter("VIPS", false)));
    assertSame(fromReservations, shown.get("showLastReservationsUnities"));
  }
}
