/*
 * The home screen's display contract: HomePresenter pushes menu data, section images, the promo
 * image, tutorial prompts, logout completion and upgrade prompts through these methods. It also
 * inherits the user-data and server-error callbacks.
 */
package com.valviro.app.ui.home;

import com.valviro.app.data.SectionsImagesData;
import com.valviro.app.ui.common.activities.UserDataView;
import com.valviro.app.ui.common.callback.ServerView;
import com.torravio.valviro.core.data.HomeSectionsData;

public interface HomeView extends UserDataView, ServerView {
  /**
   * HomePresenter calls this after a user has loaded and been mapped.
   */
  void loadCampaigns();

  void loadPromosHomeImage(String lastCampaignImageUrl);

  void loadHomeMenu(HomeSectionsData homeSectionsData);

  void loadSectionImages(SectionsImagesData sectionImagesData);

  void onLogoutFinished();

  void upgradeAppDialog(String title, String message, String appVersion);

  void navigateToPlayStore(String playStoreUrl);

  void showFirstTutorial();

  void showUpdateTutorial();

  void notifyTutorialForReady();
}
