/*
 * A Dagger binding that builds LocatorPresenter. attach asks the linker for one binding per
 * constructor argument and for a members binding of ServerPresenter. getDependencies reports these
 * to the graph. get builds the presenter from the bindings and then runs members injection on it.
 * attach must run before get or injectMembers, because every binding field stays null until then.
 */
package com.valviro.app.ui.locator;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LocatorPresenter$$InjectAdapter extends Binding<LocatorPresenter> implements MembersInjector<LocatorPresenter>, Provider<LocatorPresenter> {
  private Binding<Bus> bus;
  private Binding<LocatorView> locatorView;
  private Binding<LocatorInteractorsDelegate> interactorsDelegate;
  private Binding<ExternalCommunicationsManager> externalManager;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<StringPreference> countryCurrentLocationPref;
  private Binding<ServerPresenter> supertype;

  public LocatorPresenter$$InjectAdapter() {
    // The first key is used to provide the type through its constructor, and the members/ key is
    // used for field injection. false marks the binding as not a singleton, so each get returns a
    // new presenter.
    super("com.valviro.app.ui.locator.LocatorPresenter", "members/com.valviro.app.ui.locator.LocatorPresenter", false, LocatorPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is a fully qualified type name. LocatorPresenter.class is passed as the requester,
    // so a missing binding is reported against the presenter.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LocatorPresenter.class, getClass().getClassLoader());
    locatorView = (Binding<LocatorView>) linker.requestBinding("com.valviro.app.ui.locator.LocatorView", LocatorPresenter.class, getClass().getClassLoader());
    interactorsDelegate = (Binding<LocatorInteractorsDelegate>) linker.requestBinding("com.valviro.app.ui.locator.LocatorInteractorsDelegate", LocatorPresenter.class, getClass().getClassLoader());
    externalManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", LocatorPresenter.class, getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", LocatorPresenter.class, getClass().getClassLoader());
    countryCurrentLocationPref = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", LocatorPresenter.class, getClass().getClassLoader());
    // The members/ key asks only for the fields that ServerPresenter declares, and the two extra
    // flags relax the checks made on that binding.
    supertype = (Binding<ServerPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.ServerPresenter", LocatorPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings. The superclass binding goes into
    // injectMembersBindings because it is used only through injectMembers.
    getBindings.add(bus);
    getBindings.add(locatorView);
    getBindings.add(interactorsDelegate);
    getBindings.add(externalManager);
    getBindings.add(uiCampaignsMapper);
    getBindings.add(countryCurrentLocationPref);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LocatorPresenter get() {
    // The arguments must follow the order of the @Inject constructor: bus, view, interactors
    // delegate, external manager, campaigns mapper, country preference.
    LocatorPresenter result = new LocatorPresenter(bus.get(), locatorView.get(), interactorsDelegate.get(), externalManager.get(), uiCampaignsMapper.get(), countryCurrentLocationPref.get());
    // Members are injected after construction, so inherited fields are filled before the instance
    // is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocatorPresenter object) {
    // LocatorPresenter declares no @Inject fields of its own, so all members injection goes to the
    // ServerPresenter binding.
    supertype.injectMembers(object);
  }

}
