/*
 * A horizontal row showing a quantity prefixed with "x", a name and an added unit price for one
 * product or preparation. The constructor that takes a product inflates and binds the views, then
 * renders them. bindData(ProductBase) swaps in another product and re-renders, which
 * DetailProductView uses to refresh rows in place.
 */
package com.valviro.app.ui.order.widget.detail_product_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.ProductBase;

import java.util.Locale;

/**
 * Display les information d'un produit ou préparation.
 */
public class DetailProductViewRow extends LinearLayout {

  @BindView(R.id.quantity) TypefaceTextView quantityView;
  @BindView(R.id.name) TypefaceTextView nameView;
  @BindView(R.id.unit_amount) TypefaceTextView unitAmountView;

  private ProductBase product;

  /**
   * Only this constructor inflates the layout, so the three views stay null for rows built any
   * other way.
   */
  public DetailProductViewRow(Context context, ProductBase product ) {
    this(context);
    this.product = product;
    init();
  }

  public DetailProductViewRow(Context context) {
    super(context);
  }

  public DetailProductViewRow(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public DetailProductViewRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void init() {
    this.setOrientation(HORIZONTAL);
    ButterKnife.bind(this, inflate(getContext(), R.layout.detail_product_view_row, this));
    bindData();
  }

  public void bindData(ProductBase productBase) {
    this.product = productBase;
    bindData();
  }
  private void bindData() {
    // For example, a quantity of 2 renders as "x2".
    quantityView.setText("x" + product.getQuantity());
    nameView.setText(product.getName());
    bindUnitAmount();
  }

  private void bindUnitAmount() {

    float unitaryPrice = product.getPriceInDoubleFormat();
    // The label is always written, and visibility alone decides whether it shows. For example, 1.5
    // gives " + 1.50 €" in an English default locale.
    final String formatLabelCurrency = String.format(Locale.getDefault(), " + %.2f €", unitaryPrice);
    unitAmountView.setText(formatLabelCurrency);

    // Both -0.01f and zero make the price INVISIBLE rather than GONE, so the view still takes its
    // space in the row.
    if(unitaryPrice != -0.01f && unitaryPrice != 0.0f){
      unitAmountView.setVisibility(VISIBLE);
    } else {
      unitAmountView.setVisibility(INVISIBLE);
    }
  }
}
