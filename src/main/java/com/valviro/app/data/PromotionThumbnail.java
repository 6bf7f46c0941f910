/*
 * Mutable holder for a tile's texts, links, state, distance and end date, created empty and filled
 * through setters. Every field stays null until it is set, except distance, which starts at 0.0.
 */
package com.valviro.app.data;

import java.util.Date;

/**
 * What a promo or news tile shows.
 */
public class PromotionThumbnail {
  private String promoId;
  private String title;
  private String description;
  private String imageUrl;
  private String url;
  private String terms;
  /**
   * Null until setState is called, so code reading getState has to handle a missing state.
   */
  private PromotionState state;
  /**
   * A primitive, so a tile that was never given a distance reports 0.0 rather than null.
   */
  private double distance;
  private Date endDate;

  public PromotionThumbnail() {
  }

  public String getPromoId() {
    return promoId;
  }

  public void setPromoId(String promoId) {
    this.promoId = promoId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setTerms(String terms) {
    this.terms = terms;
  }

  public PromotionState getState() {
    return state;
  }

  public void setState(PromotionState state) {
    this.state = state;
  }

  public double getDistance() {
    return distance;
  }

  public void setDistance(double distance) {
    this.distance = distance;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }
}
