package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

/**
 * A user's favourite order. Its products are stored as their own rows under orderId; the list
 * here is not a column. The brand is kept by code, since a brand row is replaced each time the
 * brands are saved again.
 */
@Table(name = "FavouriteOrder")
public class PersistOrderData extends Model {

  @Column(name = "orderId") private String orderId;

  @Column(name = "userId") private String userId;

  @Column(name = "name") private String name;

  @Column(name = "description") private String description;

  @Column(name = "brand") private String brand;

  private List<PersistProductData> products;

  public PersistOrderData() {
    super();
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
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

  public PersistBrand getBrand() {
    return new Select().from(PersistBrand.class).where("code = ?", brand).executeSingle();
  }

  public void setBrand(PersistBrand brand) {
    this.brand = brand != null ? brand.getCode() : null;
  }

  public void setProducts(List<PersistProductData> products) {
    this.products = products;
  }
}
