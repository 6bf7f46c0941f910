/*
 * Shows a step as its name and a button. A tap opens a dialog listing each component with its
 * price in cents. A chosen component that has steps of its own goes to
 * PlateViewCallback.showComponentInDialog when the callback implements it. Otherwise it becomes
 * one product sent to onMultiOptionViewClicked with this view's id. The owner then calls
 * updateProductSelected, which stores the products through the base class and writes their names
 * on the button.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.order.dishes_menu.adapter.MultiOptionItemsAdapter;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.ProductPreparationType;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.utils.NumberUtils;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.callback.PlateViewCallback;

import java.util.List;

/**
 * A step shown as its name and a button. The button opens the step's components with their prices;
 * the chosen one goes to the callback with the step position, which is this view's id.
 */
public class MultiOptionView extends MultiOptionViewBase {

  /**
   * Both views are bound by ButterKnife.bind in the step constructor and stay null with the attrs
   * constructor.
   */
  @BindView(R.id.option_name) TypefaceTextView optionNameView;
  @BindView(R.id.btn_option) TypefaceButton optionButton;

  /**
   * One flag per component of the step, sized in the constructor.
   */
  protected boolean[] selectedFlags;
  private MultiOptionViewCallback multiOptionViewCallback;
  private String brandCode;

  public MultiOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    // Inflates and binds nothing, so the bound views stay null.
    super(context, attrs, defStyleAttr, false);
  }

  public MultiOptionView(Context context, String brandCode, StepBase step,
      MultiOptionViewCallback callback, int viewIndex) {
    this(context, brandCode, step, callback, viewIndex, false);
  }

  public MultiOptionView(Context context, String brandCode, StepBase step,
      MultiOptionViewCallback callback, int viewIndex, boolean starbucks) {
    super(context, viewIndex, starbucks);
    this.brandCode = brandCode;
    this.multiOptionViewCallback = callback;
    setOrientation(VERTICAL);
    setStep(step);
    setOptions(buildOptions(step));
    selectedFlags = new boolean[step.getComponents().size()];
    LayoutInflater.from(context).inflate(R.layout.view_multi_option, this, true);
    // Must follow the inflate so the ids exist in this view.
    ButterKnife.bind(this);
    optionNameView.setText(getOptionName());
  }

  /**
   * One choice of the step's components; the callback updates the selection.
   */
  @OnClick(R.id.btn_option)
  public void multiOptionClicked() {
    final List<? extends ComponentBase> components = getStep().getComponents();
    // One item per component, in component order, none marked selected. Prices are parsed into
    // cents by NumberUtils.
    MultiOptionItemsAdapter.Item[] items = new MultiOptionItemsAdapter.Item[components.size()];
    for (int i = 0; i < items.length; i++) {
      items[i] = new MultiOptionItemsAdapter.Item(components.get(i).getName(),
          NumberUtils.parseIntAmountInCentsFromServer(components.get(i).getPrice()), false);
    }
    new AlertDialog.Builder(getContext(), R.style.AlertDialogCustomStyle).setTitle(getOptionName())
        .setAdapter(new MultiOptionItemsAdapter(getContext(), items, false),
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row and indexes components, because items were built in the
                // same order.
                ComponentBase component = components.get(which);
                // A component with steps of its own is chosen on its own screen, whose result the
                // dishes menu adds to the plate.
                if (component instanceof Component && ((Component) component).getSteps() != null
                    && ((Component) component).getSteps().size() > 0
                    && multiOptionViewCallback instanceof PlateViewCallback) {
                  ((PlateViewCallback) multiOptionViewCallback).showComponentInDialog(
                      (Component) component);
                  // Skips the normal callback, so the button text changes only when a result comes
                  // back through updateProductSelected.
                  return;
                }
                // Sends one product built from the component, plus the component itself as the
                // vararg.
                multiOptionViewCallback.onMultiOptionViewClicked(getId(),
                    new ProductBase[] { mapProductFromComponent(component, 1, 1) }, component);
              }
            })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /**
   * The button shows the names of the chosen products.
   */
  @Override public void updateProductSelected(ProductBase[] products) {
    super.updateProductSelected(products);
    StringBuilder names = new StringBuilder();
    for (ProductBase product : products) {
      // The separator goes only between names; for example two products named A and B give "A, B",
      // and an empty array gives empty text.
      names.append(names.length() > 0 ? ", " : "").append(product.getName());
    }
    optionButton.setText(names.toString());
  }

  /**
   * Does nothing; the selection shows only through updateProductSelected.
   */
  @Override public void setComponentSelected(ProductBase product) {
  }

  @Override protected ProductPreparationType getPreparationType() {
    return ProductPreparationType.SIMPLE;
  }

  protected String getOptionName() {
    return getStep().getName();
  }

  protected String[] getOptionLabels() {
    // Labels follow component order, the same order the dialog uses.
    String[] labels = new String[getStep().getComponents().size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = getStep().getComponents().get(i).getName();
    }
    return labels;
  }

  /**
   * Passes the step's values through as Integer; this and getMax may return null.
   */
  protected Integer getMin() {
    return getStep().getMinComponents();
  }

  protected Integer getMax() {
    return getStep().getMaxComponents();
  }

  protected MultiOptionViewCallback getMultiOptionViewCallback() {
    return multiOptionViewCallback;
  }

  public interface MultiOptionViewCallback {
    void onMultiOptionViewClicked(int position, ProductBase[] filled, ComponentBase... components);

    void onMultiSelectionViewClicked(int position, List<ProductBase[]> filledProductsList,
        List<ComponentBase> components);
  }
}
