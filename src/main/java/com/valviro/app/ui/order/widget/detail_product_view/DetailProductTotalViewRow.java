/*
 * A vertical LinearLayout row that shows one formatted total price, or hides itself for one marker
 * value. The constructor that takes a price inflates the layout, binds the amount view through
 * ButterKnife and renders it. bindData(double) later replaces the price and re-renders the same
 * row in place.
 */
package com.valviro.app.ui.order.widget.detail_product_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

import java.util.Locale;

/**
 * Display le total d'un produit.
 */
public class DetailProductTotalViewRow extends LinearLayout {

  @BindView(R.id.total_amount) TypefaceTextView totalAmountView;

  private double totalPrice;

  /**
   * Only this constructor inflates and binds the layout. Rows built with the other constructors
   * keep a null totalAmountView, so bindData must not be called on them.
   */
  public DetailProductTotalViewRow(Context context, double totalPrice) {
    this(context);
    this.totalPrice = totalPrice;
    init();
  }

  public DetailProductTotalViewRow(Context context) {
    super(context);
  }

  public DetailProductTotalViewRow(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public DetailProductTotalViewRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void init() {
    this.setOrientation(VERTICAL);
    // Binding has to happen before bindData, because bindData writes to totalAmountView.
    ButterKnife.bind(this, inflate(getContext(), R.layout.detail_product_total_view_row, this));
    bindData();
  }

  public void bindData(double price) {
    this.totalPrice = price;
    bindData();
  }

  private void bindData() {
    // A total equal to -0.01f hides the whole row, and any other value shows it, including 0. For
    // example, 12.5 renders as "12.50 €" in an English default locale, while the locale decides
    // the decimal separator.
    if (this.totalPrice == -0.01f) {
      this.setVisibility(GONE);
    } else {
      this.setVisibility(VISIBLE);
      this.totalAmountView.setText(String.format(Locale.getDefault(), "%.2f €", totalPrice));
    }
  }
}
