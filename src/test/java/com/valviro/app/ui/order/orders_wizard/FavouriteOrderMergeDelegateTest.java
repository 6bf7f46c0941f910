/*
 * Tests the delegate that merges a saved favourite order into a menu of families, plates and step
 * components. The delegate is expected to reprice each product from the menu and report SUCCESSFUL
 * when all are found. It is expected to drop products that no menu plate has and report PARTIAL.
 * Totals are read back through the order's server amount.
 */
package com.valviro.app.ui.order.orders_wizard;

import static org.junit.Assert.assertEquals;

import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.Family;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Plate;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.Step;
import com.torravio.valviro.core.data.UnityOrderDishMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** A favourite order is merged into the restaurant's current menu before it is ordered again. */
public class FavouriteOrderMergeDelegateTest {

  /**
   * Gives the component an empty step list, so the menu has no deeper steps.
   */
  static Component component(String id, String price) {
    Component component = new Component();
    component.setPlateId(id);
    component.setInternId(id);
    component.setPrice(price);
    component.setSteps(new ArrayList<>());
    return component;
  }

  /**
   * Name equals id, so saved products and menu entries share one identifier.
   */
  static ProductBase product(String id, int price) {
    ProductBase product = new ProductBase(id);
    product.setName(id);
    product.setPrice(price);
    return product;
  }

  @Test public void currentPricesReplaceTheSavedOnesAndProductsNoLongerOnTheMenuAreDropped() {
    Step sauces = new Step();
    // The menu's sauce step prices S2 at 80, against 10 in the favourite.
    sauces.setComponents(Arrays.asList(component("S1", "50"), component("S2", "80")));
    Plate burger = new Plate();
    burger.setPlateId("P1");
    burger.setPrice("900");
    burger.setSteps(Collections.singletonList(sauces));
    Family family = new Family();
    family.setPlates(Collections.singletonList(burger));
    UnityOrderDishMenu menu = new UnityOrderDishMenu();
    menu.setFamilies(Collections.singletonList(family));

    Order favourite = new Order();
    ProductBase saved = product("P1", 700);
    // The preparation is added before the quantity is set to 2, and the expected total counts it
    // twice too.
    saved.addPreparation(product("S2", 10));
    saved.updateQuantity(2);
    favourite.addProduct(saved);
    FavouriteOrderMergeDelegate delegate = new FavouriteOrderMergeDelegate();

    // Every saved product is found on the menu here, hence SUCCESSFUL.
    assertEquals(FavouriteOrderMergeDelegate.MergeProcessResult.SUCCESSFUL,
        delegate.mergeFavouriteOrderAndDishesMenu(favourite, menu));
    // Menu prices give 2 × 900 + 2 × 80 = 1960; the saved prices would have given 2 × 700 + 2 × 10
    // = 1420.
    assertEquals(2 * 900 + 2 * 80, favourite.getOrderTotalAmount().getServerAmount());

    // No menu plate has this id.
    favourite.addProduct(product("RETIRED", 300));
    assertEquals(FavouriteOrderMergeDelegate.MergeProcessResult.PARTIAL,
        delegate.mergeFavouriteOrderAndDishesMenu(favourite, menu));
    // Only the burger remains after the retired product is dropped.
    assertEquals(1, favourite.getProductList().size());
  }

  /**
   * Checks that dropping the first product does not skip or lose the one after it.
   */
  @Test public void aProductDroppedBeforeOneStillOnTheMenuLeavesTheMergePartial() {
    Plate sandwich = new Plate();
    sandwich.setPlateId("P2");
    sandwich.setPrice("990");
    sandwich.setSteps(new ArrayList<>());
    Family family = new Family();
    family.setPlates(Collections.singletonList(sandwich));
    UnityOrderDishMenu menu = new UnityOrderDishMenu();
    menu.setFamilies(Collections.singletonList(family));

    Order favourite = new Order();
    favourite.addProduct(product("RETIRED", 300));
    // P2 follows the dropped product, and it must survive as the single remaining entry.
    favourite.addProduct(product("P2", 800));
    assertEquals(FavouriteOrderMergeDelegate.MergeProcessResult.PARTIAL,
        new FavouriteOrderMergeDelegate().mergeFavouriteOrderAndDishesMenu(favourite, menu));
    assertEquals(1, favourite.getProductList().size());
  }
}
