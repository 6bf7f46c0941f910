/*
 * Supplies LocatorInteractorsDelegate instances to a Dagger 1 object graph by forwarding to
 * LocatorModule.provideInteractorsDelegate. The linker first calls attach, which looks up one
 * binding per method argument by its string key. getDependencies then reports those eleven
 * bindings so the graph can check them. Each get call resolves every binding and passes the values
 * to the module method. LocatorModule itself provides none of the requested keys, so they must
 * come from elsewhere in the graph.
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
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as the graph's binding for the delegate key and as a javax.inject.Provider, so code
 * that asks for a Provider can receive this same object.
 */
public final class LocatorModule$$ModuleAdapter$ProvideInteractorsDelegateProvidesAdapter extends ProvidesBinding<LocatorInteractorsDelegate> implements Provider<LocatorInteractorsDelegate> {
  /**
   * Module whose provideInteractorsDelegate builds each result; LocatorModule$$ModuleAdapter
   * passes this same instance to all four adapters it registers.
   */
  private final LocatorModule module;
  /**
   * These binding fields stay null until the linker calls attach, so get must not run before
   * linking.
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
  /**
   * Bound under the UserId qualifier, which makes it a different binding from other
   * StringPreference keys, such as the CountryCurrentLocation one the presenter uses.
   */
  private Binding<StringPreference> userIdPreference;

  public LocatorModule$$ModuleAdapter$ProvideInteractorsDelegateProvidesAdapter(LocatorModule module) {
    // Arguments are the provided key, false for not singleton (so every get builds a new
    // delegate), and the module class and method name that identify where the binding comes from.
    super("com.valviro.app.ui.locator.LocatorInteractorsDelegate", false, "com.valviro.app.ui.locator.LocatorModule", "provideInteractorsDelegate");
    this.module = module;
    // Marks the binding as library, matching library = true on LocatorModule, so the graph does
    // not treat it as an error when nothing injects it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name. LocatorModule.class is passed as the requester
    // named in lookup errors, and this adapter's class loader is used to load the type.
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", LocatorModule.class, getClass().getClassLoader());
    currentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", LocatorModule.class, getClass().getClassLoader());
    findLocationPointsInteractor = (Binding<FindLocationPointsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindLocationPointsInteractor", LocatorModule.class, getClass().getClassLoader());
    requestAddressSuggestionsInteractor = (Binding<RequestAddressSuggestionsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor", LocatorModule.class, getClass().getClassLoader());
    updateUnitFavouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", LocatorModule.class, getClass().getClassLoader());
    getActiveFiltersInteractor = (Binding<GetActiveFiltersInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetActiveFiltersInteractor", LocatorModule.class, getClass().getClassLoader());
    unityDetailInteractor = (Binding<UnityDetailInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UnityDetailInteractor", LocatorModule.class, getClass().getClassLoader());
    getUnityCampaignsInteractor = (Binding<GetUnityCampaignsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor", LocatorModule.class, getClass().getClassLoader());
    loadCampaignCloseToLocationInteractor = (Binding<LoadCampaignPointsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignPointsInteractor", LocatorModule.class, getClass().getClassLoader());
    loadUnityPointInteractor = (Binding<LoadUnityPointInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadUnityPointInteractor", LocatorModule.class, getClass().getClassLoader());
    // A qualified key puts the annotation before a slash and the type after it, here
    // @...UserId()/...StringPreference. It must match the key the providing module registers
    // exactly, or the lookup does not find that binding.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", LocatorModule.class, getClass().getClassLoader());
  }

  /**
   * Lists every binding that get reads, so the graph can validate and link them before use.
   * injectMembersBindings stays empty because the result comes from a method call, not from member
   * injection.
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
    // Each binding's get is called in the order of the module method's parameters. Because this
    // binding is not a singleton, every call builds a fresh delegate; whether its arguments are
    // shared depends on how their own bindings are scoped.
    LocatorInteractorsDelegate result = module.provideInteractorsDelegate(interactorExecutor.get(), currentLocationInteractor.get(), findLocationPointsInteractor.get(), requestAddressSuggestionsInteractor.get(), updateUnitFavouriteStatusInteractor.get(), getActiveFiltersInteractor.get(), unityDetailInteractor.get(), getUnityCampaignsInteractor.get(), loadCampaignCloseToLocationInteractor.get(), loadUnityPointInteractor.get(), userIdPreference.get());
    return result;
  }
}
