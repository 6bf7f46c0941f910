/*
 * Lays out one StarbucksCupCustomView per option in an equal-width horizontal row and turns a tap
 * on a cup into a selected step component. Each tap clears every cup's selected state and marks
 * the tapped one. It then compares the tapped option's four masks with each component's four
 * masks, position by position. A match resets the step's selection, records that component and
 * reports it, with its mapped product, through the callback. Child index and option index must
 * stay aligned, which holds because setOptions adds the children in option order.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valviro.app.R;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.ProductPreparationType;
import com.torravio.valviro.core.data.StarbucksComponent;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase;

import java.util.List;

/**
 * This class represents the starbucks cup size option view in a plate
 */
public class StarbucksCupSizeOptionView extends MultiOptionViewBase implements View.OnClickListener {
  /**
   * Receives the chosen component. It is set only by the step-taking constructor and is used on
   * every matching tap.
   */
  private StarbucksCupSizeOptionViewCallback callback;

  public StarbucksCupSizeOptionView(Context context, int viewIndex, boolean isRequired) {
    super(context, viewIndex, isRequired);
    initLayout();
  }

  public StarbucksCupSizeOptionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The attribute constructors skip initLayout, so orientation, padding and background must come
   * from the XML.
   */
  public StarbucksCupSizeOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, false);
  }

  /**
   * Sets the callback and the step before building the options, since the tap handler reads both.
   */
  public StarbucksCupSizeOptionView(Context context, StepBase step, int preSelectedIndex,
      StarbucksCupSizeOptionViewCallback callback, boolean isRequired) {
    this(context, preSelectedIndex, isRequired);
    this.callback = callback;
    super.setStep(step);
    List<MultiOptionViewModel> optionModels = buildOptions(step);
    setOptions(optionModels);
  }

  private void initLayout() {
    setOrientation(HORIZONTAL);
    int paddingVertical = getResources().getDimensionPixelSize(R.dimen.view_default_spacing_tiny);
    setPadding(0, paddingVertical, 0, paddingVertical);
    setBackgroundColor(getResources().getColor(android.R.color.transparent));
  }

  @Override public void setOptions(List<MultiOptionViewModel> options) {
    super.setOptions(options);
    initViews();
  }

  /**
   * Each cup gets weight 1 so the row splits its width evenly; four cups, for example, take a
   * quarter each. This view is the click listener for every cup.
   */
  private void initViews() {
    for (MultiOptionViewModel option : getOptions()) {
      StarbucksCupCustomView starbucksCupCustomView = new StarbucksCupCustomView(getContext(), option);
      starbucksCupCustomView.setOnClickListener(this);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      layoutParams.weight = 1;
      addView(starbucksCupCustomView, layoutParams);
    }
  }

  @Override protected ProductPreparationType getPreparationType() {
    // Picking a cup counts as a single choice, unlike MultiSelectionOptionView.
    return ProductPreparationType.SIMPLE;
  }

  @Override public void onClick(View view) {
    handleCupsState(view);
  }

  private void handleCupsState(View view) {
    // Deselects every cup before selecting the tapped one, so at most one cup appears selected.
    for (int i = 0, size = getChildCount(); i < size; i++) {
      View currentView = getChildAt(i);
      currentView.setSelected(false);
      if (currentView == view) {
        currentView.setSelected(true);

        String component1 = getOptions().get(i).getMask1();
        String component2 = getOptions().get(i).getMask2();
        String component3 = getOptions().get(i).getMask3();
        String component4 = getOptions().get(i).getMask4();

        // The step's components are treated as StarbucksComponent; any other element type fails
        // with ClassCastException during iteration.
        for (StarbucksComponent componentBase : (List<StarbucksComponent>) (List) getStep().getComponents()) {
          // j walks mask positions 1 to 4. Position 0 keeps the defaults set just below, and the
          // switch swaps in masks 2 to 4.
          for (int j = 0; j < 4; j++) {
            String maskComp = componentBase.getMask1();
            String maskCup = component1;
            switch (j) {
              case 1:
                maskComp = componentBase.getMask2();
                maskCup = component2;
                break;
              case 2:
                maskComp = componentBase.getMask3();
                maskCup = component3;
                break;
              case 3:
                maskComp = componentBase.getMask4();
                maskCup = component4;
                break;
            }

            // A cup mask that TextUtils.isEmpty rejects never matches. So a cup with masks ("",
            // "M", "", "") matches a component whose second mask is "M" at j = 1, and the break
            // stops checking that component's later positions.
            if (!TextUtils.isEmpty(maskCup) && maskCup.equals(maskComp)) {
              resetSelectedItems();
              addComponentSelected(componentBase, i);
              callback.onStarbucksCupSizeOptionViewClicked(getId(), componentBase, mapProductFromComponent(componentBase, 1, 1));
              break;
            }
          }
        }
      }
    }
  }

  @Override public void setComponentSelected(ProductBase product) {
    // Do nothing
  }

  /**
   * Reports the view id, the matched component and the product mapped from it.
   */
  public interface StarbucksCupSizeOptionViewCallback {
    /**
     * Method invoked when an option is clicked
     */
    void onStarbucksCupSizeOptionViewClicked(int optionView, ComponentBase componentBase, ProductBase product);
  }
}
