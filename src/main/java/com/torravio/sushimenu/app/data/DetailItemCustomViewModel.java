/*
 * Holds the state of a detail menu item. On top of the base title, subtitle and image URL, it
 * carries a price string, a PreparationType, a list position and three flags for detail
 * visibility, icon animation and icon updating. The full constructor sets price, preparation type
 * and position. All flags start false except updateIcon, which starts true.
 */
package com.torravio.sushimenu.app.data;

public class DetailItemCustomViewModel extends DefaultItemCustomViewModel {

  /**
   * Leaves price and preparationType null and position 0.
   */
  public DetailItemCustomViewModel() {
  }

  public DetailItemCustomViewModel(String title, String subtitle, String urlImage, String price,
      PreparationType preparationType, int position){
    super(title, subtitle, urlImage);
    this.price = price;
    this.preparationType = preparationType;
    this.position = position;

  }

  private String price;
  private boolean detailItemVisible;
  private PreparationType preparationType;
  private boolean animateIcon;
  private int position;
  /**
   * This initializer runs under both constructors, so icon updates stay on until
   * setUpdateIcon(false) is called.
   */
  private boolean updateIcon = true;

  public void setPrice(String price) {
    this.price = price;
  }

  public String getPrice() {
    return price;
  }

  public PreparationType getPreparationType() {
    return preparationType;
  }

  public void setPreparationType(PreparationType preparationType) {
    this.preparationType = preparationType;
  }

  /**
   * The setter and isDetailItemVisible share the detailItemVisible field even though their names
   * differ.
   */
  public void setDetailViewVisible(boolean value) {
    detailItemVisible = value;
  }

  public boolean isDetailItemVisible() {
    return detailItemVisible;
  }

  public void setAnimateIcon(boolean animate) {
    this.animateIcon = animate;
  }

  public boolean isAnimateIcon() {
    return animateIcon;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setUpdateIcon(boolean updateIcon) {
    this.updateIcon = updateIcon;
  }

  public boolean isUpdateIcon() {
    return updateIcon;
  }
}
