/*
 * ActiveAndroid row describing a brand: display name, image, pin and page URLs, description,
 * picture, allergens link, enabled and filter flags, and a PersistOrders value. Each field maps to
 * the column named in its annotation, and code is the unique key.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per brand code. Saving a code that already exists replaces that row.
 */
@Table(name = "Brand")
public class PersistBrand extends Model {

  /**
   * With REPLACE, SQLite deletes the conflicting row and inserts the new one whole. Every column
   * therefore takes the new object's value, and fields left unset become null or false instead of
   * keeping the stored data.
   */
  @Column(name = "code", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
  private String code;

  @Column(name = "displayName") private String displayName;

  @Column(name = "imageUrl") private String imageUrl;

  @Column(name = "pinUrl") private String pinUrl;

  @Column(name = "url") private String url;

  @Column(name = "description") private String description;

  @Column(name = "picture") private String picture;

  @Column(name = "allergensUrl") private String allergensUrl;

  /**
   * A primitive, so a brand saved without setEnabled is stored as false.
   */
  @Column(name = "enabled") private boolean enabled;

  /**
   * The column is named isFilter while the field is named filter; queries against the table must
   * use the column name.
   */
  @Column(name = "isFilter") private boolean filter;

  @Column(name = "orders") private PersistOrders persistOrders;

  public PersistBrand() {
    super();
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setPinUrl(String pinUrl) {
    this.pinUrl = pinUrl;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getPicture() {
    return picture;
  }

  public void setPicture(String picture) {
    this.picture = picture;
  }

  public String getAllergensUrl() {
    return allergensUrl;
  }

  public void setAllergensUrl(String allergensUrl) {
    this.allergensUrl = allergensUrl;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isFilter() {
    return filter;
  }

  public void setFilter(boolean filter) {
    this.filter = filter;
  }

  public PersistOrders getPersistOrders() {
    return persistOrders;
  }

  public void setPersistOrders(PersistOrders persistOrders) {
    this.persistOrders = persistOrders;
  }
}
