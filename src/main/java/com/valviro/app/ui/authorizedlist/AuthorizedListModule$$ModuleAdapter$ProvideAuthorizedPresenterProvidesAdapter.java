/*
 * Dagger binding that builds AuthorizedListPresenter from eight dependencies through
 * AuthorizedListModule.provideAuthorizedPresenter. attach looks each dependency up in the linker
 * by its string key, and getDependencies reports all eight as get-time dependencies. get takes the
 * current value from each binding and passes them in the provider method's parameter order. attach
 * must run before get, since the binding fields start as null. Each get call returns a new
 * presenter, because the binding is not marked as a singleton.
 */
package com.valviro.app.ui.authorizedlist;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AuthorizedListPresenter>} from {@link AuthorizedListModule} for
 * {@code AuthorizedListModule#provideAuthorizedPresenter}.
 */
public final class AuthorizedListModule$$ModuleAdapter$ProvideAuthorizedPresenterProvidesAdapter extends ProvidesBinding<AuthorizedListPresenter> implements Provider<AuthorizedListPresenter> {
  private final AuthorizedListModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<ObtainAuthorizedInteractor> obtainAuthorizedInteractor;
  private Binding<DeleteAuthorizedInteractor> deleteAuthorizedInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<UIAuthorizedDataMapper> uiAuthorizedDataMapper;
  private Binding<StringPreference> userIdPref;
  private Binding<AuthorizedListView> authorizedView;

  public AuthorizedListModule$$ModuleAdapter$ProvideAuthorizedPresenterProvidesAdapter(AuthorizedListModule module) {
    super("com.valviro.app.ui.authorizedlist.AuthorizedListPresenter", false, "com.valviro.app.ui.authorizedlist.AuthorizedListModule", "provideAuthorizedPresenter");
    this.module = module;
    // setLibrary(true) keeps this binding from being flagged when nothing uses it, as library =
    // true does on the module.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified class name, looked up with AuthorizedListModule as the
    // requester and this class's loader.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AuthorizedListModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", AuthorizedListModule.class, getClass().getClassLoader());
    obtainAuthorizedInteractor = (Binding<ObtainAuthorizedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor", AuthorizedListModule.class, getClass().getClassLoader());
    deleteAuthorizedInteractor = (Binding<DeleteAuthorizedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor", AuthorizedListModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", AuthorizedListModule.class, getClass().getClassLoader());
    uiAuthorizedDataMapper = (Binding<UIAuthorizedDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIAuthorizedDataMapper", AuthorizedListModule.class, getClass().getClassLoader());
    // This key carries the @UserId qualifier prefix, so only the StringPreference bound under that
    // qualifier matches, not an unqualified one.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", AuthorizedListModule.class, getClass().getClassLoader());
    // The view comes from the sibling provides binding, which casts the activity.
    authorizedView = (Binding<AuthorizedListView>) linker.requestBinding("com.valviro.app.ui.authorizedlist.AuthorizedListView", AuthorizedListModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight go in getBindings and none in injectMembersBindings, since the presenter is built
    // by a provider call rather than by member injection.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(obtainAuthorizedInteractor);
    getBindings.add(deleteAuthorizedInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(uiAuthorizedDataMapper);
    getBindings.add(userIdPref);
    getBindings.add(authorizedView);
  }

  @Override
  public AuthorizedListPresenter get() {
    // Argument order must match provideAuthorizedPresenter's parameters. The mapper and preference
    // values land where the method expects authorizedDataMapper and userIdPref.
    return module.provideAuthorizedPresenter(bus.get(), interactorExecutor.get(), obtainAuthorizedInteractor.get(), deleteAuthorizedInteractor.get(), sectionsImagesInteractor.get(), uiAuthorizedDataMapper.get(), userIdPref.get(), authorizedView.get());
  }
}
