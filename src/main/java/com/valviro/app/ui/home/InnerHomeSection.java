/*
 * Defines the fixed home menu entries, each linking a title resource, a HomeImageKey, a
 * HomeSection, a menu position and an optional disabled flag. Image URLs are stored on the
 * constants themselves by matchImages. Since enum constants are single shared instances, every
 * reader in the process sees the last URLs matched.
 */
package com.valviro.app.ui.home;

import com.valviro.app.R;
import com.torravio.valviro.core.data.HomeImageKey;
import com.torravio.valviro.core.data.HomeSection;

import java.util.Map;

public enum InnerHomeSection {
  /**
   * Each entry's indexOnMenu matches its declaration position, 0 to 6, so orderByOrdinal and
   * byIndexOnMenu line up.
   */
  CLUB_VIPS(R.string.btn_club_vips, HomeImageKey.CARD, HomeSection.VIPS_CARD, 0),
  PAYMENTS(R.string.btn_payments, HomeImageKey.PAYMENTS, HomeSection.PAYMENTS, 1),
  PROMOTIONS(R.string.btn_promotions, HomeImageKey.CAMPAINGS, HomeSection.PROMOTIONS, 2),
  ORDERS(R.string.btn_orders, HomeImageKey.ORDERS, HomeSection.ORDERS, 3),
  MAP_RESERVATIONS(R.string.btn_map_reservations, HomeImageKey.MAP, HomeSection.MAP_RESERVATIONS,
      4),
  /**
   * These two entries use the five-argument constructor with disabled set to true, so isEnabled
   * returns false for them.
   */
  PREPAID_CARD(R.string.btn_prepaid_card, HomeImageKey.PREPAID, HomeSection.PREPAID_CARD, true, 5),
  CONTACT(R.string.btn_contact, HomeImageKey.CONTACT, HomeSection.SETTINGS, true, 6),;

  private final int titleRes;
  private final boolean disabled;
  private final HomeImageKey homeImageKey;
  private final HomeSection homeSection;
  private int indexOnMenu;
  /**
   * Mutable and stays null until matchImages finds a key equal to this constant's HomeImageKey
   * name.
   */
  private String imageUrl;

  InnerHomeSection(int titleRes, HomeImageKey homeImageKey, HomeSection homeSection,
      int indexOnMenu) {
    this(titleRes, homeImageKey, homeSection, false, indexOnMenu);
  }

  InnerHomeSection(int titleRes, HomeImageKey homeImageKey, HomeSection homeSection,
      boolean disabled, int indexOnMenu) {
    this.titleRes = titleRes;
    this.disabled = disabled;
    this.homeImageKey = homeImageKey;
    this.homeSection = homeSection;
    this.indexOnMenu = indexOnMenu;
  }

  /**
   * A server key matches only when it equals the enum constant name exactly, case included.
   * Unmatched keys are ignored, and a section with no matching key keeps its previous URL.
   * Example: a key "PAYMENTS" sets the URL for PAYMENTS.
   */
  public static void matchImages(Map<String, String> imageSections) {
    for (InnerHomeSection innerHomeSection : values()) {
      for (String imageSectionServer : imageSections.keySet()) {
        if (imageSectionServer.equals(innerHomeSection.homeImageKey.name())) {
          innerHomeSection.imageUrl = imageSections.get(imageSectionServer);
        }
      }
    }
  }

  /**
   * Walks all constants in declaration order. Any index outside 0 to 6 throws
   * IllegalStateException rather than returning null.
   */
  public static InnerHomeSection byIndexOnMenu(int index) {
    for (InnerHomeSection innerHomeSection : values()) {
      if (innerHomeSection.indexOnMenu == index) {
        return innerHomeSection;
      }
    }
    throw new IllegalStateException("Bad index");
  }

  public boolean isEnabled() {
    return !disabled;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public int getIndexOnMenu() {
    return indexOnMenu;
  }

  public HomeSection getAssociatedHomeSection() {
    return homeSection;
  }

  public HomeImageKey getImageKey() {
    return homeImageKey;
  }

  /**
   * Returns values(), which yields the constants in declaration order as a fresh array on each
   * call.
   */
  public static InnerHomeSection[] orderByOrdinal() {
    return values();
  }
}
