/*
 * Shows the tier name taken from the stored card type and the accumulated balance that the
 * presenter loads. Its benefits button opens a CategoryBenefitsFragment built from the presenter's
 * categories. The name and the alert clearing happen once in onCreate. The balance is requested on
 * every resume and arrives in balanceLoaded, which needs balanceText to be bound already.
 */
package com.valviro.app.ui.category;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardType;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's card tier with the balance he has gathered; its benefits open in a dialog.
 */
public class EuroVIPSCategoryActivity extends AuthenticatedActivity implements CategoriesView {

  @Inject CategoriesPresenter presenter;
  /**
   * The card type code read by getCategoryName and passed to the benefits fragment.
   */
  @Inject @CardType IntPreference cardTypePreference;

  private TextView balanceText;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_eurovips_category);
    setTitle(R.string.eurovips_category_title);
    // Kept for balanceLoaded; the tier name set next is written only here, so a card type that
    // changes while the activity lives is not shown until it is created again.
    balanceText = (TextView) findViewById(R.id.category_balance);
    ((TextView) findViewById(R.id.category_name)).setText(getCategoryName(cardTypePreference.get()));
    findViewById(R.id.category_benefits_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showBenefits();
      }
    });
    // Opening the tier consumes its alerts.
    presenter.deleteAlertsFromLocal(AlertType.EUROVIPS_CATEGORY);
  }

  /**
   * The codes are those of CardTypeEnum: 1 gold, 2 platinum, any other classic.
   */
  private int getCategoryName(int cardType) {
    switch (cardType) {
      case 1:
        return R.string.category_gold;
      case 2:
        return R.string.category_platinum;
      default:
        return R.string.category_classic;
    }
  }

  private void showBenefits() {
    // The card type is read again at tap time, so the dialog uses the current value.
    CategoryBenefitsFragment.newInstance(cardTypePreference.get(), presenter.buildCategories())
        .show(getSupportFragmentManager(), "benefits");
  }

  @Override protected void onResume() {
    super.onResume();
    // The presenter is resumed before loadBalance asks for the balance.
    presenter.onResume();
    presenter.loadBalance();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new CategoriesModule());
  }

  @Override protected boolean isSessionCheckRequired() {
    return true;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public void balanceLoaded(Amount accumulatedBalance, Amount starbucksTickets) {
    // The amount is shown in its view format inside a string resource.
    balanceText.setText(getString(R.string.category_balance, accumulatedBalance.getViewAmount()));
  }

  @Override public void onSectionImageLoaded(String url) {
  }
}
