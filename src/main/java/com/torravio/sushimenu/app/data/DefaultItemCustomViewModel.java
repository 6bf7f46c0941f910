package com.torravio.sushimenu.app.data;

/**
 * One row of the layered menu: title, subtitle and the image shown beside it in the image list.
 */
public class DefaultItemCustomViewModel {

  private String id;
  private String title;
  private String subtitle;
  private String imageUrl;

  public DefaultItemCustomViewModel() {
  }

  public DefaultItemCustomViewModel(String title, String subtitle, String imageUrl) {
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
