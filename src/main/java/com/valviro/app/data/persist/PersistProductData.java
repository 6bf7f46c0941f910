/*
 * ActiveAndroid row for one product of a favourite order. PersistOrderData keeps its product list
 * in memory only, so each product must be saved as its own row with orderId set. orderId has a
 * setter but no getter. No column is unique, so saving a new object never replaces an existing
 * product row.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A product of a favourite order, keyed by orderId. The price is not stored.
 */
@Table(name = "Product")
public class PersistProductData extends Model {

  @Column(name = "orderId") private String orderId;

  @Column(name = "productId") private String productId;

  @Column(name = "name") private String name;

  @Column(name = "description") private String description;

  @Column(name = "image") private String image;

  /**
   * Primitive int: an unset quantity is stored as 0 rather than NULL.
   */
  @Column(name = "quantity") private int quantity;

  public PersistProductData() {
    super();
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }
}
