package com.valviro.app.ui.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.valviro.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The amount stepper keeps the amount within its limits and reports each change. */
@RunWith(RobolectricTestRunner.class)
public class AmountSelectorViewTest {

  @Test public void amountStaysWithinMinAndMaxAndButtonsTurnOffAtTheLimits() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    activity.setTheme(R.style.VIPS_Theme_VIPS);
    AmountSelectorView selector = (AmountSelectorView) LayoutInflater.from(activity)
        .inflate(R.layout.view_detail_sushi_preparation, null)
        .findViewById(R.id.detail_amount_selector);
    final List<String> changes = new ArrayList<>();
    selector.setOnAmountChangedListener((oldAmount, newAmount) -> changes.add(oldAmount + ">" + newAmount));

    selector.setMaxAmount(2);
    selector.findViewById(R.id.increment).performClick();
    selector.findViewById(R.id.increment).performClick();
    assertEquals(2, selector.getAmount());
    assertFalse(selector.findViewById(R.id.increment).isEnabled());

    selector.findViewById(R.id.decrement).performClick();
    selector.findViewById(R.id.decrement).performClick();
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
