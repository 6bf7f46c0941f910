package com.valviro.app.ui.common.drawer;

import com.torravio.valviro.core.data.HomeSection;

/**
 * One row of the navigation drawer: icon, title, the section it opens, whether it can be used,
 * and its pending notifications badge.
 */
public class NavigationOption {

  private final int iconResId;
  private final int titleResId;
  private int notifications;
  private final boolean available;
  private final HomeSection homeSection;

  public NavigationOption(int iconResId, int titleResId, int notifications, boolean available,
      HomeSection homeSection) {
    this.iconResId = iconResId;
    this.titleResId = titleResId;
    this.notifications = notifications;
    this.available = available;
    this.homeSection = homeSection;
  }

  public int getIconResId() {
    return iconResId;
  }

  public int getTitleResId() {
    return titleResId;
  }

  public int getNotifications() {
    return notifications;
  }

  /**
   * The badge never goes below 0.
   */
  public void setNotifications(int notifications) {
    this.notifications = Math.max(0, notifications);
  }

  public boolean isAvailable() {
    return available;
  }

  public HomeSection getHomeSection() {
    return homeSection;
  }
}
