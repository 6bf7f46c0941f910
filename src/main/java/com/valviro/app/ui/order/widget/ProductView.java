/*
 * Shows one orderable product as a vertical row with name, image, price, an amount selector and a
 * preparations panel that a tap on the container opens or closes. bindTo caches the product and
 * fills the child views. Each selector change then goes through onAmountChanged, which updates the
 * cached product's quantity, refreshes price and panel, and reports the product to the optional
 * ProductListener. Child views are bound only when the ImageLoader constructor runs init, so
 * bindTo and the click handler depend on that constructor.
 */
package com.valviro.app.ui.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.AmountSelectorView;
import com.valviro.app.ui.order.widget.detail_product_view.DetailProductView;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.sushimenu.app.ui.customview.AmountSelectorViewBase;

import java.util.Locale;

/**
 * View that represents a product with its amount selector and price
 */

public class ProductView extends LinearLayout implements AmountSelectorViewBase.AmountSelectorCallback {

  @BindView(R.id.name)                TextView name;
  @BindView(R.id.amount_selector)     AmountSelectorView amountSelector;
  @BindView(R.id.image)               ImageView image;
  @BindView(R.id.price)               TextView price;
  @BindView(R.id.product_detail_view) DetailProductView detailProductView;
  @BindView(R.id.detail_view_icon)    ImageView detailViewIcon;

  private ProductListener productListener;
  private ProductBase cachedProduct;
  private ImageLoader imageLoader;
  private int size;

  /**
   * Only this constructor inflates the layout and binds the child views; the other constructors
   * leave them unset.
   */
  public ProductView(Context context, ImageLoader imageLoader) {
    this(context);

    this.imageLoader = imageLoader;
    size = getResources().getDimensionPixelSize(R.dimen.size_6);
    init();
  }

  public ProductView(Context context) {
    super(context);
  }

  public ProductView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProductView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void init() {
    initLayout();
    initViews();
  }

  private void initLayout() {
    setOrientation(LinearLayout.VERTICAL);
    ButterKnife.bind(this, inflate(getContext(), R.layout.view_product, this));
  }

  private void initViews() {
    amountSelector.setMinAmount(1);
    // Registering this view routes every amount change to onAmountChanged.
    amountSelector.setOnAmountChangedListener(this);
    colorizeIcon();
    setListener(productListener);
  }

  private void colorizeIcon() {
    // Tints the icon's current drawable with the toolbar colour; it has to run again after each
    // setImageResource, which swaps in an untinted drawable.
    detailViewIcon.setImageDrawable(ViewUtils.getColoredDrawable(detailViewIcon.getDrawable(), getResources().getColor(R.color.background_toolbar)));
  }

  public void setListener(ProductListener productListener) {
    this.productListener = productListener;
  }

  public void bindTo(ProductBase product) {
    cachedProduct = product;
    name.setText(cachedProduct.getName());
    loadImage(cachedProduct);
    amountSelector.setAmount(cachedProduct.getQuantity());
    // Re-applies the product's own quantity before updatePrice reads getTotalPrice.
    cachedProduct.updateQuantity(cachedProduct.getQuantity());
    updatePrice();

    bindProductDetailViewTo(cachedProduct);
  }

  private void bindProductDetailViewTo(ProductBase product) {
    // With preparations, the icon shows and the panel is enabled but keeps its visibility; with
    // none, icon and panel are hidden and the panel disabled, so container clicks return early.
    if (product.getPreparations().size() > 0) {
      detailViewIcon.setVisibility(View.VISIBLE);
      detailProductView.bindTo(product);
      detailProductView.setEnabled(true);
    } else {
      detailViewIcon.setVisibility(View.GONE);
      detailProductView.setVisibility(View.GONE);
      detailProductView.setEnabled(false);
    }
  }

  @OnClick(R.id.container) public void showOrHideProductDetailView() {
    if (!detailProductView.isEnabled()) return;

    // Only VISIBLE and GONE are toggled; an INVISIBLE panel matches neither case and stays as is,
    // though the icon is still tinted and rotated below.
    switch (detailProductView.getVisibility()) {
      case View.VISIBLE:
        detailProductView.setVisibility(View.GONE);
        detailViewIcon.setImageResource(R.drawable.ic_detail_arrow_down);
        break;
      case View.GONE:
        detailProductView.setVisibility(View.VISIBLE);
        detailViewIcon.setImageResource(R.drawable.ic_detail_arrow_up);
        break;
    }

    colorizeIcon();
    ViewUtils.rotateView180Degrees(this, detailViewIcon);
  }

  protected void loadImage(ProductBase product) {
    // With an image, the URL is parsed for a size-by-size image and loaded with the placeholder
    // shown while loading and on error; otherwise the placeholder is set directly.
    if (!TextUtils.isEmpty(product.getImage())) {
      String parsedUrl = new ImageUrlParser().parseUrl(product.getImage(), size, size);
      imageLoader
          .load(parsedUrl)
          .withError(R.drawable.ic_logo_placeholder)
          .withPlaceHolder(R.drawable.ic_logo_placeholder)
          .into(image)
          .apply();
    } else {
      image.setImageResource(R.drawable.ic_logo_placeholder);
    }
  }

  private void updatePrice() {
    Amount amount = cachedProduct.getTotalPrice();
    // -0.01 marks a price that could not be resolved
    boolean isPriceToShow = amount.getViewAmount() != -0.01F && amount.getViewAmount() != 0;
    // The price is hidden (null text) when the view amount is 0 or the -0.01 marker; otherwise
    // 12.5, say, shows as "12.50 €" in an English locale and "12,50 €" in a German one.
    String priceText = isPriceToShow ? String.format(Locale.getDefault(), "%.2f €", amount.getViewAmount()) : null;
    price.setText(priceText);
  }

  @Override public void onAmountChanged(int previousAmount, int newAmount) {
    // Quantity is updated first so the price and panel show the new amount before the listener
    // gets the product.
    cachedProduct.updateQuantity(newAmount);
    updatePrice();
    updateProductDetailView();

    if (productListener != null) {
      productListener.onProductAmountChanged(cachedProduct);
    }
  }

  private void updateProductDetailView() {
    if (cachedProduct.getPreparations().size() > 0) {
      detailProductView.updateDetailProductViewTo(cachedProduct);
    }
  }

  public interface ProductListener {

    void onProductAmountChanged(ProductBase productBase);
  }

}
