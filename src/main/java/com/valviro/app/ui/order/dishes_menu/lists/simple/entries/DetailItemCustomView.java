/*
 * Renders one detail menu entry as a title, a price and an icon chosen by the item's preparation
 * type, and forwards taps on its container to a DetailItemCustomViewCallback. bindTo stores the
 * model, sets the title casing, converts the price through NumberUtils, records the preparation
 * type, sets the icon and attaches the click listener. onClick later reads the stored item and
 * preparation type, so bindTo must run before any click is handled. Subclasses change the look by
 * overriding setDefaultIcon, setWithPreparationIcon and getLayoutResId.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.valviro.app.ui.utils.typefaces.WagamamaTextStyle;
import com.torravio.valviro.core.utils.NumberUtils;
import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;
import com.torravio.sushimenu.app.data.PreparationType;
import com.torravio.sushimenu.app.ui.customview.DetailItemCustomViewBase;

public class DetailItemCustomView extends DetailItemCustomViewBase implements View.OnClickListener {

  @BindView(R.id.detail_item_custom_text) TypefaceTextView text;
  @BindView(R.id.detail_item_custom_text_price) TypefaceTextView textPrice;
  @BindView(R.id.detail_item_custom_icon) ImageView iconImageView;
  @BindView(R.id.detail_item_custom_linear_layout) LinearLayout entryDetailContainer;

  private DetailItemCustomViewModel item;
  private DetailItemCustomViewCallback callback;
  /**
   * Kept from the last bindTo so that onClick can route the tap without the model.
   */
  private PreparationType preparationType;
  /**
   * Only the constructor that takes a boolean sets this; views inflated from XML keep the default
   * false.
   */
  private boolean isLowerCase = false;

  public DetailItemCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DetailItemCustomView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public DetailItemCustomView(Context context) {
    super(context, null);
  }

  public DetailItemCustomView(Context context, boolean isLowercase) {
    super(context, null);
    this.isLowerCase = isLowercase;
  }

  public DetailItemCustomViewModel getItem() {
    return item;
  }

  /**
   * In lowercase mode the title is passed to toLowerCase, so a null title throws there.
   */
  @Override public void bindTo(DetailItemCustomViewModel item) {
    this.item = item;

    // Caps are turned off in lowercase mode; otherwise the lowercased text would still be
    // displayed in capitals.
    text.setAllCaps(!isLowerCase);
    if (isLowerCase) {
      text.setText(item.getTitle().toLowerCase());
      text.setTextStyle(WagamamaTextStyle.REGULAR);
    } else {
      text.setText(item.getTitle());
    }

    float priceAmount =
        NumberUtils.parseFloatAmountInCentsFromServer(item.getPrice());
    preparationType = item.getPreparationType();
    setPrice(priceAmount);
    setIcon();
    initListeners();
  }

  /**
   * A parsed amount of exactly 0 leaves the price text empty; any other amount is formatted with
   * the price string resource as the pattern, which must accept one float argument.
   */
  private void setPrice(float price) {
    if (price == 0.0f) {
      textPrice.setText(null);
    } else {
      String priceFormatted =
          String.format(getContext().getResources().getString(R.string.price), price);
      textPrice.setText(priceFormatted);
    }
  }

  private void setIcon() {
    // When the model does not ask for an icon update, the icon keeps whatever state the previous
    // bind left.
    if (!getItem().isUpdateIcon()) return;

    // Stops any running animation left from an earlier bind, such as the rotation the dark
    // subclass starts.
    iconImageView.clearAnimation();
    iconImageView.setVisibility(View.VISIBLE);
    // A null preparation type throws NullPointerException when switched on. WITH and DEFAULT share
    // the plus icon, PASTE_MODE_TUO hides the icon, and every other type gets the arrow.
    switch (preparationType) {

      case WITH_PREPARATION:
      case DEFAULT_PREPARATION:
        setWithPreparationIcon();
        break;
      case PASTE_MODE_TUO:
        setPasteModeIcon();
        break;
      default:
        setDefaultIcon();
        break;
    }
  }

  protected void setDefaultIcon() {
    iconImageView.setImageResource(R.drawable.ic_arrow_right_24dp);
    entryDetailContainer.setVisibility(View.VISIBLE);

    applyIconColor();
  }

  protected void setPasteModeIcon() {
    // The plate selector is looked up from the root of the whole view hierarchy rather than inside
    // this view; if it is absent, only the container is handled.
    View linerLayoutPlateSelector = ButterKnife.findById(getRootView(), R.id.plate_selector_sm);
    if (linerLayoutPlateSelector != null) {
      linerLayoutPlateSelector.setVisibility(View.VISIBLE);
    }
    entryDetailContainer.setVisibility(View.VISIBLE);
    // With a null or empty price string, both the container and the plate selector are hidden, so
    // the entry cannot be tapped.
    if(item.getPrice()==null || item.getPrice().isEmpty()){
      entryDetailContainer.setVisibility(View.GONE);
      if(linerLayoutPlateSelector!=null) {
        linerLayoutPlateSelector.setVisibility(View.GONE);
      }
    }
    iconImageView.setVisibility(View.GONE);
  }

  protected void setWithPreparationIcon() {
    iconImageView.setImageResource(R.drawable.ic_plus_24dp);
    entryDetailContainer.setVisibility(View.VISIBLE);
    applyIconColor();
  }

  /**
   * Reads iconColor from the current theme and falls back to brand_color when the attribute is
   * unset. It tints the drawable already in the image view, so it must run after setImageResource.
   */
  private void applyIconColor() {
    int[] attrs = new int[] { R.attr.iconColor };
    TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs);
    int resId = ta.getResourceId(0, R.color.brand_color);
    ta.recycle();

    iconImageView.setImageDrawable(
        ViewUtils.getColoredDrawable(iconImageView.getDrawable(),
            getContext().getResources().getColor(resId)));
  }

  private void initListeners() {
    entryDetailContainer.setOnClickListener(this);
  }

  public void setCallback(DetailItemCustomViewCallback callback) {
    this.callback = callback;
  }

  @Override protected int getLayoutResId() {
    return R.layout.view_detail_item_custom;
  }

  /**
   * WITH_PREPARATION toggles the detail for the item's position; the other three listed types
   * report a plate selection, and any unlisted type does nothing.
   */
  @Override public void onClick(View v) {
    if (v == entryDetailContainer && callback != null) {
      switch (preparationType) {
        case WITH_PREPARATION:
          callback.changeDetailVisibility(getItem().getPosition(), this);
          break;
        case WITHOUT_PREPARATION:
        case DEFAULT_PREPARATION:
        case PASTE_MODE_TUO:
          callback.onPlateSelected(getItem(), this);
          break;
      }
    }
  }
}
