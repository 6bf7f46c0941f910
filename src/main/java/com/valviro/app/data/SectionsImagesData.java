/*
 * Holds an image URL per home section, filled from a list in which each URL's position decides its
 * section. The two create methods use different position tables. Both write into the same map
 * without clearing it, so a later call overwrites only the sections it maps and keeps the rest.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.HomeSection;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionsImagesData implements Serializable {

  private Map<HomeSection,String> images;

  public SectionsImagesData() {
    this.images = new HashMap<>();
  }

  public SectionsImagesData(List<String> imagesUrls) {
    this.images = new HashMap<>(imagesUrls.size());
    createSectionImages(imagesUrls);
  }

  public String getImageUrl(HomeSection homeSection) {
    return images.get(homeSection);
  }

  /**
   * Positions 0 to 6 map to sections, and later positions are ignored. Position 3 fills both
   * PAYMENTS and PREPAID_CARD. PREPAID_CARD is stored before the null check, so a null URL there
   * is stored as null; null URLs at other positions are skipped.
   */
  public void createSectionImages(List<String> imagesUrls) {

    for (int i = 0; i < imagesUrls.size(); i++) {

      String url = imagesUrls.get(i);
      HomeSection homeSection = null;

      switch (i) {
        case 0:
          homeSection = HomeSection.CLUB_VIPS;
          break;
        case 1:
          homeSection = HomeSection.MAP_RESERVATIONS;// reserve
          break;
        case 2:
          homeSection = HomeSection.ORDERS;
          break;
        case 3:
          homeSection = HomeSection.PAYMENTS;
          images.put(HomeSection.PREPAID_CARD, url);
          break;
        case 4:
          homeSection = HomeSection.FAVOURITES;
          break;
        case 5:
          homeSection = HomeSection.SETTINGS;
          break;
        case 6:
          homeSection = HomeSection.MGM;
          break;
        default:

          break;
      }

      if (homeSection != null && url != null) {
        images.put(homeSection, url);
      }
    }
  }

  /**
   * Only positions 0 and 1 are used, so a three-item list sets CLUB_VIPS and MGM and ignores the
   * third URL.
   */
  public void createValviRoSectionImages(List<String> imagesUrls) {

    for (int i = 0; i < imagesUrls.size(); i++) {

      String url = imagesUrls.get(i);
      HomeSection homeSection = null;

      switch (i) {
        case 0:
          homeSection = HomeSection.CLUB_VIPS;
          break;
        case 1:
          homeSection = HomeSection.MGM;
          break;
        default:

          break;
      }

      if (homeSection != null && url != null) {
        images.put(homeSection, url);
      }
    }
  }
}
