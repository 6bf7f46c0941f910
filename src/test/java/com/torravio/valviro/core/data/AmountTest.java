package com.torravio.valviro.core.data;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Amounts travel as cents and are shown as euros; prices, top-ups and balances rest on the two
 * staying in step.
 */
public class AmountTest {

  @Test public void centsAndEurosConvertBothWays() {
    assertEquals(19.99f, new Amount(1999).getViewAmount(), 0.0001f);
    // 19.99f * 100 is 1998.99..., which must still give 1999 cents.
    assertEquals(1999, new Amount(19.99f).getServerAmount());
    assertEquals(2000, new Amount(20f).getServerAmount());
    // an exact half cent goes to the even cent (DecimalFormat's rounding)
    assertEquals(12, new Amount(0.125f).getServerAmount());
    assertEquals(38, new Amount(0.375f).getServerAmount());

    Amount amount = new Amount(500);
    amount.setViewAmount(7.5f);
    assertEquals(750, amount.getServerAmount());
  }

  @Test public void equalityOrderAndSignFollowTheCents() {
    assertEquals(new Amount(1000), new Amount(10f));
    assertTrue(new Amount(999).compareTo(new Amount(1000)) < 0);
    assertFalse(new Amount(0).isPositive());
    assertTrue(new Amount(1).isPositive());

    List<Amount> amounts = Amount.asList(Arrays.asList(1000, 2000));
    assertEquals(20f, amounts.get(1).getViewAmount(), 0.0001f);
  }
}
