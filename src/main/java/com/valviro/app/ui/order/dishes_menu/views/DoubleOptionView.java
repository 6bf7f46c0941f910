/*
 * Shows a two-component step. The selection is stored in the base class through setSelection, and
 * select copies it to the buttons' selected state so both change together. The constructor sets
 * the view id to the step position, and each click reports it along with the selected product and
 * the flag given at construction. setItemSelected matches by name, so the button data must be set
 * first.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valviro.app.R;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.sushimenu.app.ui.customview.DoubleOptionViewBase;

/**
 * A two-component step: its name and a button per component. A tap selects that side and reports
 * its product with the step position, which is this view's id.
 */
public class DoubleOptionView extends DoubleOptionViewBase implements View.OnClickListener {

  private TextView leftButton;
  private TextView rightButton;
  private DoubleOptionViewCallback callback;
  private boolean starbucks;
  private String brandCode;

  /**
   * Inflates nothing and leaves the callback null.
   */
  public DoubleOptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DoubleOptionView(Context context, String brandCode, StepBase step, int position,
      DoubleOptionViewCallback callback) {
    this(context, brandCode, step, position, callback, false);
  }

  public DoubleOptionView(Context context, String brandCode, StepBase step, int position,
      DoubleOptionViewCallback callback, boolean starbucks) {
    super(context);
    this.brandCode = brandCode;
    this.callback = callback;
    this.starbucks = starbucks;
    // The id is the step position reported by onClick.
    setId(position);
    setStep(step);
    setOrientation(VERTICAL);
    View view = LayoutInflater.from(context).inflate(R.layout.view_double_option, this, true);
    ((TextView) view.findViewById(R.id.option_name)).setText(step.getName());
    leftButton = (TextView) view.findViewById(R.id.left_option);
    rightButton = (TextView) view.findViewById(R.id.right_option);
    leftButton.setOnClickListener(this);
    rightButton.setOnClickListener(this);
  }

  @Override public void setLeftButtonData(DoubleOptionViewModel leftButtonData) {
    super.setLeftButtonData(leftButtonData);
    leftButton.setText(leftButtonData.getName());
  }

  @Override public void setRightButtonData(DoubleOptionViewModel rightButtonData) {
    super.setRightButtonData(rightButtonData);
    rightButton.setText(rightButtonData.getName());
  }

  @Override public void onClick(View v) {
    // Any view other than the left button counts as the right one.
    select(v == leftButton ? LEFT : RIGHT);
    if (callback != null) {
      // Runs after select, so getSelectedProduct already returns the tapped side's product.
      callback.onDoubleOptionViewClicked(getSelectedProduct(), getId(), starbucks);
    }
  }

  /**
   * Selects the side whose component has this name.
   */
  public void setItemSelected(String name) {
    // The name must not be null. Left is checked first, so a name found on both sides selects
    // left. A name found on neither side leaves the selection as it was.
    if (getLeftButtonData() != null && name.equals(getLeftButtonData().getName())) {
      select(LEFT);
    } else if (getRightButtonData() != null && name.equals(getRightButtonData().getName())) {
      select(RIGHT);
    }
  }

  public void resetButtonsStates() {
    select(NO_SELECTION);
  }

  private void select(int selection) {
    setSelection(selection);
    // NO_SELECTION matches neither side, so both buttons are deselected.
    leftButton.setSelected(selection == LEFT);
    rightButton.setSelected(selection == RIGHT);
  }

  public interface DoubleOptionViewCallback {
    void onDoubleOptionViewClicked(ProductBase filled, int position, boolean starbucks);
  }
}
