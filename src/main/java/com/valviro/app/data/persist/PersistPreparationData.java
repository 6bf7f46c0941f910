/*
 * ActiveAndroid row for one preparation. It is tied to its product only by the orderId and
 * productId strings, not by a foreign key. Neither key column is unique, so saving a new object
 * with the same keys adds another row instead of replacing one. Both keys have setters but no
 * getters here, so they are meant to be written before saving.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A preparation of a product in a favourite order, keyed by (orderId, productId).
 */
@Table(name = "Preparation")
public class PersistPreparationData extends Model {

  @Column(name = "orderId") private String orderId;

  @Column(name = "productId") private String productId;

  @Column(name = "preparationId") private String preparationId;

  @Column(name = "name") private String name;

  @Column(name = "description") private String description;

  @Column(name = "image") private String image;

  /**
   * Primitive int, so a row saved without a quantity stores 0, not NULL.
   */
  @Column(name = "quantity") private int quantity;

  public PersistPreparationData() {
    super();
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getPreparationId() {
    return preparationId;
  }

  public void setPreparationId(String preparationId) {
    this.preparationId = preparationId;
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
