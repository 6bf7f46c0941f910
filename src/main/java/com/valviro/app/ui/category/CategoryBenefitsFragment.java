/*
 * Dialog that shows the benefits of one card tier. newInstance puts the tier code in the arguments
 * and keeps an optional server category list in a field. onCreate turns the code into a
 * CardTypeEnum and builds an inflater themed for that tier. getRootView then inflates the layout,
 * binds the views, and fills in the title and text. If no list was given, the text comes from
 * string resources; otherwise it comes from the list entry for the tier.
 */
package com.valviro.app.ui.category;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.common.forms.dialog.CustomViewDialogFragment;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.server.models.ServerCategory;

import java.util.List;

public class CategoryBenefitsFragment extends CustomViewDialogFragment {
  public static final String ARG_CARD_TYPE = "cardtype";
  @BindView(R.id.card_benefits_title) TypefaceTextView title;
  @BindView(R.id.card_benefits_text) TypefaceTextView benefits;

  private CardTypeEnum cardTypeEnum;
  private LayoutInflater layoutInflater;
  /**
   * Null means the benefit texts fall back to string resources.
   */
  private List<ServerCategory> categoriesList = null;

  /**
   * Only the card code goes into the arguments bundle. The category list is held only in a field.
   */
  public static CategoryBenefitsFragment newInstance(int cardType,
      List<ServerCategory> serverCategoryList) {
    CategoryBenefitsFragment fragment = new CategoryBenefitsFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_CARD_TYPE, cardType);
    fragment.setArguments(args);
    fragment.setCategories(serverCategoryList);
    return fragment;
  }

  @Override public View getRootView(Context context) {
    // Uses the themed inflater built in onCreate, so onCreate must run first. Binding must come
    // before filling, because the fill methods write to the bound views.
    View rootView = layoutInflater.inflate(R.layout.category_benefits_dialog, null);
    ButterKnife.bind(this, rootView);
    fillBenefits();
    fillTitle();

    return rootView;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      // A missing code defaults to 0, which maps to CLASSIC.
      cardTypeEnum = getCardTypeFromCode(getArguments().getInt(ARG_CARD_TYPE, 0));
    }
    initInflater();
    setHasTitle(false);
  }

  private void initInflater() {
    CategoryBenefitsFragment.ThemeFromCardTypeEnum themeFromCardTypeEnum =
        CategoryBenefitsFragment.ThemeFromCardTypeEnum.themeFromCardType(cardTypeEnum);
    // Cloning the activity's inflater with a ContextThemeWrapper styles the inflated layout with
    // the tier theme without changing the activity's own theme.
    ContextThemeWrapper contextWrapper =
        new ContextThemeWrapper(getActivity(), themeFromCardTypeEnum.themeRes);
    layoutInflater = getActivity().getLayoutInflater().cloneInContext(contextWrapper);
  }

  /**
   * Maps each card tier to its VIPS theme resource id.
   */
  private enum ThemeFromCardTypeEnum {
    THEME_CLASSIC(VIPSThemeEnum.THEME_CLASSIC.getThemeId()),
    THEME_GOLD(VIPSThemeEnum.THEME_GOLD.getThemeId()),
    THEME_PLATINUM(VIPSThemeEnum.THEME_PLATINUM.getThemeId());

    int themeRes;

    ThemeFromCardTypeEnum(int themeRes) {
      this.themeRes = themeRes;
    }

    public static CategoryBenefitsFragment.ThemeFromCardTypeEnum themeFromCardType(
        CardTypeEnum cardTypeEnum) {
      // Every value other than GOLD or PLATINUM gets the classic theme.
      switch (cardTypeEnum) {
        case GOLD:
          return THEME_GOLD;
        case PLATINUM:
          return THEME_PLATINUM;
        default:
          return THEME_CLASSIC;
      }
    }
  }

  /**
   * Turns the numeric code into a tier. For example, 1 gives GOLD, 2 gives PLATINUM, and 0 or any
   * other number such as 7 gives CLASSIC.
   */
  private CardTypeEnum getCardTypeFromCode(int code) {
    switch (code) {
      case 1:
        return CardTypeEnum.GOLD;
      case 2:
        return CardTypeEnum.PLATINUM;
      default:
        return CardTypeEnum.CLASSIC;
    }
  }

  /**
   * Returns no title, which goes with setHasTitle(false) in onCreate; the heading is drawn in the
   * layout instead.
   */
  @Override public CharSequence getTitle() {
    return null;
  }

  private void fillTitle() {
    title.setText(getCategoryTitle());
  }

  private void fillBenefits() {
    benefits.setText(getBenefitsText());
  }

  private CharSequence getCategoryTitle() {
    // Starts from the classic title and replaces it only for GOLD or PLATINUM.
    CharSequence categoryTitle = TypeCharUtils.generate(getContext(), R.string.benefits_classic);

    switch (cardTypeEnum) {
      case GOLD:
        categoryTitle = TypeCharUtils.generate(getContext(), R.string.benefits_gold);
        break;
      case PLATINUM:
        categoryTitle = TypeCharUtils.generate(getContext(), R.string.benefits_platinum);
        break;
      default:
        break;
    }

    return categoryTitle;
  }

  @OnClick(R.id.card_benefits_accept) public void onAcceptClicked() {
    dismiss();
  }

  private String getBenefitsText() {
    // Always builds the classic text first and then replaces it for the higher tiers.
    String benefitsText = buildClassicBenefits();

    switch (cardTypeEnum) {
      case GOLD:
        benefitsText = buildGoldBenefits();
        break;
      case PLATINUM:
        benefitsText = buildPlatinumBenefits();
        break;
      default:
        break;
    }

    return benefitsText;
  }

  private String buildClassicBenefits() {
    if (categoriesList != null) {
      // The list is read by position: 0 is classic, 1 is gold and 2 is platinum. The platinum case
      // therefore needs at least three entries.
      return categoriesList.get(0).getText();
    } else {
      return getResources().getString(R.string.benefits_classic_desc);
    }
  }

  private String buildGoldBenefits() {
    if (categoriesList != null) {
      return categoriesList.get(1).getText();
    } else {
      return getResources().getString(R.string.benefits_gold_desc);
    }
  }

  private String buildPlatinumBenefits() {
    if (categoriesList != null) {
      return categoriesList.get(2).getText();
    } else {
      return getResources().getString(R.string.benefits_platinum_desc);
    }
  }

  /**
   * Must be called before the view is created, because the text is read only once, in getRootView.
   */
  public void setCategories(List<ServerCategory> categories) {
    this.categoriesList = categories;
  }
}
