/*
 * Shows a step's options as a checkable list in a dialog. Once the number of ticked items falls
 * within the step's minimum and maximum, it hands the chosen components, and the products built
 * from them, to the parent callback. A click on the option button opens the dialog, and the dialog
 * edits the selectedFlags array inherited from MultiOptionView. The Done button is rewired after
 * show() so that validation runs before the dialog closes. The component-detail constructor always
 * passes false as the required flag.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.order.dishes_menu.plates.DishesMenuPlatesFragment;
import com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailFragment;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.ProductPreparationType;
import com.torravio.valviro.core.data.StepBase;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectionOptionView extends MultiOptionView {

  public MultiSelectionOptionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MultiSelectionOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MultiSelectionOptionView(FragmentActivity context, String numberOfOptions, StepBase base,
      DishesMenuPlatesFragment callback, int viewIndex, boolean isRequerido) {
    super(context, numberOfOptions, base, callback, viewIndex, isRequerido);
  }

  /**
   * Used from the component detail screen, where this option is never marked required.
   */
  public MultiSelectionOptionView(FragmentActivity context, String numberOfOptions, StepBase base,
      ComponentDetailFragment callback, int viewIndex) {
    super(context, numberOfOptions, base, callback, viewIndex, false);
  }

  @Override
  @OnClick(R.id.btn_option)
  public void multiOptionClicked() {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustomStyle);
    builder.setTitle(getOptionName());
    buildMultiChoiceAdapter(builder);
    AlertDialog dialog = builder.create();
    dialog.show();
    // Must follow show(), because AlertDialog.getButton returns null until the dialog has been
    // shown.
    intercepPositiveButton(dialog);
  }

  @Override protected ProductPreparationType getPreparationType() {
    return ProductPreparationType.MULTI_SELECTION;
  }

  /**
   * Replaces the Done button's click handling with validation. The builder's default handling
   * would close the dialog on every press, while this handler closes it only once
   * checkMultiSelection accepts the selection.
   */
  private void intercepPositiveButton(final AlertDialog dialog) {
    Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    b.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        checkMultiSelection(dialog);
      }
    });
  }

  /**
   * Counts the ticked entries in selectedFlags and checks the maximum before the minimum; the
   * minimum applies only when it is above zero. For example, with min 1, max 2 and flags {true,
   * false, true, true}, the count 3 exceeds 2, so the max error is shown with 2 and the dialog
   * stays open.
   */
  final void checkMultiSelection(AlertDialog dialog) {
    int selectedItems = 0;
    boolean isValidated = true;

    for (boolean flag : selectedFlags) {
      if (flag) selectedItems++;
    }

    if (selectedItems > getMax()) {
      showMultiSelectionErrorMessage(getResources().getString(R.string.order_item_max_amount_error),
          getMax());
      isValidated = false;
    } else if (selectedItems < getMin() && getMin() > 0) {
      showMultiSelectionErrorMessage(getResources().getString(R.string.order_item_min_amount_error),
          getMin());
      isValidated = false;
    }

    if (isValidated && getMultiOptionViewCallback() != null) {
      // Flag index i matches component index i, so the components keep the order in which the step
      // lists them. When the minimum is zero, an empty selection yields empty arrays.
      List<ComponentBase> componentsSelected = new ArrayList<>(selectedItems);

      for (int i = 0; i < getStep().getComponents().size(); i++) {
        if (selectedFlags[i]) {
          componentsSelected.add(getStep().getComponents().get(i));
        }
      }

      // Components and their mapped products are passed as parallel arrays of equal length, and
      // each product is built from the component at the same index.
      ComponentBase[] c = new ComponentBase[componentsSelected.size()];
      componentsSelected.toArray(c);
      List<ProductBase> productsBase = new ArrayList<>();
      for (ComponentBase component : c) {
        productsBase.add(mapProductFromComponent(component, 1, 1));
      }
      ProductBase[] p = new ProductBase[productsBase.size()];
      productsBase.toArray(p);
      getMultiOptionViewCallback().onMultiOptionViewClicked(getId(), p, c);
      dialog.dismiss();
    }
  }

  /**
   * Show an error message in case min or max item selected
   */
  private void showMultiSelectionErrorMessage(String message, Integer amount) {
    // The resource text is a format pattern that receives the limit, so the user sees the exact
    // allowed count.
    message = String.format(message, amount);
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
  }

  /**
   * Build the multichoice adapter with the data step options
   */
  private void buildMultiChoiceAdapter(AlertDialog.Builder builder) {
    // The dialog writes each tick into selectedFlags as it happens, so the empty listener needs no
    // body and checkMultiSelection reads the current state. The same array pre-ticks earlier
    // choices when the dialog reopens. Done gets a null listener here because its click handling
    // is replaced after show().
    builder.setMultiChoiceItems(getOptionLabels(), selectedFlags,
        new DialogInterface.OnMultiChoiceClickListener() {
          @Override public void onClick(DialogInterface dialog, int which, boolean isChecked) {
          }
        }).setPositiveButton(R.string.done, null).setNegativeButton(R.string.cancel, null);
  }
}
