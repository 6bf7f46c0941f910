/*
 * A vertical, padded, white panel that lists a product as rows: the product first, then each
 * preparation followed by its sub-preparations, and a total row last. bindTo rebuilds every child
 * from scratch. updateDetailProductViewTo rebinds the existing children in the same order without
 * adding or removing any, so it relies on an earlier bindTo that built a matching row structure.
 * Only two levels of preparations are rendered; deeper levels are not shown.
 */
package com.valviro.app.ui.order.widget.detail_product_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valviro.app.R;
import com.torravio.valviro.core.data.ProductBase;

public class DetailProductView extends LinearLayout {

  public DetailProductView(Context context) {
    this(context, null);
  }

  public DetailProductView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DetailProductView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    initParams();
  }

  private void initParams() {
    this.setOrientation(VERTICAL);
    int paddingAttribute = getResources().getDimensionPixelSize(R.dimen.margin_separator_amount);
    this.setPadding(paddingAttribute, paddingAttribute, paddingAttribute, paddingAttribute);
    this.setBackgroundColor(getResources().getColor(R.color.white));
  }

  /**
   * This needs the children built by bindTo, and the last child must be a
   * DetailProductTotalViewRow or the cast in updateTotal fails.
   */
  public void updateDetailProductViewTo(ProductBase productBase) {
    updateProduct(productBase);
    updatePreparations(productBase);
    updateTotal(productBase.getTotalPrice().getViewAmount());
  }

  private void updateTotal(double totalPrice) {
    // With no children, getChildAt(-1) returns null, so the bindData call throws a
    // NullPointerException.
    DetailProductTotalViewRow totalViewRow = (DetailProductTotalViewRow) this.getChildAt(getChildCount() - 1);
    totalViewRow.bindData(totalPrice);
  }

  private void updateProduct(ProductBase productBase) {
    DetailProductViewRow detailProductViewRow = (DetailProductViewRow) this.getChildAt(0);
    if (detailProductViewRow != null) {
      detailProductViewRow.bindData(productBase);
    }
  }

  private void updatePreparations(ProductBase productBase) {
    // Child 0 is the product row, so preparations start at index 1, and the index advances only
    // when a row is rebound. For preparations A (with subs A1 and A2) and B, children 1 to 4
    // receive A, A1, A2 and B. If a position holds the total row or nothing, that preparation is
    // skipped without advancing.
    int indexPreparation = 1;
    for (ProductBase preparation : productBase.getPreparations()) {
      if (getChildAt(indexPreparation) instanceof DetailProductViewRow) {
        ((DetailProductViewRow) getChildAt(indexPreparation++)).bindData(preparation);
        for (ProductBase subPreparation : preparation.getPreparations()) {
          if (getChildAt(indexPreparation) instanceof DetailProductViewRow) {
            ((DetailProductViewRow) getChildAt(indexPreparation++)).bindData(subPreparation);
          }
        }
      }
    }
  }

  public void bindTo(final ProductBase productBase) {
    // Clearing first keeps the child order fixed as product, preparations, total, which the index
    // arithmetic in updateDetailProductViewTo depends on.
    removeAllViews();
    addProduct(productBase);
    addPreparations(productBase);
    addTotal(productBase.getTotalPrice().getViewAmount());
  }

  private void addProduct(ProductBase productBase) {
    DetailProductViewRow detailProductViewRow = new DetailProductViewRow(getContext(), productBase);
    addView(detailProductViewRow);
  }

  private void addPreparations(ProductBase productBase) {
    for (ProductBase preparation : productBase.getPreparations()) {
      DetailProductViewRow detailPreparationViewRow = new DetailProductViewRow(getContext(), preparation);
      addView(detailPreparationViewRow);
      if (preparation.getPreparations().size() > 0) {
        for (ProductBase subPreparation : preparation.getPreparations()) {
          DetailProductViewRow detailSubPreparationViewRow = new DetailProductViewRow(getContext(), subPreparation);
          addView(detailSubPreparationViewRow);
        }
      }
    }
  }

  private void addTotal(double totalPrice) {
    DetailProductTotalViewRow detailProductTotalViewRow = new DetailProductTotalViewRow(getContext(), totalPrice);
    addView(detailProductTotalViewRow);
  }
}
