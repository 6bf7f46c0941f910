package com.torravio.sushimenu.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * Base of the amount stepper. The subclass supplies the layout and keeps the amount and its limits;
 * changes are reported to the listener as (old amount, new amount).
 */
public abstract class AmountSelectorViewBase extends LinearLayout {

  protected AmountSelectorCallback callback;

  public AmountSelectorViewBase(Context context) {
    super(context);
  }

  public AmountSelectorViewBase(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AmountSelectorViewBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * From a layout, inflated and bound here, after the constructors, so the subclass fields are
   * already set.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    inflateLayout(LayoutInflater.from(getContext()));
    bindViews();
  }

  protected void bindViews() {
    ButterKnife.bind(this);
  }

  public void setOnAmountChangedListener(AmountSelectorCallback callback) {
    this.callback = callback;
  }

  protected abstract View inflateLayout(LayoutInflater inflater);

  public abstract int getAmount();

  public abstract void setAmount(int amount);

  public abstract void setMinAmount(Integer minAmount);

  public abstract void setMaxAmount(Integer maxAmount);

  public interface AmountSelectorCallback {
    void onAmountChanged(int oldAmount, int newAmount);
  }
}
