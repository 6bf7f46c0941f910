/*
 * Inflates a layout holding an AmountSelectorView in a bare themed AppCompatActivity, clicks its
 * increment and decrement buttons and checks the amount, which buttons stay enabled and the
 * changes reported to the listener, then moves the limits past the amount.
 */
package com.valviro.app.ui.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valviro.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The amount stepper keeps the amount within its limits and reports each change. */
@RunWith(RobolectricTestRunner.class)
public class AmountSelectorViewTest {

  /**
   * Every click goes through here; a second performClick without idling in between would be
   * dropped, so two increments would only count once.
   */
  static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets one click through per frame
  }

  @Test public void amountStaysWithinMinAndMaxAndButtonsTurnOffAtTheLimits() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup runs the lifecycle, so it is in place when the layout is
    // inflated.
    controller.get().setTheme(R.style.VIPS_Theme_VIPS);
    AppCompatActivity activity = controller.setup().get();
    activity.setContentView(R.layout.view_detail_sushi_preparation);
    AmountSelectorView selector = (AmountSelectorView) activity.findViewById(R.id.detail_amount_selector);
    final List<String> changes = new ArrayList<>();
    // Each change is recorded as "old>new", so the whole sequence can be checked in one string.
    selector.setOnAmountChangedListener((oldAmount, newAmount) -> changes.add(oldAmount + ">" + newAmount));

    selector.setMaxAmount(2);
    // Starting from 1, the first click reaches the maximum of 2, so the second is refused and
    // reports nothing.
    click(selector.findViewById(R.id.increment));
    click(selector.findViewById(R.id.increment));
    assertEquals(2, selector.getAmount());
    assertFalse(selector.findViewById(R.id.increment).isEnabled());

    click(selector.findViewById(R.id.decrement));
    // The second decrement at 1, the lowest amount here, is refused too, leaving exactly two
    // reported changes.
    click(selector.findViewById(R.id.decrement));
    assertEquals(1, selector.getAmount());
    assertFalse(selector.findViewById(R.id.decrement).isEnabled());
    assertTrue(selector.findViewById(R.id.increment).isEnabled());
    assertEquals("[1>2, 2>1]", changes.toString());

    selector.setMinAmount(3); // a minimum above the amount pulls it up, a maximum below pulls it down
    assertEquals(3, selector.getAmount());
    selector.setMaxAmount(2);
    assertEquals(2, selector.getAmount());
  }
}
