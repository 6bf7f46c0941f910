/*
 * Robolectric test of a plate's detail view, built with two option views: a three-sauce list step
 * and a two-side double step. Before any choice it expects no plate and an error toast. After both
 * steps are picked and the amount is set, one plate is expected. The test class is the callback
 * for all three views, and each option click is forwarded back to the detail view. The detail's
 * completed plate is turned into one text line in added, so the detail must be assigned before any
 * click.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.valviro.app.R;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.Step;
import com.torravio.sushimenu.app.data.StepPlateEntry;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedFromPreparationCallback;
import com.torravio.sushimenu.app.ui.customview.common.DetailLayersMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A plate's detail: one option view per step (a list for three or more components, two buttons
 * for two), the amount, and the add button that only adds a plate with every step chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateOptionsTest implements PlateSelectedFromPreparationCallback,
    MultiOptionView.MultiOptionViewCallback, DoubleOptionView.DoubleOptionViewCallback {

  /**
   * Assigned at the start of the test; the forwarding callbacks dereference it, so a click before
   * that assignment would throw.
   */
  DetailSushiPreparationCustomView detail;
  /**
   * One line per call to onCountPlatedAdded or plateNotSelected, in call order; the assertions
   * compare its size and its toString.
   */
  final List<String> added = new ArrayList<>();

  /**
   * Components come as alternating name and price pairs; an odd count throws at components[i + 1].
   * For example, "S1", "0", "S2", "80" yields S1 priced 0 and S2 priced 80.
   */
  static Step step(String name, String... components) {
    List<Component> list = new ArrayList<>();
    for (int i = 0; i < components.length; i += 2) {
      Component component = new Component();
      component.setPlateId(components[i]);
      // Each name doubles as plate id, intern id and display name, so the recorded line can show
      // it.
      component.setInternId(components[i]);
      component.setName(components[i]);
      component.setPrice(components[i + 1]);
      list.add(component);
    }
    Step step = new Step();
    step.setName(name);
    step.setComponents(list);
    // Min and max of one means each step needs exactly one component.
    step.setMinComponents(1);
    step.setMaxComponents(1);
    return step;
  }

  @Test public void plateIsAddedOnlyWithEveryStepChosenWithItsOptionsPricesAndAmount() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.VIPS_Theme_VIPS);
    AppCompatActivity activity = controller.setup().get();
    detail = new DetailSushiPreparationCustomView(activity, "10");
    activity.setContentView(detail);
    detail.setVisibility(View.VISIBLE);
    detail.setPlateSelectedCallback(this);
    detail.setStepPlateEntry(new StepPlateEntry("P1", "Hamburguesa"));
    // The list view gets three sauces priced 0, 80 and 120.
    MultiOptionView sauces = new MultiOptionView(activity, "10", step("Salsa", "S1", "0", "S2", "80", "S3", "120"), this, 0);
    detail.setMultipleOptionViewBase(sauces);
    // E and F have null prices; the recorded line is expected to show E as 0.
    detail.setDoubleOptionViewBase(new DoubleOptionView(activity, "10", step("Guarnición", "F", null, "E", null), 1, this));

    // Pressing add before any step is chosen must record nothing and show the at-least-one error
    // toast.
    detail.findViewById(R.id.detail_add_plate).performClick();
    assertEquals(0, added.size());
    assertEquals(activity.getString(R.string.custom_burger_order_error_at_least_one_preparation), ShadowToast.getTextOfLatestToast());

    sauces.findViewById(R.id.btn_option).performClick();
    // Idling the main looper lets the option dialog show before the latest dialog is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    // Item 1 is the second sauce, S2, which the list button then shows.
    shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("S2", ((TextView) sauces.findViewById(R.id.btn_option)).getText().toString());
    // The right button picks the double step's second component, E.
    detail.findViewById(R.id.right_option).performClick();
    detail.setQuantity(2);
    detail.findViewById(R.id.detail_add_plate).performClick();

    // the double option's choice, then the list's, with the component's price in cents
    assertEquals("[S2 x2: E=0, S2=80]", added.toString());
    // After a plate is added, the list's button text is expected to be cleared.
    assertEquals("", ((TextView) sauces.findViewById(R.id.btn_option)).getText().toString());
  }

  /**
   * Records plateId, " x", count and a colon, then name=price per product. A product whose double
   * price is negative is printed as 0. Returns true.
   */
  @Override public boolean onCountPlatedAdded(String plateId, int count, ProductBase[] products,
      DetailLayersMenu.OnCountPlateAddedCallback callback) {
    StringBuilder text = new StringBuilder(plateId + " x" + count + ":");
    for (ProductBase product : products) {
      // The separator is a space right after the colon and ", " after that, so E then S2 gives ":
      // E=0, S2=80".
      text.append(text.charAt(text.length() - 1) == ':' ? " " : ", ")
          .append(product.getName()).append('=').append(product.getPriceInDoubleFormat() < 0 ? 0 : product.getPrice());
    }
    added.add(text.toString());
    return true;
  }

  /**
   * Reorders the arguments and forwards the list click to the detail view.
   */
  @Override public void onMultiOptionViewClicked(int position, ProductBase[] filled, ComponentBase... components) {
    detail.onMultiOptionViewItemClicked(components, position, filled);
  }

  /**
   * Left empty because the test builds no multi-selection view.
   */
  @Override public void onMultiSelectionViewClicked(int position, List<ProductBase[]> filled, List<ComponentBase> components) {
  }

  /**
   * Forwards the double-view click to the detail, passing true as the third argument.
   */
  @Override public void onDoubleOptionViewClicked(ProductBase filled, int position, boolean starbucks) {
    detail.onDoubleOptionViewItemClicked(filled, position, true);
  }

  @Override public ProductBase onPreparationSelected(int selectedPosition, ProductBase[] productsBase) {
    return null;
  }

  @Override public boolean onSauceSelected(int position) {
    return false;
  }

  @Override public boolean isCorrectAddToMenu() {
    return true;
  }

  /**
   * Logged into added, so an unexpected call would break the list assertions.
   */
  @Override public void plateNotSelected() {
    added.add("not selected");
  }
}
