/*
 * Checks, under Robolectric, the payment configurator's builder and its resulting config, the
 * formatting and match check of a top-up card number field, and the masking and expiry text of a
 * stored card row. Each test builds its objects straight from the application context, with no
 * server, screen or shared state between tests.
 */
package com.valviro.app.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valviro.app.R;
import com.valviro.app.ui.oneclick.widget.CreditCardView;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.valviro.app.ui.prepaidcard.recharge.dialog.widget.CardNumberLabelLayout;
import com.torravio.valviro.core.data.CreditCardBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the payment screens rest on: which ways to pay the configurator offers, the balance it
 * carries, the card number field of a top-up and the stored card rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

  /**
   * configure(true) alone gives an external config with credit card, wallet and one-click on and
   * every discount off; the chained setters then override those defaults, so setCreditCard(false)
   * removes the card even for an external config.
   */
  @Test public void configuratorOffersTheExternalWaysToPayAndItsSettersOverrideThem() {
    PaymentConfigurator$Config external = PaymentConfigurator.configure(true).build();
    assertTrue(external.isExternal() && external.hasCreditCard() && external.hasPrepaidCard() && external.hasOneClick());
    assertFalse(external.hasPromotions() || external.hasEurovipsBills() || external.hasEmployeeFee());

    PaymentConfigurator$Config user = PaymentConfigurator.configure(true)
        .setEurovipsBills(true).setPromotions(true).setCreditCard(false).setOneClick(true).build();
    assertTrue(user.hasEurovipsBills() && user.hasPromotions() && user.hasOneClick());
    assertFalse(user.hasCreditCard());

    // With configure(false), wallet and one-click stay off while the food ticket setter still
    // applies.
    PaymentConfigurator$Config internal = PaymentConfigurator.configure(false).setFoodTicket(true).build();
    assertFalse(internal.isExternal() || internal.hasPrepaidCard() || internal.hasOneClick());
    assertTrue(internal.hasFoodTicket());
  }

  @Test public void walletIsOfferedOnlyWithABalanceWhichNeverGoesBelowZero() {
    // An empty balance turns the wallet off for an external config and reads back as "0".
    PaymentConfigurator$Config none = PaymentConfigurator.configure(true).setPrepaidCardBalance("").build();
    assertFalse(none.hasPrepaidCard());
    assertEquals("0", none.getPrepaidCardBalance());

    // For an internal config "-5" still leaves the wallet offered, but the balance is clamped to
    // "0".
    PaymentConfigurator$Config negative = PaymentConfigurator.configure(false).setPrepaidCardBalance("-5").build();
    assertTrue(negative.hasPrepaidCard());
    assertEquals("0", negative.getPrepaidCardBalance());

    assertEquals("2000", PaymentConfigurator.configure(true).setPrepaidCardBalance("2000").build().getPrepaidCardBalance());
    // The eleven-argument constructor, given "12,5", reads back "12.5": the comma becomes a
    // decimal point.
    assertEquals("12.5", new PaymentConfigurator$Config(false, false, false, false, false, true, false, false,
        "12,5", false, false).getPrepaidCardBalance());
  }

  @Test public void cardNumberIsGroupedByFourAndItsConfirmationMustMatch() {
    CardNumberLabelLayout number = cardNumberField();
    // Sixteen digits typed without spaces come back as four groups of four.
    number.getEditText().setText("9000000000001234");
    assertEquals("9000 0000 0000 1234", number.getEditText().getText().toString());
    assertTrue(number.isValid());

    CardNumberLabelLayout confirmation = cardNumberField();
    // The confirmation is tied to the first field's formatted text; a last digit of 5 fails, while
    // the same digits typed with spaces pass.
    confirmation.setStringDependient(number.getEditText().getText().toString());
    confirmation.getEditText().setText("9000000000001235");
    assertFalse(confirmation.isValid());
    confirmation.getEditText().setText("9000 0000 0000 1234");
    assertTrue(confirmation.isValid());

    // Twelve digits are too short to be valid.
    number.getEditText().setText("900000000000");
    assertFalse(number.isValid());
  }

  @Test public void storedCardRowMasksThePanAndShowsExpiryOrExpired() {
    CreditCardView row = new CreditCardView(RuntimeEnvironment.getApplication());
    // Only the last four digits stay visible, behind three masked groups.
    assertEquals("**** **** **** 1111", row.preparePan("4111111111111111"));

    CreditCardBase card = new CreditCardBase();
    card.setAlias("Mi Visa");
    card.setPan("************1111");
    card.setType(1);
    // 2503 is shown as 03/25, so the value is read as year then month.
    card.setExpiration(2503);
    row.bindTo(card);
    assertEquals("V\u00e1lida hasta 03/25", text(row, R.id.expiration_date));

    // Once the card is marked expired, rebinding shows the caducated string in place of the date.
    card.setIsExpired(1);
    row.bindTo(card);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.caducated), text(row, R.id.expiration_date));
  }

  private static CardNumberLabelLayout cardNumberField() {
    // The field gets a plain EditText child, which the tests then type into through getEditText.
    CardNumberLabelLayout field = new CardNumberLabelLayout(RuntimeEnvironment.getApplication());
    field.addView(new EditText(RuntimeEnvironment.getApplication()));
    return field;
  }

  private static String text(android.view.View parent, int id) {
    return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
  }
}
