/*
 * Locator screen limited to one brand, used to pick a unit and hand it back to the caller. The
 * brand code and order option come from the launching intent. The brand's OrderThemeEnum themes
 * the action bar, the status bar and a continue button inflated into the fragment container.
 * Filters restrict the results to that brand, details use BrandLocationDetailFragment, and
 * continue returns the last unit shown as a result extra. The button is visible only while the
 * slide panel is not collapsed and is disabled for closed units.
 */
package com.valviro.app.ui.locator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragment;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.torravio.valviro.core.data.FilterType;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.Unity;

import java.util.ArrayList;
import java.util.List;

public class BrandLocatorActivity extends LocatorActivity implements View.OnClickListener {
  /**
   * Key under which onClick returns the selected Unity as a Serializable extra.
   */
  public static final String SELECTED_UNITY_INTENT_EXTRA =
      "BrandLocatorActivity:selected_unity";
  public static final String INIT_BRAND_CODE = "BrandLocatorActivity:init_brand_id";
  /**
   * Extra holding a Serializable OrderLocalOption that is passed on to the presenter.
   */
  public static final String INIT_ORDER_LOCAL_OPTION =
      "BrandLocatorActivity:init_order_local_option";

  @BindView(R.id.fragment_container) FrameLayout container;

  /**
   * Read from INIT_BRAND_CODE in onCreate; it drives the theme, the filters and the detail
   * fragment.
   */
  private String brandCode;

  private LinearLayout continueButtonContainer;
  private TypefaceButton continueButton;
  private OrderThemeEnum orderThemeEnum;
  /**
   * Last unit passed to showUnityDetail, null until one is shown; onClick returns whatever it
   * holds.
   */
  private Unity unity;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding must come before inflateContinueButton, which inflates into container, and the
    // intent must be parsed first because both later steps read brandCode.
    ButterKnife.bind(this);
    parseIntentArguments();
    inflateContinueButton();
    initActionBarTheme();
  }

  private void parseIntentArguments() {
    parseBrandCode();
    parseOrderLocalOption();
  }

  private String parseBrandCode() {
    brandCode = getIntent().getStringExtra(INIT_BRAND_CODE);
    return brandCode;
  }

  private void parseOrderLocalOption() {
    OrderLocalOption orderLocalOption =
        (OrderLocalOption) getIntent().getSerializableExtra(INIT_ORDER_LOCAL_OPTION);
    presenter.setOrderLocalOption(orderLocalOption);
  }

  private void inflateContinueButton() {
    orderThemeEnum = OrderThemeEnum.fromCode(brandCode);
    ContextThemeWrapper contextThemeWrapper =
        new ContextThemeWrapper(this, orderThemeEnum.getThemeId());
    LayoutInflater inflater = getLayoutInflater();
    // cloneInContext makes the button resolve its styles from the brand theme while the rest of
    // the activity keeps its own theme; true attaches the layout to container.
    inflater.cloneInContext(contextThemeWrapper).inflate(R.layout.continue_layout, container, true);

    continueButtonContainer = container.findViewById(R.id.buttonContainer);
    continueButton = continueButtonContainer.findViewById(R.id.continueButton);
    continueButton.setOnClickListener(this);
  }

  private void initActionBarTheme() {
    OrderThemeEnum orderThemeEnum = OrderThemeEnum.fromCode(brandCode);
    applyActionBarBackground(getResources().getDrawable(orderThemeEnum.getActionbarResId()));
    // The brand's text colour resource is also used for the status and navigation bars.
    setStatusBarAndNavigationBarColor(orderThemeEnum.getTextColorResId());
  }

  @Override public void onPanelStateChanged(LocatorActivityDelegate.SlidePanelState slidePanelState) {
    super.onPanelStateChanged(slidePanelState);

    // Guards against a panel state arriving before onCreate has inflated the continue button.
    if (continueButtonContainer != null) {
      switch (slidePanelState) {
        case COLLAPSED:
          continueButtonContainer.setVisibility(View.GONE);
          break;
        // Every state other than COLLAPSED shows the button.
        default:
          continueButtonContainer.setVisibility(View.VISIBLE);
          break;
      }
    }
  }

  @Override protected LocationDetailFragment createDetailFragment() {
    return BrandLocationDetailFragment.newInstance(brandCode);
  }

  @Override protected List<LocatorFilter> getFilters() {
    // Always a single selected BRAND filter whose code is this activity's brand code.
    return prepareLocatorFilterFromBrand(brandCode);
  }

  private ArrayList<LocatorFilter> prepareLocatorFilterFromBrand(String brandCode) {
    LocatorFilter locatorFilter = new LocatorFilter();
    locatorFilter.setCode(brandCode);
    locatorFilter.setType(FilterType.BRAND);
    locatorFilter.setSelected(true);

    ArrayList<LocatorFilter> ret = new ArrayList<>();
    ret.add(locatorFilter);
    return ret;
  }

  protected String getAnalyticsScreenName() {
    return "";
  }

  protected boolean isMapVisibleByDefault() {
    return false;
  }

  protected boolean isLocationPermissionRequired() {
    return false;
  }

  @Override public void onFavouriteClick(final Unity unity) {
    // Logged-in users toggle the favourite and set RESULT_OK for the caller; others go to login
    // for a result, styled with the brand colour.
    if (isLogged()) {
      super.onFavouriteClick(unity);
      setResult(Activity.RESULT_OK);
    } else {
      navigateToLoginForResult(this, new Bundle(), orderThemeEnum.getTextColorResId());
    }
  }

  @Override public void showUnityDetail(Unity unity) {
    this.unity = unity;
    super.showUnityDetail(unity);

    // Re-enabled on every detail so that a disabled state left by an earlier closed unit does not
    // carry over.
    continueButton.setEnabled(true);

    if (unity.isClosed()) {
      showUnityIsClosed();
      continueButton.setEnabled(false);
    }
  }

  @Override public void showUnityDoNotAcceptOrders() {
    TextDialogFragment dialog = TextDialogFragment.newInstance(this.getString(R.string.click_and_go_message_closed_for_this_time),
        this.getString(R.string.click_and_go_accept));
    // Uses the same fragment tag as showUnityIsClosed.
    dialog.show(this.getSupportFragmentManager(), "UNITY_DOES_NOT_ACCEPT_ORDERS");
  }

  private void showUnityIsClosed() {
    TextDialogFragment dialog = TextDialogFragment.newInstance(this.getString(R.string.click_and_go_message_the_brand_is_closed),
        this.getString(R.string.click_and_go_accept));
    dialog.show(this.getSupportFragmentManager(), "UNITY_DOES_NOT_ACCEPT_ORDERS");
  }

  @Override public void onLocationPointClicked(com.torravio.valviro.core.data.LocationPoint locationPoint) {
    // Map taps go to the presenter's order-map handler instead of the base behaviour.
    presenter.locationPointClickedOrderMap(locationPoint);
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    // Returns the stored unit, which is null if no detail was shown before the tap.
    bundle.putSerializable(SELECTED_UNITY_INTENT_EXTRA, unity);
    intent.putExtras(bundle);
    this.setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
