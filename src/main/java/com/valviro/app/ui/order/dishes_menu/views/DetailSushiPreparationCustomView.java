/*
 * Lays out a plate's detail and implements the hooks and option callbacks that
 * DetailSushiPreparationCustomViewBase calls. The base class holds stepPlateEntry,
 * multiOptionViews and doubleOptionViews. Single-choice and multi-choice clicks end in
 * updateMultiOptionView, which finds the option view whose id equals the step position and shows
 * the chosen products on it. Double option clicks are returned unchanged, because that view keeps
 * its own selection. refreshStepPlate, clearSelection and removeViewFromPreparationContainer keep
 * the container and the base lists in step.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.AmountSelectorView;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.sushimenu.app.ui.customview.DoubleOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.lists.detail.DetailSushiPreparationCustomViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The plate's detail under its row: description, one option view per step, the amount and the add
 * button. The add button runs the checks of the base class.
 */
public class DetailSushiPreparationCustomView extends DetailSushiPreparationCustomViewBase {

  private ViewGroup infoContainer;
  private ViewGroup preparationContainer;
  private TextView descriptionView;
  private AmountSelectorView amountSelector;
  private View addPlateButton;
  private String brandCode;

  public DetailSushiPreparationCustomView(Context context, String brandCode) {
    super(context);
    this.brandCode = brandCode;
    // Inflates in the constructor, so every view field is set before any other method runs. The
    // attrs constructor leaves brandCode null until setBrandCode.
    createContentView(LayoutInflater.from(context));
  }

  public DetailSushiPreparationCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    createContentView(LayoutInflater.from(context));
  }

  @Override protected View createContentView(LayoutInflater inflater) {
    // attachToRoot is true, so the layout's children go into this view and the returned view is
    // this one.
    View view = inflater.inflate(R.layout.view_detail_sushi_preparation, this, true);
    infoContainer = (ViewGroup) view.findViewById(R.id.detail_info_container);
    preparationContainer = (ViewGroup) view.findViewById(R.id.detail_preparation_container);
    descriptionView = (TextView) view.findViewById(R.id.detail_description);
    amountSelector = (AmountSelectorView) view.findViewById(R.id.detail_amount_selector);
    addPlateButton = view.findViewById(R.id.detail_add_plate);
    addPlateButton.setOnClickListener(this);
    return view;
  }

  public void setBrandCode(String brandCode) {
    this.brandCode = brandCode;
  }

  public void hideAmountSelector() {
    amountSelector.setVisibility(GONE);
  }

  public void enableAddPlate(boolean enable) {
    addPlateButton.setEnabled(enable);
  }

  @Override protected void addPreparationView(View child) {
    preparationContainer.addView(child);
  }

  @Override protected ViewGroup getInfoContainer() {
    return infoContainer;
  }

  @Override protected int getQuantity() {
    // Reads the selector even after hideAmountSelector, so a hidden selector still supplies its
    // current amount.
    return amountSelector.getAmount();
  }

  @Override public ViewGroup getPreparationContainer() {
    return preparationContainer;
  }

  /**
   * Brands with a "take a look" menu show the same detail; adding asks for login where needed.
   */
  @Override public void setTakeALook(boolean includesCrockery) {
  }

  /**
   * A new plate starts with its description and without the option views of the last one.
   */
  @Override protected void refreshStepPlate() {
    descriptionView.setText(stepPlateEntry.getDescription());
    // Removes the old plate's option views and empties the base lists, so later clicks and
    // clearSelection reach only the new plate's views.
    preparationContainer.removeAllViews();
    clearDoubleOptionViews();
    clearMultiOptionViews();
  }

  @Override protected void applyQuantity(int quantity) {
    amountSelector.setAmount(quantity);
  }

  @Override public ProductBase onCustoBurgerTypeOptionViewItemClicked(ComponentBase componentBase,
      int position, ProductBase componentResult) {
    // Wraps the single product in a one-element array for the lookup by step position.
    updateProductBases(position, componentResult);
    return componentResult;
  }

  @Override public ProductBase onStarbucksCupSizeOptionViewItemClicked(ComponentBase componentBase,
      int position, ProductBase componentResult) {
    updateProductBases(position, componentResult);
    return componentResult;
  }

  /**
   * The double option view keeps its own selection.
   */
  @Override public ProductBase onDoubleOptionViewItemClicked(ProductBase componentResult,
      int position, boolean clicked) {
    // Returns the product unchanged and updates nothing here.
    return componentResult;
  }

  @Override public void updateProductBases(int position, ProductBase productBase) {
    updateMultiOptionView(position, new ProductBase[] { productBase });
  }

  @Override public ProductBase onMultiOptionViewItemClicked(ComponentBase[] componentBases,
      int position, ProductBase[] componentResults) {
    updateMultiOptionView(position, componentResults);
    // Returns the first product, or null for an empty array.
    return componentResults.length > 0 ? componentResults[0] : null;
  }

  @Override public ProductBase onMultiSelectionViewClicked(List<ComponentBase> componentBases,
      int position, List<ProductBase[]> result) {
    // Flattens the arrays in order; for example [[a, b], [c]] becomes [a, b, c], is shown on the
    // step's view, and a is returned. With no products, null is returned.
    List<ProductBase> products = new ArrayList<>();
    for (ProductBase[] list : result) {
      for (ProductBase product : list) {
        products.add(product);
      }
    }
    updateMultiOptionView(position, products.toArray(new ProductBase[products.size()]));
    return products.isEmpty() ? null : products.get(0);
  }

  /**
   * The option view of a step is the one whose id is the step position.
   */
  private void updateMultiOptionView(int position, ProductBase[] products) {
    // Null before the base class creates the list. The loop does not stop at the first match, so
    // every view with that id is updated.
    if (multiOptionViews != null) {
      for (MultiOptionViewBase multiOptionView : multiOptionViews) {
        if (multiOptionView.getId() == position) {
          multiOptionView.updateProductSelected(products);
        }
      }
    }
  }

  @Override protected void clearSelection() {
    if (multiOptionViews != null) {
      for (MultiOptionViewBase multiOptionView : multiOptionViews) {
        // An empty array clears the selection, which leaves the button text of a MultiOptionView
        // empty.
        multiOptionView.updateProductSelected(new ProductBase[0]);
      }
    }
    if (doubleOptionViews != null) {
      for (DoubleOptionViewBase doubleOptionView : doubleOptionViews) {
        // A DoubleOptionView also deselects both buttons; any other implementation only gets its
        // stored selection reset.
        if (doubleOptionView instanceof DoubleOptionView) {
          ((DoubleOptionView) doubleOptionView).resetButtonsStates();
        } else {
          doubleOptionView.setSelection(DoubleOptionViewBase.NO_SELECTION);
        }
      }
    }
  }

  @Override public void removeViewFromPreparationContainer(View view) {
    preparationContainer.removeView(view);
    if (multiOptionViews != null) {
      // Removes by object from both lists; a view belongs to only one list, so the other remove
      // changes nothing.
      multiOptionViews.remove(view);
    }
    if (doubleOptionViews != null) {
      doubleOptionViews.remove(view);
    }
  }
}
