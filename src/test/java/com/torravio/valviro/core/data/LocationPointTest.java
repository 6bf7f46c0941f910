/*
 * Builds one-entity LocationPoints with point() and checks the equality and merge that the test's
 * own loop uses to collapse points sharing a type and coordinates. It also checks that
 * Step.obtainPriceForEntry finds a component's price, with one component nested in another
 * component's steps.
 */
package com.torravio.valviro.core.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the locator's point lists rest on: same place and type means one point, whose
 * entities are merged; and a component's price is found through nested steps.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPointTest {

  private static LocationPoint point(PointType type, double lat, double lon, String entityId) {
    // The UNIT type gets the UnityLocationPoint subclass; every other type gets the base class.
    LocationPoint point = type == PointType.UNIT ? new UnityLocationPoint() : new LocationPoint();
    point.setPointType(type);
    point.setLatitude(lat);
    point.setLongitude(lon);
    Unity unity = new Unity();
    unity.setId(entityId);
    // Each point starts with exactly one entity, so merging two shows up as a count of two.
    point.addEntity(unity);
    return point;
  }

  @Test public void pointsAtTheSamePlaceAreMergedIntoOne() {
    List<LocationPoint> points = new ArrayList<>();
    for (LocationPoint point : new LocationPoint[] {
        point(PointType.PROMOTION, 40.41, -3.70, "a"),
        point(PointType.PROMOTION, 40.41, -3.70, "b"),
        point(PointType.PROMOTION, 41.38, 2.17, "c") }) {
      // contains and indexOf rely on equals: "a" and "b" match and merge into the first point,
      // while "c" is at another place and is added.
      if (points.contains(point)) {
        points.get(points.indexOf(point)).merge(point);
      } else {
        points.add(point);
      }
    }

    assertEquals(2, points.size());
    assertEquals(2, points.get(0).getEntities().size());
    // The merged entity is appended after the one already there.
    assertEquals("b", points.get(0).getEntities().get(1).getId());
  }

  @Test public void pointsOfAnotherTypeOrWithoutCoordinatesStayApart() {
    // Same place but different types are not equal.
    assertFalse(point(PointType.UNIT, 40.41, -3.70, "a")
        .equals(point(PointType.PROMOTION, 40.41, -3.70, "b")));
    assertTrue(point(PointType.UNIT, 40.41, -3.70, "a")
        .equals(point(PointType.UNIT, 40.41, -3.70, "b")));
    // Two points at 0, 0 are unequal even with the same type, the case the test name calls
    // "without coordinates".
    assertFalse(point(PointType.UNIT, 0, 0, "a").equals(point(PointType.UNIT, 0, 0, "b")));
  }

  @Test public void stepFindsThePriceOfAnEntryNestedInAComponent() {
    Component sauce = new Component();
    sauce.setPlateId("sauce");
    // Prices are set as strings but read back by obtainPriceForEntry as ints.
    sauce.setPrice("50");
    Step innerStep = new Step();
    List<Component> inner = new ArrayList<>();
    inner.add(sauce);
    innerStep.setComponents(inner);

    Component burger = new Component();
    burger.setPlateId("burger");
    burger.setPrice("800");
    List<Step> burgerSteps = new ArrayList<>();
    burgerSteps.add(innerStep);
    burger.setSteps(burgerSteps);
    Step step = new Step();
    List<Component> outer = new ArrayList<>();
    outer.add(burger);
    step.setComponents(outer);

    // The outer step finds "burger" among its own components: 800.
    assertEquals(800, step.obtainPriceForEntry("burger"));
    assertEquals(50, innerStep.obtainPriceForEntry("sauce"));
    assertTrue(burger.hasEntry("sauce"));
    // -1 when no component matches the entry.
    assertEquals(-1, step.obtainPriceForEntry("fries"));
  }
}
