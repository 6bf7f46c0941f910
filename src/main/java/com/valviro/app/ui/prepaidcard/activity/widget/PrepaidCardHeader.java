/*
 * Header for the prepaid card list that shows the balance, the expiry date and a recharge button.
 * The callback constructor registers the header as its own header interface. Its views are then
 * bound in headerCreated once the header view exists, and button presses go to the callback. The
 * two-argument constructor binds directly to a given view and has no callback, so its recharge
 * button is never made visible here.
 */
package com.valviro.app.ui.prepaidcard.activity.widget;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

public class PrepaidCardHeader extends HeaderView implements HeaderView.HeaderInterface {

  @BindView(R.id.section_prepaid_recharge_button) TypefaceButton rechargeButton;
  @BindView(R.id.section_prepaid_balance_expiration_textview_title) View expirationDateTitle;
  @BindView(R.id.section_prepaid_balance_amount_textview) TypefaceTextView amountTextView;
  @BindView(R.id.section_prepaid_balance_expiration_textview_value) TypefaceTextView expirationDateTextView;
  private PrepaidCardHeader$PrepaidCardRechargeCallback callback;

  public PrepaidCardHeader(Context context, HeaderListView headerListView,
      PrepaidCardHeader$PrepaidCardRechargeCallback callback) {
    super(context, headerListView);
    // Null is rejected because rechargeButtonClicked calls the callback without checking it.
    if(callback == null){
      throw new IllegalArgumentException("Callback cannot be null");
    }
    this.callback = callback;
    setHeaderInterface(this);
  }

  public PrepaidCardHeader(Context context, View view) {
    super(context,  null);
    ButterKnife.bind(this, view);
    // The views are bound at once, so a zero balance can show before any data arrives.
    fillAmount(0);
  }

  @Override public void headerCreated(View header) {
    ButterKnife.bind(this, header);
    rechargeButton.setText(TypeCharUtils.generate(header.getContext(), R.string.prepaid_card_recharge_button));
    // A zero balance shows until loadData supplies the real one.
    fillAmount(0);

    if (callback != null){
      rechargeButton.setVisibility(View.VISIBLE);
    }
  }

  public void loadData(PrepaidCard data) {
    fillAmount(data.getBalance().getViewAmount());
    // The server date is converted before display.
    fillExpiryDate(DateUtils.getStringDateFromServerSimpleDate(data.getExpiratedDate()));
  }

  @Override public boolean shouldColorizeHeaderBackground() {
    return true;
  }

  private void fillExpiryDate(String date) {
    // The title is made visible only for a non-empty date, and nothing hides it again if a later
    // date is empty.
    if (!TextUtils.isEmpty(date)) {
      expirationDateTitle.setVisibility(View.VISIBLE);
      expirationDateTextView.setText(date);
    }
  }

  private void fillAmount(float amount) {
    // An empty string fills the sign slot of the same currency format that the activity rows use.
    String amountString =
        String.format(context.getString(R.string.amount_with_dollar_character), "", (amount));
    SpannableString superIndexSpan =
        UITextUtils.getSuperIndexSpan(context, amountString, amountString.length() - 1);
    amountTextView.setText(superIndexSpan);
  }

  @OnClick(R.id.section_prepaid_recharge_button) public void rechargeButtonClicked(){
    callback.onRechargeButtonClick();
  }
}
