/*
 * Drives the promos screen: it starts interactors through the executor and receives their results
 * as Otto events in its @Subscribe methods, which listen only between onResume and onPause. The
 * location path runs retrieveCurrentLocation, then a ChangeLocationEvent, then a country lookup,
 * then a GetCurrentCountryFromLocationEvent. That last event stores the coordinates, saves the
 * country in the session, reloads both the general and near-you campaign lists, and cancels a
 * 25-second timeout. Results are mapped to UICampaignData and kept in campaigns (inherited) and
 * campaignsNearYou, which the position getters and the has-loaded checks read. Most view updates
 * go only to a ComplexPromosView.
 */
package com.valviro.app.ui.home;

import android.annotation.SuppressLint;
import android.location.LocationManager;
import android.os.Handler;

import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.interactors.FindCurrentCountryInteractor;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.promos.ComplexPromosView;
import com.valviro.app.ui.promos.PromosBasicPresenter;
import com.valviro.app.ui.promos.PromosView;
import com.valviro.app.ui.utils.LocationUtils;
import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor;
import com.torravio.valviro.core.interactors.SendQRPromoInteractor;
import com.torravio.valviro.core.interactors.events.ChangeLocationEvent;
import com.torravio.valviro.core.interactors.events.GetCurrentCountryFromLocationEvent;
import com.torravio.valviro.core.interactors.events.LoadCampaignsEvent;
import com.torravio.valviro.core.interactors.events.LoadNearYouCampaignsEvent;
import com.torravio.valviro.core.interactors.events.SendQrPromoEvent;
import com.google.android.gms.common.api.ResolvableApiException;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromosPresenter extends PromosBasicPresenter {

  private static final String TAG = "PromosPresenter";
  /**
   * 25 * 1000 = 25000 ms, so the view hears of a timeout 25 seconds after a location request
   * unless a country result arrives first.
   */
  private static final long RETRIEVE_LOCATION_TIME_OUT_IN_MILLIS = 25 * 1000;

  //Locator
  private final FindCurrentLocationInteractor currentLocationInteractor;
  private final FindCurrentCountryInteractor findCurrentCountryInteractor;
  private LocationManager locationManager;
  /**
   * Created lazily and set back to null whenever pending callbacks are cleared, so null means no
   * timeout is pending.
   */
  private Handler locationTimeOutHandler;
  private SessionManager sessionManager;

  private final NotificationsGenerator notificationsGenerator;
  private LoadCampaignNearYouInteractor loadCampaignNearYouInteractor;
  private SendQRPromoInteractor sendQRPromoInteractor;
  private final DeleteLocalAlertsInteractor deleteLocalAlertsInteractor;
  private BooleanPreference firstScanQRTutorialShown;
  /**
   * Starts as an empty list, so hasLoadedPromosNearYouData returns false before the first load.
   */
  private List<UICampaignData> campaignsNearYou = new ArrayList<>();
  /**
   * One shared instance, changed in place by setCoordinates and handed by reference to the
   * near-you interactor on every load.
   */
  private Coordinates coordinates = new Coordinates();
  /**
   * Becomes true when a location request starts and false when any LoadNearYouCampaignsEvent
   * arrives, whether or not it succeeded.
   */
  private boolean loadingNearCampaign = false;

  @Inject public PromosPresenter(Bus bus, InteractorExecutor interactorExecutor, LoadCampaignInteractor loadCampaignInteractor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, NotificationsGenerator notificationsGenerator,
      LoadCampaignNearYouInteractor loadCampaignNearInteractor, SendQRPromoInteractor sendQRPromoInteractor,
      @UserId StringPreference userIdPreference,
      @FirstScanQRTutorialShown BooleanPreference firstScanQRTutorialShown,
      PromosView promosView, UICampaignsMapper uiCampaignsMapper, LocationManager locationManager, SessionManager sessionManager,
      FindCurrentLocationInteractor currentLocationInteractor, FindCurrentCountryInteractor findCurrentCountryInteractor) {

    // The superclass takes the shared dependencies; sessionManager is also kept here for the
    // country-location calls.
    super(bus, interactorExecutor, loadCampaignInteractor, userIdPreference, promosView, uiCampaignsMapper, sessionManager);
    this.deleteLocalAlertsInteractor = deleteLocalAlertsInteractor;
    this.notificationsGenerator = notificationsGenerator;
    this.loadCampaignNearYouInteractor = loadCampaignNearInteractor;
    this.sendQRPromoInteractor = sendQRPromoInteractor;
    this.firstScanQRTutorialShown = firstScanQRTutorialShown;
    this.locationManager = locationManager;
    this.sessionManager = sessionManager;
    this.currentLocationInteractor = currentLocationInteractor;
    this.findCurrentCountryInteractor = findCurrentCountryInteractor;
  }

  /**
   * Unregistering stops events posted while paused from reaching this presenter, and clearing the
   * handler keeps the timeout from firing on a paused view.
   */
  @Override public void onPause() {
    bus3.unregister(this);
    cleanLocationTimeOutHandler();
  }

  private void cleanLocationTimeOutHandler() {
    if (locationTimeOutHandler != null) {
      // Passing null removes every pending callback on this handler, and dropping the handler lets
      // the next timeout start with a fresh one.
      locationTimeOutHandler.removeCallbacksAndMessages(null);
      locationTimeOutHandler = null;
    }
  }

  @Override public void onResume() {
    // Registration must happen before results are posted, or the @Subscribe methods below miss
    // them.
    bus3.register(this);
  }

  public boolean showScanQRTutorial(){
    // Returns true only when the preference is still false and the view was asked to show the
    // tutorial; the preference is not updated here.
    if(!firstScanQRTutorialShown.get()){
      promosView.showScanQRTutorial();
      return true;
    }
    return false;
  }

  public void retrieveCurrentLocation() {
    // The flag is set before the request, and the timeout starts right after the request, so it
    // measures from the moment the request was sent.
    loadingNearCampaign = true;
    requestLocationChanges();
    handleRetrieveLocationTimeOut();
  }

  @Subscribe public void onCurrentCountryFromLocationReceived(GetCurrentCountryFromLocationEvent event) {
    String countryISO = event.getCountryISO();
    Location location = event.getLocation();
    // For a valid country the event's location becomes the coordinates and both lists reload; an
    // invalid country is reported to the view like a timeout.
    if(LocationUtils.isValidCountry(countryISO)) {
      setCoordinates(location.getLongitude(), location.getLatitude());
      loadCampaingsByLocationCountry(countryISO);
    } else {
      if (promosView instanceof ComplexPromosView) {
        ((ComplexPromosView) promosView).retrieveLocationTimeOut();
      }
    }
  }

  /**
   * There are three cases: a location starts the country lookup, a missing location with an
   * exception lets the view offer a settings resolution, and otherwise the view hears of a
   * timeout.
   */
  @Subscribe public void onLocationReceived(ChangeLocationEvent event) {
    Location location = event.getLocation();
    if (location != null) {
      getCurrentCountryFromLocation(location);
    } else if(event.getException() != null) {
      ResolvableApiException resolvableApiException = (ResolvableApiException) event.getException();
      promosView.showResolvableSettings(resolvableApiException);
    } else {
      if (promosView instanceof ComplexPromosView) {
        ((ComplexPromosView) promosView).retrieveLocationTimeOut();
      }
    }
  }

  private void getCurrentCountryFromLocation(Location location) {
    // The country interactor needs the view's Context as well as the location, so both are set
    // before it is executed.
    findCurrentCountryInteractor.setLocation(promosView.getContext(), location);
    interactorExecutor.execute(findCurrentCountryInteractor);
  }

  public void loadCampaingsByCachedLocation(){
    // Reuses the last country saved in the session, without asking for a new location.
    loadCampaingsByLocationCountry(sessionManager.getCurrentCountryLocation());
  }

  public void loadCampaingsByLocationCountry(String countryISO){
    // The country is saved before both loads start, and the timeout is cleared afterwards so no
    // late timeout follows a successful lookup.
    sessionManager.setCurrentCountryLocation(countryISO);
    retrieveCampaigns();
    loadNearYouCampaigns();
    cleanLocationTimeOutHandler();
  }

  @SuppressLint("MissingPermission")
  private void requestLocationChanges() {
    interactorExecutor.execute(currentLocationInteractor);
  }

  private void handleRetrieveLocationTimeOut() {
    // The existing handler is reused, so repeated requests queue extra timeouts on it, and
    // cleanLocationTimeOutHandler removes all of them at once.
    if (locationTimeOutHandler == null) {
      locationTimeOutHandler = new Handler();
    }

    // Fires once after 25 seconds unless it is cancelled first by loadCampaingsByLocationCountry
    // or onPause; only a ComplexPromosView reacts to it.
    locationTimeOutHandler.postDelayed(new Runnable() {
      @Override public void run() {
        if (promosView instanceof ComplexPromosView) {
          ((ComplexPromosView) promosView).retrieveLocationTimeOut();
        }
      }
    }, RETRIEVE_LOCATION_TIME_OUT_IN_MILLIS);
  }

  public void reversePromosOrder() {
    reversePromos();
  }

  public UICampaignData getPromo(int position) {
    // The position indexes the list most recently mapped in loadedPromos.
    return campaigns.get(position);
  }
  
  public UICampaignData getPromoNearYou(int position) {
    return campaignsNearYou.get(position);
  }
  
  public void filterCampaigns(List<LocatorFilter> filters) {
    // Unlike retrieveCampaigns, this does not show loading; the result comes back through
    // loadedPromos.
    loadCampaignInteractor.setUserId(userIdPreference.get());
    List<String> filterMarksType = obtainFiltersFromLocatorFilters(filters);
    loadCampaignInteractor.setBrandFilters(filterMarksType);
    interactorExecutor.execute(loadCampaignInteractor);
  }

  public void filterNearYouCampaigns(List<LocatorFilter> filters) {
    loadCampaignNearYouInteractor.setUserId(userIdPreference.get());
    List<String> filterMarksType = obtainFiltersFromLocatorFilters(filters);
    loadCampaignNearYouInteractor.setBrandFilters(filterMarksType);
    // Uses the coordinates last stored from a country event, or an untouched Coordinates if none
    // has arrived yet.
    loadCampaignNearYouInteractor.setCoordinates(coordinates);
    interactorExecutor.execute(loadCampaignNearYouInteractor);
  }

  private List<String> obtainFiltersFromLocatorFilters(List<LocatorFilter> locatorFilters) {
    // Keeps only the codes of selected filters, in input order; for example, A selected, B
    // unselected and C selected gives [A's code, C's code], and no selection gives an empty list.
    List<String> filters = new ArrayList<>(locatorFilters.size());
    for (LocatorFilter locatorFilter : locatorFilters) {
      if (locatorFilter.isSelected()) {
        filters.add(locatorFilter.getCode());
      }
    }
    return filters;
  }

  @Subscribe public void loadedPromos(LoadCampaignsEvent event) {
    // On success with null campaigns the stored list and the view stay unchanged; a failed
    // response goes to the inherited reportServerError.
    if (event.getResponse().isSuccess()) {
      if (event.getCampaigns() != null) {
        campaigns = uiCampaignsMapper.mapCampaignsFromModel(event.getCampaigns());
        returnPromosToPromoView(event);
      }
    } else {
      reportServerError(event);
    }
  }

  private void returnPromosToPromoView(LoadCampaignsEvent event) {
    // A filter result goes to promosFiltered on a complex view, while a plain load is published
    // through the inherited publishPromos.
    if (event.isFilterOperation()) {
      returnFilteredPromosToPromoView();
    } else {
      publishPromos();
    }
  }

  private void returnFilteredPromosToPromoView() {
    if (promosView instanceof ComplexPromosView) {
      ((ComplexPromosView) promosView).promosFiltered(mapToThumbnails(campaigns));
    }
  }

  @Subscribe public void loadedPromosNearYou(LoadNearYouCampaignsEvent event) {
    // The flag is cleared before the response is checked, so a failed load also ends the loading
    // state.
    loadingNearCampaign = false;
    if (event.getResponse().isSuccess()) {
      if (event.getCampaigns() != null) {
        campaignsNearYou = uiCampaignsMapper.mapCampaignsFromModel(event.getCampaigns());
        returnPromosNearYouToPromoView(event);
      }
    } else {
      reportServerError(event);
    }
  }

  private void returnPromosNearYouToPromoView(LoadNearYouCampaignsEvent event) {
    if (event.isFilterOperation()) {
      returnFilteredPromosNearYouToPromoView();
    } else {
      returnLoadedPromosNearYouToPromoView();
    }
  }

  private void returnFilteredPromosNearYouToPromoView() {
    if (promosView instanceof ComplexPromosView) {
      ((ComplexPromosView) promosView).promosNearYouFiltered(mapToThumbnails(campaignsNearYou));
    }
  }

  private void returnLoadedPromosNearYouToPromoView() {
    if (promosView instanceof ComplexPromosView) {
      ((ComplexPromosView) promosView).promosNearYouLoaded(mapToThumbnails(campaignsNearYou));
    }
  }

  /**
   * Loads only when nothing is held yet, while refreshCampaigns always reloads.
   */
  @Override public void loadCampaigns() {
    if (needToLoadCampaigns()) retrieveCampaigns();
  }

  private boolean needToLoadCampaigns() {
    return campaigns == null || campaigns.size() <= 0;
  }

  /**
   * With withLocation, a valid country later reloads the campaigns again through
   * loadCampaingsByLocationCountry, so retrieveCampaigns can run twice.
   */
  public void refreshCampaigns(boolean withLocation) {
    retrieveCampaigns();

    if (withLocation) {
      retrieveCurrentLocation();
    }
  }

  private void retrieveCampaigns() {
    if (promosView instanceof ComplexPromosView) {
      ((ComplexPromosView) promosView).showLoading();
    }
    // The user id is read on every call, so a changed preference applies to the next load.
    loadCampaignInteractor.setUserId(userIdPreference.get());
    interactorExecutor.execute(loadCampaignInteractor);
  }

  private void loadNearYouCampaigns() {
    if (promosView instanceof ComplexPromosView) {
      ((ComplexPromosView) promosView).showLoading();
    }
    loadCampaignNearYouInteractor.setUserId(userIdPreference.get());
    // The shared coordinates are passed again on each load, together with a false all-countries
    // setting.
    loadCampaignNearYouInteractor.setCoordinates(coordinates);
    loadCampaignNearYouInteractor.setAllCountries(false);
    interactorExecutor.execute(loadCampaignNearYouInteractor);
  }

  private void setCoordinates(android.location.Location location) {
    coordinates.setLongitude(location.getLongitude());
    coordinates.setLatitude(location.getLatitude());
  }

  /**
   * The longitude comes first, matching the call in onCurrentCountryFromLocationReceived.
   */
  private void setCoordinates(double longitude, double latitude) {
    coordinates.setLongitude(longitude);
    coordinates.setLatitude(latitude);
  }

  /**
   * This is the exact negation of needToLoadCampaigns.
   */
  public boolean hasLoadedPromosData() {
    return campaigns != null && campaigns.size() > 0;
  }

  public boolean hasLoadedPromosNearYouData() {
    return campaignsNearYou != null && campaignsNearYou.size() > 0;
  }

  public void sendQrData(String qrData) {
    // The scanned QR text is sent as the ticket code; the outcome arrives as a SendQrPromoEvent in
    // sentQrPromo.
    sendQRPromoInteractor.setTicketCode(qrData);
    interactorExecutor.execute(sendQRPromoInteractor);
  }

  @Subscribe public void sentQrPromo(SendQrPromoEvent event) {
    if (event.getResponse().isSuccess()) {
      promosView.sentQRPromoSuccessFul();
    } else {
      reportServerError(event);
    }
  }

  public boolean isLoadingNearCampaings() {
    return loadingNearCampaign;
  }
}
