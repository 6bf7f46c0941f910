/*
 * Lays out a step's burger-type options as a horizontal row of equally weighted
 * CustoBurgerTypeCustomView items, ordered by each option's sort value. A click on an item's icon
 * runs handleState. handleState marks that item alone as selected and records the matching step
 * component as the only selection, with quantity 1. It then calls the callback with the
 * description, the icon code, a call to either showPuntoDeLaCarneView or hidePuntoDeLaCarneView,
 * and the mapped product. Only the constructor that takes a step and a callback fills the row and
 * sets the callback.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valviro.app.R;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.ProductPreparationType;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase.MultiOptionViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustoBurgerTypeOptionView extends MultiOptionViewBase {

  private CustoBurgerTypeOptionViewCallback callback;

  public CustoBurgerTypeOptionView(Context context, int componentQuantity, boolean continueBuying) {
    super(context, componentQuantity, continueBuying);
    initLayout();
  }

  /**
   * The step is stored before the options are built because handleState later reads the clicked
   * component through getStep(); setOptions then runs initViews to add the child views.
   */
  public CustoBurgerTypeOptionView(Context context, StepBase step, int componentQuantity, CustoBurgerTypeOptionViewCallback callback, boolean continueBuying) {
    this(context, componentQuantity, continueBuying);
    this.callback = callback;
    setStep(step);
    setOptions(buildOptions(step));
  }

  public CustoBurgerTypeOptionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * This path does not call initLayout, so orientation, padding and background are not set here.
   */
  public CustoBurgerTypeOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, false);
  }

  private void initLayout() {
    setOrientation(HORIZONTAL);
    // The same medium padding is applied at the top and bottom, with none at the sides.
    int paddingVertical = getResources().getDimensionPixelSize(R.dimen.padding_medium);
    setPadding(0, paddingVertical, 0, paddingVertical);
    setBackgroundColor(getResources().getColor(android.R.color.transparent));
  }

  @Override public void setOptions(List<MultiOptionViewModel> options) {
    // Child views are created only after super has stored the list, because initViews reads it
    // back through getOptions.
    super.setOptions(options);
    initViews();
  }

  @Override public void setComponentSelected(ProductBase value) {
    // This method does nothing.
  }

  @Override
  protected ProductPreparationType getPreparationType() {
    return ProductPreparationType.SIMPLE;
  }

  /**
   * Every child is deselected first, and only the child whose img_item_icon is the clicked view v
   * is selected again. Child index i also picks the component, so the step's components must be in
   * the same order as the sorted options.
   */
  final void handleState(View v) {
    for (int i = 0, len = getChildCount(); i < len; i++) {
      View view = getChildAt(i);
      ImageView custoBurgerTypeItem = (ImageView) view.findViewById(R.id.img_item_icon);

      view.setSelected(false);
      if (v == custoBurgerTypeItem) {
        view.setSelected(true);
        ComponentBase componentSelected = getStep().getComponents().get(i);

        // A null description is not passed on, so the callback keeps whatever description it
        // already had.
        if (componentSelected.getDescription() != null) {
          callback.setDescription(componentSelected.getDescription());
        }
        String icon = componentSelected.getIcon();
        callback.recalculateHazlaDoble(componentSelected.getIcon());
        // For example, clicking an item with icon BRGMIN or BRGMA shows the view, while CHICKEN or
        // BRGFA hides it.
        if(isAnyBeefType(icon)){
          callback.showPuntoDeLaCarneView(componentSelected.getIcon());
        }else{
          callback.hidePuntoDeLaCarneView();
        }
        // Earlier selections are cleared first, so the clicked component replaces the previous
        // choice with quantity 1.
        resetSelectedItems();
        addComponentSelected(componentSelected, 1);

        callback.onCustoBurgerTypeViewClicked(getId(), componentSelected, mapProductFromComponent(componentSelected, 1, 1));
      }
    }
  }

  private boolean isAnyBeefType(String icon) {
    // Case is ignored, so brgma and BRGMA both count as a beef type.
    return icon.equalsIgnoreCase("BRGMA") || icon.equalsIgnoreCase("BRGMIN");
  }

  private void initViews() {
    List<MultiOptionViewModel> options = getOptions();

    // Sorts in ascending order of sort value; for example, options with sort 3, 1, 2 are added as
    // 1, 2, 3.
    Collections.sort(options, new Comparator<MultiOptionViewModel>() {
      @Override public int compare(MultiOptionViewModel o1, MultiOptionViewModel o2) {
        int int1 = o1.getSort();
        int int2 = o2.getSort();

        return int1 > int2 ? 1 : (int1 < int2) ? -1 : 0;
      }
    });

    for (final MultiOptionViewModel model : options) {
      CustoBurgerTypeCustomView customView = new CustoBurgerTypeCustomView(getContext(), model, itemClickListener);
      LinearLayout.LayoutParams imgPackParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      // Giving every child a weight of 1 splits the row's width evenly among the options.
      imgPackParams.weight = 1;

      addView(customView, imgPackParams);
    }
  }

  /**
   * This listener is passed to each child, so every icon click comes back into handleState with
   * the clicked ImageView.
   */
  CustoBurgerTypeCustomView.OnItemClickListener itemClickListener = new CustoBurgerTypeCustomView.OnItemClickListener() {
    @Override public void onClick(View v) {
      handleState(v);
    }
  };

  public interface CustoBurgerTypeOptionViewCallback {

    void onCustoBurgerTypeViewClicked(int id, ComponentBase componentBase, ProductBase model);

    void showPuntoDeLaCarneView(String icon);

    void hidePuntoDeLaCarneView();

    void setDescription(String s);

    public void recalculateHazlaDoble(String id);
  }
}
