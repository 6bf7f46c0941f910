/*
 * Builds LocatorInteractorsDelegate instances for Dagger 1 by constructor injection. attach must
 * run first: it resolves one Binding per constructor parameter through the Linker. getDependencies
 * then reports those same bindings so the graph can validate and link them. get reads each binding
 * in constructor-parameter order and passes the values to a new delegate. No members-injection
 * bindings are reported because the delegate receives everything through its constructor.
 */
package com.valviro.app.ui.locator;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignPointsInteractor;
import com.torravio.valviro.core.interactors.LoadUnityPointInteractor;
import com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor;
import com.torravio.valviro.core.interactors.UnityDetailInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts both as the graph's binding for the delegate and as a javax.inject Provider of it, so
 * callers can obtain instances through either interface.
 */
public final class LocatorInteractorsDelegate$$InjectAdapter extends Binding<LocatorInteractorsDelegate> implements Provider<LocatorInteractorsDelegate> {
  /**
   * Each field holds the resolved binding for one constructor argument; all stay null until attach
   * runs, so calling get before attach fails with a NullPointerException.
   */
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<FindCurrentLocationInteractor> currentLocationInteractor;
  private Binding<FindLocationPointsInteractor> findLocationPointsInteractor;
  private Binding<RequestAddressSuggestionsInteractor> requestAddressSuggestionsInteractor;
  private Binding<UpdateFavouriteStatusInteractor> updateUnitFavouriteStatusInteractor;
  private Binding<GetActiveFiltersInteractor> getActiveFiltersInteractor;
  private Binding<UnityDetailInteractor> unityDetailInteractor;
  private Binding<GetUnityCampaignsInteractor> getUnityCampaignsInteractor;
  private Binding<LoadCampaignPointsInteractor> loadCampaignCloseToLocationInteractor;
  private Binding<LoadUnityPointInteractor> loadUnityPointInteractor;
  private Binding<StringPreference> userIdPreference;

  public LocatorInteractorsDelegate$$InjectAdapter() {
    // The keys are the provide key and the members key for the delegate. The false argument makes
    // the binding non-singleton, so every get call constructs a fresh delegate. The class argument
    // records which type required the binding, for error reporting.
    super("com.valviro.app.ui.locator.LocatorInteractorsDelegate", "members/com.valviro.app.ui.locator.LocatorInteractorsDelegate", false, LocatorInteractorsDelegate.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request passes this adapter's class loader, so the linker can load the requested types
    // from the same loader.
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    currentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    findLocationPointsInteractor = (Binding<FindLocationPointsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindLocationPointsInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    requestAddressSuggestionsInteractor = (Binding<RequestAddressSuggestionsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    updateUnitFavouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    getActiveFiltersInteractor = (Binding<GetActiveFiltersInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetActiveFiltersInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    unityDetailInteractor = (Binding<UnityDetailInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UnityDetailInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    getUnityCampaignsInteractor = (Binding<GetUnityCampaignsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    loadCampaignCloseToLocationInteractor = (Binding<LoadCampaignPointsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignPointsInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    loadUnityPointInteractor = (Binding<LoadUnityPointInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadUnityPointInteractor", LocatorInteractorsDelegate.class, getClass().getClassLoader());
    // This key carries the UserId qualifier, so it resolves only to the StringPreference bound
    // under that annotation and not to an unqualified StringPreference.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", LocatorInteractorsDelegate.class, getClass().getClassLoader());
  }

  /**
   * Adds all eleven bindings as provision dependencies and leaves injectMembersBindings empty; a
   * binding left out here would not be linked before get reads it.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(interactorExecutor);
    getBindings.add(currentLocationInteractor);
    getBindings.add(findLocationPointsInteractor);
    getBindings.add(requestAddressSuggestionsInteractor);
    getBindings.add(updateUnitFavouriteStatusInteractor);
    getBindings.add(getActiveFiltersInteractor);
    getBindings.add(unityDetailInteractor);
    getBindings.add(getUnityCampaignsInteractor);
    getBindings.add(loadCampaignCloseToLocationInteractor);
    getBindings.add(loadUnityPointInteractor);
    getBindings.add(userIdPreference);
  }

  @Override
  public LocatorInteractorsDelegate get() {
    // The arguments follow the delegate constructor's parameter order exactly. Swapping two
    // same-typed values would not be caught by the compiler, so reorder them only together with
    // that constructor.
    return new LocatorInteractorsDelegate(interactorExecutor.get(), currentLocationInteractor.get(), findLocationPointsInteractor.get(), requestAddressSuggestionsInteractor.get(), updateUnitFavouriteStatusInteractor.get(), getActiveFiltersInteractor.get(), unityDetailInteractor.get(), getUnityCampaignsInteractor.get(), loadCampaignCloseToLocationInteractor.get(), loadUnityPointInteractor.get(), userIdPreference.get());
  }

}
