/*
 * A small stepper that holds an integer amount between a minimum and a maximum (1 to 9 unless
 * changed) and shows it between a decrement arrow and an increment arrow. Every change to the
 * amount goes through updateAmount, which redraws the number and disables any arrow that would
 * step past a bound. Only the two click handlers and reset notify the base class's callback with
 * old and new values; setAmount and the bound setters change the amount without notifying it.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TextStyle;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.sushimenu.app.ui.customview.AmountSelectorViewBase;

public class AmountSelectorView extends AmountSelectorViewBase {

	@BindView(R.id.amount)
	TypefaceTextView amountView;

	@BindView(R.id.decrement)
	ImageView decrementView;
	@BindView(R.id.increment)
	ImageView incrementView;

	private int amount = 1;
	private int minAmount = 1;
	private int maxAmount = 9;

	public AmountSelectorView(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Built in code, the stepper gets no onFinishInflate, so it inflates and binds itself here,
	 * once its fields are set.
	 */
	public AmountSelectorView(final Context context) {
		super(context);
		inflateLayout(LayoutInflater.from(context));
		bindViews();
	}

	public AmountSelectorView(final Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setTextStyle(TextStyle type) {
		amountView.setTextStyle(type);
	}

	/**
	 * updateAmount reads amountView and both arrows, so it must run after the base binding step
	 * has filled them.
	 */
	@Override protected void bindViews() {
		super.bindViews();
		updateAmount();
	}

	private void updateAmount() {
		// An arrow stays enabled only while the whole view is enabled and the amount is strictly
		// inside that arrow's bound; with amount 1 and minimum 1, the decrement arrow is disabled.
		final boolean enabled = isEnabled();
		amountView.setText(String.valueOf(amount));
		decrementView.setEnabled(enabled && amount > minAmount);
		incrementView.setEnabled(enabled && amount < maxAmount);
	}

	@Override protected View inflateLayout(final LayoutInflater inflater) {
		return inflater.inflate(R.layout.amount, this, true);
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int h;
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// The increment arrow's measured height sets the scale: the width becomes that height
		// times the child count, measured exactly. For example, a 48 px arrow with three children
		// gives a width of exactly 144 px.
		this.measureChild(incrementView, widthMeasureSpec, heightMeasureSpec);
		h = incrementView.getMeasuredHeight();

		// Compute needed height
		switch (heightMode) {
			case MeasureSpec.AT_MOST:
				// Take the minimum of computed or needed
				h = Math.min(h, heightSize);
				break;
			case MeasureSpec.UNSPECIFIED:
				// In this case just take what we need
				break;
			case MeasureSpec.EXACTLY:
				// In this case take what requested
				h = heightSize;
				break;
		}

		// Finally override the width spec's mode
		int widthMode = MeasureSpec.EXACTLY;
		// Width is the computed height times the number of children
		int widthSize = h * this.getChildCount();

		// Build new measured size based on rules above
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override public void setMinAmount(Integer minAmount) {
		// The Integer is unboxed here, so null throws a NullPointerException; the amount is pulled
		// up only if it now falls below the new minimum.
		this.minAmount = minAmount;

		if (minAmount > amount) {
			amount = minAmount;
			updateAmount();
		}
	}

	@Override public void setMaxAmount(Integer maxAmount) {
		this.maxAmount = maxAmount;

		if (maxAmount < amount) {
			amount = maxAmount;
			updateAmount();
		}
	}

	@Override public int getAmount() {
		return amount;
	}

	@Override public void setAmount(int amount) {
		this.amount = amount;
		updateAmount();
	}

	/**
	 * Stepping from 3 to 2 reports onAmountChanged(3, 2); at the minimum the click does nothing
	 * and no callback fires.
	 */
	@OnClick(R.id.decrement) public void onDecrementClick() {
		if (amount > minAmount) {
			amount--;
			updateAmount();
			updateCallback(amount + 1);
		}
	}

	@OnClick(R.id.increment) void onIncrementClick() {
		if (amount < maxAmount) {
			amount++;
			updateAmount();
			updateCallback(amount - 1);
		}
	}

	private void updateCallback(int oldVal) {
		if (callback != null) {
			callback.onAmountChanged(oldVal, amount);
		}
	}

	/**
	 * Always reports the change as from 0 to 1, whatever the amount was before.
	 */
	public void reset() {
		setAmount(1);
		updateCallback(0);
	}
}
