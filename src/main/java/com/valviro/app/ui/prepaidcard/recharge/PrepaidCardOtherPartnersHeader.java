/*
 * Header view showing a prepaid card's balance, an optional expiry date, a favourites or offers
 * title and a recharge button. The three-argument constructor registers itself as HeaderInterface,
 * so the view is bound later in headerCreated, which sets the button text and shows the button.
 * The two-argument constructor binds to an existing view at once and shows a zero balance, with no
 * callback, so the button keeps its layout visibility. loadData needs the views already bound.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.FavouritesHeader.FavouritesHeaderCallback;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

public class PrepaidCardOtherPartnersHeader extends HeaderView implements HeaderView.HeaderInterface {

  @BindView(R.id.rechargeButton) TypefaceButton rechargeButton;
  @BindView(R.id.expirationDateTitle) View expirationDateTitle;
  @BindView(R.id.amountTextView) TypefaceTextView amountTextView;
  @BindView(R.id.expirationDateTextView) TypefaceTextView expirationDateTextView;
  @BindView(R.id.titleCardFavorites) TypefaceTextView titleCardFavorites;

  private FavouritesHeaderCallback callback;

  public PrepaidCardOtherPartnersHeader(Context context, HeaderListView headerListView, FavouritesHeaderCallback callback) {
    super(context, headerListView);
    // A non-null callback is what headerCreated uses to reveal the button, and button clicks are
    // forwarded to it.
    if (callback == null) throw new IllegalArgumentException("Callback cannot be null");
    this.callback = callback;
    this.setHeaderInterface(this);
  }

  public PrepaidCardOtherPartnersHeader(Context context, View headerView) {
    // No HeaderListView is passed; views are bound straight from the given headerView instead of
    // waiting for headerCreated.
    super(context, null);
    ButterKnife.bind(this, headerView);
    fillAmount(0);
  }

  @Override public boolean shouldColorizeHeaderBackground() {
    return false;
  }

  @Override public void headerCreated(View view) {
    ButterKnife.bind(this, view);

    rechargeButton.setText(TypeCharUtils.generate(view.getContext(),
            R.string.prepaid_card_recharge_button_tittle));

    // Only the callback-based constructor sets callback, so only that mode makes the button
    // visible.
    if (callback != null) {
      rechargeButton.setVisibility(View.VISIBLE);
    }
  }

  public void loadData(PrepaidCard prepaidCard) {
    fillAmount(prepaidCard.getBalance().getViewAmount());
    // The expiry date is converted from the server format; an empty result leaves the title and
    // text as they were.
    fillExpiryDate(DateUtils.getStringDateFromServerSimpleDate(prepaidCard.getExpiratedDate()));
  }

  private void fillExpiryDate(String expiratedDate) {
    if (!TextUtils.isEmpty(expiratedDate)) {
      expirationDateTitle.setVisibility(View.VISIBLE);
      expirationDateTextView.setText(expiratedDate);
    }
  }

  private void fillAmount(float amountViewData) {
    // The balance is formatted with the string resource's format, so the resource's format
    // specifier must accept a float.
    String amount = String.format(context.getString(R.string.dashboard_detail_selector_balances_amount),
            amountViewData);
    // The index given is the last character, e.g. a 6-character amount string passes 5.
    SpannableString spannableStr = UITextUtils.getSuperIndexSpan(context, amount, amount.length() - 1);
    amountTextView.setText(spannableStr);
  }

  @OnClick(R.id.rechargeButton) public void rechargeButtonClicked() {
    // Clicks go to the favourites header callback, not to PrepaidCardRechargeCallback.
    callback.onHeaderButtonClicked();
  }

  /**
   * Both title methods make the title visible and differ only in the text, favourites here, offers
   * below.
   */
  public void showTitleFavouriteItemsWithDataView() {
    titleCardFavorites.setVisibility(View.VISIBLE);
    titleCardFavorites.setText(R.string.favourite_title_favourites);
  }

  public void hideTitleFavouriteItemsViewDataView() {
    titleCardFavorites.setVisibility(View.VISIBLE);
    titleCardFavorites.setText(R.string.favourite_title_offers);
  }
}
