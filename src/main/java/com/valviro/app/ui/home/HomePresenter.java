/*
 * Coordinates the home screen: it starts interactors through the shared executor and gets their
 * results back as Otto bus events, which it maps and passes to HomeView. Bus handlers only fire
 * between onResume, which registers the presenter, and onPause, which unregisters it. Home menu
 * data and section images are cached in fields after their first event, so later loadData calls
 * redraw from memory instead of running the interactors again. It also drives logout, decides
 * which tutorial to show from two boolean preferences, and reacts to version-check callbacks from
 * ConfigChecker.
 */
package com.valviro.app.ui.home;

import android.util.Log;

import com.valviro.app.data.SectionsImagesData;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.domain.interactors.events.LoadUserEvent;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.mappers.UIUserMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.HomeSectionsData;
import com.torravio.valviro.core.data.UserData;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.ConfigChecker;
import com.torravio.valviro.core.domain.listeners.CheckVersionListener;
import com.torravio.valviro.core.domain.listeners.TutorialListener;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.HomeImagesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.HomeSectionsEvent;
import com.torravio.valviro.core.interactors.events.ImageSectionsEvent;
import com.torravio.valviro.core.interactors.events.LoadCampaignsEvent;
import com.torravio.valviro.core.interactors.events.LogoutSessionEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class HomePresenter extends ServerPresenter
    implements CheckVersionListener, TutorialListener {
  private static final String TAG = HomePresenter.class.getSimpleName();

  private final Bus bus;
  private final InteractorExecutor interactorExecutor;
  private final LoadUserInteractor loadUserInteractor;
  private final DeleteUserInteractor deleteUserInteractor;
  private final LogOutInteractor logOutInteractor;
  private final HomeImagesInteractor homeImagesInteractor;
  private final HomeView homeView;
  private final StringPreference userIdPref;
  private final ConfigChecker configChecker;
  private SectionsImagesInteractor imagesInteractor;
  private LoadCampaignInteractor loadCampaignInteractor;
  private UICampaignsMapper uiCampaignsMapper;
  private UIUserMapper uiUserMapper;
  private PersistenceUserMapper persistUserMapper;
  private DeleteLocalAlertsInteractor deleteLocalAlertsInteractor;
  private IntPreference cardType;
  private IntPreference userType;
  private StringPreference lastPromoImage;
  private BooleanPreference firstTutoPref;
  private BooleanPreference updateTutoPref;
  /**
   * Cached section images; null until the first ImageSectionsEvent arrives, and a null value makes
   * loadHomeImageIfItIsNecessary run imagesInteractor again.
   */
  private SectionsImagesData homeSectionsData;
  /**
   * Cached home menu data, filled by onHomeSectionsEvent; despite the similar name it is separate
   * from homeSectionsData and is loaded by homeImagesInteractor.
   */
  private HomeSectionsData homeSectionData;

  public HomePresenter(Bus bus, InteractorExecutor interactorExecutor,
                       LoadUserInteractor loadUserInteractor,
                       DeleteUserInteractor deleteUserInteractor, LogOutInteractor logOutInteractor,
                       HomeImagesInteractor homeImagesInteractor,
                       SectionsImagesInteractor imagesInteractor,
                       LoadCampaignInteractor loadCampaignInteractor,
                       UICampaignsMapper uiCampaignsMapper, UIUserMapper uiUserMapper,
                       PersistenceUserMapper persistUserMapper, HomeView homeView,
                       DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
                       IntPreference cardType, IntPreference userType,
                       StringPreference lastPromoImage, StringPreference userIdPref,
                       BooleanPreference firstTutoPref,
                       BooleanPreference updateTutoPref, ConfigChecker configChecker) {
    super(homeView);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.loadUserInteractor = loadUserInteractor;
    this.deleteUserInteractor = deleteUserInteractor;
    this.logOutInteractor = logOutInteractor;
    this.homeImagesInteractor = homeImagesInteractor;
    this.imagesInteractor = imagesInteractor;
    this.loadCampaignInteractor = loadCampaignInteractor;
    this.uiCampaignsMapper = uiCampaignsMapper;
    this.uiUserMapper = uiUserMapper;
    this.persistUserMapper = persistUserMapper;
    this.homeView = homeView;
    this.deleteLocalAlertsInteractor = deleteLocalAlertsInteractor;
    this.cardType = cardType;
    this.userType = userType;
    this.lastPromoImage = lastPromoImage;
    this.userIdPref = userIdPref;
    this.firstTutoPref = firstTutoPref;
    this.updateTutoPref = updateTutoPref;
    this.configChecker = configChecker;
  }

  @Override
  public void onResume() {
    bus.register(this);
  }

  /**
   * Requests the menu first and then the section images; each half either starts its interactor or
   * redraws at once from the cached field.
   */
  public void loadData() {
    loadHomeSectionIfItIsNecessary();
    loadHomeImageIfItIsNecessary();
  }

  private void loadHomeImageIfItIsNecessary() {
    if (homeSectionsData == null) {
      interactorExecutor.execute(imagesInteractor);
    } else {
      homeView.loadSectionImages(homeSectionsData);
    }
  }

  private void loadHomeSectionIfItIsNecessary() {
    if (homeSectionData == null) {
      interactorExecutor.execute(homeImagesInteractor);
    } else {
      homeView.loadHomeMenu(homeSectionData);
    }
  }

  /**
   * With no arguments the varargs parameter is an empty array, and that empty array is still
   * passed to the interactor before it runs.
   */
  public void deleteAlertsFromLocal(AlertType... alertType) {
    deleteLocalAlertsInteractor.setType(alertType);
    interactorExecutor.execute(deleteLocalAlertsInteractor);
  }

  @Override
  public void onPause() {
    bus.unregister(this);
  }

  /**
   * The user type is derived from the cardType preference here, while logoutFromCloseSession
   * derives it from the userType preference.
   */
  public void loadUser() {
    // The stored card type code selects the UserType.
    loadUserInteractor.setUserData(userIdPref.get(), UserType.fromCode(cardType.get()));
    interactorExecutor.execute(loadUserInteractor);
  }

  /**
   * A null event or a null user is reported to the view as MEMBER_NOT_FOUND. Otherwise the
   * persisted user is mapped to UserData, then to the UI model, and only after that is the view
   * asked to load campaigns.
   */
  @Subscribe
  public void onUserLoadFinished(LoadUserEvent loadUserEvent) {
    if (loadUserEvent == null || loadUserEvent.getUserData() == null) {
      homeView.onServerErrorReceived(ErrorServerResponseType.MEMBER_NOT_FOUND);
    } else {
      if (homeView != null) {
        UserData userData = persistUserMapper.mapUserFromPersistence(loadUserEvent.getUserData());
        homeView.userLoaded(uiUserMapper.mapFromData(userData));
      }
      homeView.loadCampaigns();
    }
  }

  protected void loadCampaign() {
    // The limit of 1 asks for a single campaign, which is all that loadedPromos needs for the
    // promo image.
    loadCampaignInteractor.setUserId(userIdPref.get());
    loadCampaignInteractor.setLimit(1);
    interactorExecutor.execute(loadCampaignInteractor);
  }

  /**
   * lastPromoImage is written on every event, so a failed response, null campaigns or an empty
   * mapped list stores null. For example, a success with one campaign stores that campaign's image
   * URL and shows it, and a later failure replaces it with null.
   */
  @Subscribe
  public void loadedPromos(LoadCampaignsEvent loadCampaignsEvent) {
    String lastCampaignImageUrl = null;

    if (loadCampaignsEvent.getResponse().isSuccess()
        && loadCampaignsEvent.getCampaigns() != null) {
      lastCampaignImageUrl = getImageUrlFromLastCampaign(loadCampaignsEvent);

      if (lastCampaignImageUrl != null) {
        homeView.loadPromosHomeImage(lastCampaignImageUrl);
      }
    }

    lastPromoImage.set(lastCampaignImageUrl);
  }

  /**
   * The campaigns are mapped to UI models first; the URL is taken from index 0 of the mapped list,
   * and null is returned when that list is empty.
   */
  private String getImageUrlFromLastCampaign(LoadCampaignsEvent loadCampaignsEvent) {
    List<UICampaignData> campaignList =
        uiCampaignsMapper.mapCampaignsFromModel(loadCampaignsEvent.getCampaigns());

    int size = campaignList.size();
    return size > 0 ? campaignList.get(0).getImageUrl() : null;
  }

  @Subscribe
  public void onHomeSectionsEvent(HomeSectionsEvent event) {
    homeSectionData = event.getHomeSectionsData();
    homeView.loadHomeMenu(homeSectionData);
  }

  @Subscribe
  public void onImagesSectionsEvent(ImageSectionsEvent event) {
    // A new SectionsImagesData is built from the value the event returns, then cached so that
    // later loadData calls skip the interactor.
    homeSectionsData = new SectionsImagesData(event.getSectionImagesData().get());
    homeView.loadSectionImages(homeSectionsData);
  }

  /**
   * Both interactors are submitted in this order with the stored user id and the type derived from
   * userType; the view is told that logout finished only when LogoutSessionEvent arrives in
   * onLogoutSession.
   */
  public void logoutFromCloseSession() {
    deleteUserInteractor.setUserData(userIdPref.get(),
        UserType.fromCode(userType.get()));
    interactorExecutor.execute(deleteUserInteractor);
    interactorExecutor.execute(logOutInteractor);
  }

  @Subscribe
  public void onLogoutSession(LogoutSessionEvent event) {
    homeView.onLogoutFinished();
  }

  /**
   * Trace: if firstTutoPref is false, the first tutorial is shown and updateTutoPref is set to
   * true. The second check reads firstTutoPref again, and this method never writes it, so it is
   * still false and the update tutorial is skipped. If firstTutoPref is true and updateTutoPref is
   * false, only the update tutorial is shown. If both are true, neither is shown.
   */
  public void shouldTutorials() {
    boolean shouldFirstTuto = !firstTutoPref.get();

    if (shouldFirstTuto) {
      homeView.showFirstTutorial();
      updateTutoPref.set(true);
    }

    if (firstTutoPref.get() && !updateTutoPref.get()) {
      homeView.showUpdateTutorial();
    }

    // The listener is registered on every call, whichever tutorial branch ran, so onTutorialReady
    // or onTutorialNotAvailable can reach this presenter afterwards.
    configChecker.setTutorialReadyListener(this);
  }

  @Override public void onTutorialReady() {
    homeView.notifyTutorialForReady();
  }

  @Override public void onTutorialNotAvailable() {
    Log.e(TAG, "onTutorialNotAvailable");
  }

  @Override public void versionOutdatedDetected(String playStoreUrl) {
    homeView.navigateToPlayStore(playStoreUrl);
  }

  /**
   * Only appVersion is used. The upgrade dialog appears only when ConfigChecker reports that
   * version as newer, and otherwise the case is just logged.
   */
  @Override
  public void outdatedNewVersionDetected(String title, String message, int contentVersionCode,
      String appVersion, int currentVersionCode) {
    if (configChecker.hasNewVersionApp(appVersion)) {
      homeView.upgradeAppDialog(title, message, appVersion);
    } else {
      Log.d(TAG, "You have last appversion");
    }
  }

  @Override public void versionNoOutDatedVersionDetected() {
  }

  /**
   * The presenter passes itself as the CheckVersionListener, so the result arrives through one of
   * the three version callbacks above.
   */
  protected void checkNewAppVersion() {
    configChecker.checkIfNewAppVersionIsAvailable(this);
  }

  protected void resetVersionCheck() {
    configChecker.resetCheckVersionAppData();
  }
}
