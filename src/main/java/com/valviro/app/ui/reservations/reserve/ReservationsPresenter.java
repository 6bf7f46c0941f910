/*
 * Drives the reservations screen by running interactors on the executor and showing their results
 * in ReservationsView. loadLastReservations and loadNearMeReservations start the work, and the
 * results come back as bus events to busListener. Near-me results take two steps: first the
 * current location, then the reservation points around it. Each result is kept in a field, so
 * filterUnities can later narrow the three lists by brand code without loading them again.
 */
package com.valviro.app.ui.reservations.reserve;

import android.util.Log;

import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBasePresenter;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.LocatedEntity;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.PointType;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.GetReservationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.torravio.valviro.core.interactors.events.ChangeLocationEvent;
import com.torravio.valviro.core.interactors.events.GetFavouriteEvent;
import com.torravio.valviro.core.interactors.events.GetReservationsEvent;
import com.torravio.valviro.core.interactors.events.LocationPointsRequestedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservationsPresenter extends FavouritesUnitiesBasePresenter {

  // Bus subscriber, registered only while the presenter is resumed
  private Object busListener = new Object() {
    // The handlers sit on an inner object, so only that object is registered with the bus. This is
    // the second step of the near-me chain: once a location arrives, the shared points interactor
    // is set up for the nearest reservation points and run. Its settings persist between runs. The
    // filters are whatever the latest loadNearMeReservations stored, and stay null if that was
    // never called.
    @Subscribe public void onLocationReceived(ChangeLocationEvent event) {
      findLocationPointsInteractor.setNearest(true);
      findLocationPointsInteractor.setPointType(PointType.RESERVATION);
      findLocationPointsInteractor.setLocation(event.getLocation());
      findLocationPointsInteractor.setFilters(locatorFilters);
      interactorExecutor.execute(findLocationPointsInteractor);
    }

    @Subscribe public void onLocationPointsRequested(LocationPointsRequestedEvent event) {
      // Progress is hidden before the branch so that both success and failure clear it; on success
      // the list is also cached for filterUnities.
      reservationsView.hideProgress();
      if (event.isSuccess()) {
        unitiesFromPoints = createUnitiesFromPoints(event.getPoints());
        reservationsView.showNearMeUnities(unitiesFromPoints);
      } else {
        reservationsView.onServerErrorReceived();
      }
    }

    @Subscribe public void onGetReservationsEvent(GetReservationsEvent event) {
      reservationsView.hideProgress();
      // Success is read from the wrapped response, unlike the points event. Failures go to the
      // inherited reportServerError rather than to the view's server error callback.
      if (event.getResponse().isSuccess()) {
        lastReservationsUnities = getUnitiesFromReservations(event.getReservations());
        reservationsView.showLastReservationsUnities(lastReservationsUnities);
      } else {
        reportServerError(event);
      }
    }

    @Subscribe public void onGetFavouriteUnitiesEvent(GetFavouriteEvent event) {
      // There is no success check here. The event's unities are cached as given and shown through
      // the inherited view field.
      favouriteUnities = event.getUnities();
      view.showFavouriteUnities(favouriteUnities);
      view.hideProgress();
    }
  };

  private Bus bus;
  InteractorExecutor interactorExecutor;
  private GetReservationsInteractor getReservationsInteractor;
  private FindCurrentLocationInteractor findCurrentLocationInteractor;
  FindLocationPointsInteractor findLocationPointsInteractor;

  /**
   * Results from the latest events. Each stays null until its first event arrives, and
   * filterUnities then passes that null on to the view.
   */
  List<Unity> lastReservationsUnities;
  List<Unity> unitiesFromPoints;
  List<Unity> favouriteUnities;
  List<LocatorFilter> locatorFilters;

  ReservationsView reservationsView;

  @Inject public ReservationsPresenter(Bus bus, InteractorExecutor interactorExecutor,
      GetFavouritesInteractor favouritesInteractor,
      SectionsImagesInteractor sectionsImagesInteractor,
      UpdateFavouriteStatusInteractor updateFavouriteStatusInteractor,
      GetReservationsInteractor getReservationsInteractor,
      FindCurrentLocationInteractor findCurrentLocationInteractor,
      FindLocationPointsInteractor findLocationPointsInteractor,
      ReservationsView reservationsView) {

    super(bus, interactorExecutor, favouritesInteractor, sectionsImagesInteractor,
        updateFavouriteStatusInteractor, reservationsView, HomeSection.MAP_RESERVATIONS);

    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getReservationsInteractor = getReservationsInteractor;
    this.findCurrentLocationInteractor = findCurrentLocationInteractor;
    this.findLocationPointsInteractor = findLocationPointsInteractor;
    this.reservationsView = reservationsView;
  }

  /**
   * Each onResume must be matched by one onPause. Otto rejects unregistering an object that is not
   * registered, so calling onPause without a preceding onResume throws.
   */
  @Override public void onResume() {
    this.bus.register(busListener);
  }

  @Override public void onPause() {
    this.bus.unregister(busListener);
  }

  @Override public void unityClicked(Unity unity) {

    UnityBasicViewModel unityBasicViewModel = new UnityBasicViewModel(unity);

    reservationsView.navigateToStartReservationWizard(unityBasicViewModel);
  }

  /**
   * The result arrives later as a GetReservationsEvent, which is handled only if busListener is
   * registered at that time.
   */
  public void loadLastReservations() {
    interactorExecutor.execute(this.getReservationsInteractor);
  }

  public void loadNearMeReservations() {
    // Passes a new empty list, so the stored filters are not null on this path.
    loadNearMeReservations(new ArrayList<LocatorFilter>());
  }

  public void loadNearMeReservations(List<LocatorFilter> locatorFilters) {
    // The filters must be stored before the location request runs, because the ChangeLocationEvent
    // handler reads them to build the points request.
    this.locatorFilters = locatorFilters;
    interactorExecutor.execute(this.findCurrentLocationInteractor);
  }

  /**
   * Re-filters the cached lists in memory without new requests; progress is shown and hidden
   * within this one call.
   */
  public void filterUnities(List<LocatorFilter> filters) {
    reservationsView.showProgress();
    reservationsView.showNearMeUnities(filterUnitiesList(unitiesFromPoints, filters));
    reservationsView.showFavouriteUnities(filterUnitiesList(favouriteUnities, filters));
    reservationsView.showLastReservationsUnities(
        filterUnitiesList(lastReservationsUnities, filters));
    reservationsView.hideProgress();
  }

  /**
   * Null unities or null filters give null, and with no selected filter the same list instance is
   * returned. Otherwise a unity is added once for each selected filter whose code equals its brand
   * code. For example, with brands A, B and C and selected filters A and C, the result holds the A
   * and C unities. Two selected filters with the same code add a unity twice.
   */
  private List<Unity> filterUnitiesList(List<Unity> unities, List<LocatorFilter> filters) {

    if (unities == null) {
      return null;
    }

    if (filters == null) {
      return null;
    }

    List<LocatorFilter> selectedFilters = obtainSelectedFilters(filters);

    if (selectedFilters.size() == 0) {
      return unities;
    } else {

      List<Unity> result = new ArrayList<Unity>();
      for (Unity unity : unities) {
        String unityChainId = unity.getBrand().getCode();

        for (LocatorFilter locatorFilter : selectedFilters) {
          if (unityChainId.equals(locatorFilter.getCode())) {
            result.add(unity);
          }
        }
      }
      return result;
    }
  }

  /**
   * Keeps only the filters marked selected, in their original order; null input gives an empty
   * list.
   */
  private List<LocatorFilter> obtainSelectedFilters(List<LocatorFilter> filters) {

    if (filters == null) {
      return new ArrayList<LocatorFilter>();
    }

    List<LocatorFilter> selectedFilters = new ArrayList<LocatorFilter>(filters.size());

    for (LocatorFilter locatorFilter : filters) {

      if (locatorFilter.isSelected()) {
        selectedFilters.add(locatorFilter);
      }
    }
    return selectedFilters;
  }  
  
  /**
   * Only the first entity of each point is used, so a point with an empty entity list makes get(0)
   * throw. Entities that are not a Unity are logged and skipped, and null points give an empty
   * list.
   */
  final List<Unity> createUnitiesFromPoints(List<LocationPoint> points) {
    List<Unity> unities = new ArrayList<>();
    if (points != null) {

      for (LocationPoint locationPoint : points) {

        LocatedEntity locatedEntity = locationPoint.getEntities().get(0);

        if (locatedEntity instanceof Unity) {
          unities.add((Unity) locatedEntity);
        } else {
          Log.e(getClass().getSimpleName(), "locatedEntity not instanceof Unity");
        }
      }
    }

    return unities;
  }

  /**
   * Adds one unity per reservation in list order, so a unity reserved twice appears twice; null
   * reservations give an empty list.
   */
  final ArrayList<Unity> getUnitiesFromReservations(List<Reservation> reservations) {
    ArrayList<Unity> unities = new ArrayList<>();
    if (reservations != null) {

      for (Reservation reservation : reservations) {

        unities.add(reservation.getUnity());
      }
    }

    return unities;
  }

  /**
   * Returns a new list of the unities whose isAcceptReservations is true, in their original order.
   * The input must not be null, since the loop dereferences it.
   */
  public List<Unity> filterReservationsOnlyUnities(List<Unity> unities){
    List<Unity> unitiesAcceptingReservations = new ArrayList<Unity>();

    for (Unity unity: unities) {

      if (unity.isAcceptReservations()) {
        unitiesAcceptingReservations.add(unity);
      }
    }
    return unitiesAcceptingReservations;
  }
}
