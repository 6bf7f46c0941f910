/*
 * Builds an AuthorizedListPresenter for the Dagger object graph and fills in the fields it
 * inherits from SectionImagePresenter. attach asks the linker for one binding per constructor
 * argument plus a members binding for the superclass, getDependencies reports those bindings back
 * to the graph, and get calls the constructor with their values before running member injection.
 * Every binding field stays null until attach has run, so attach must come before getDependencies,
 * get or injectMembers.
 */
package com.valviro.app.ui.authorizedlist;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link javax.inject.Inject}or for {@link AuthorizedListPresenter}.
 */
public final class AuthorizedListPresenter$$InjectAdapter extends Binding<AuthorizedListPresenter>
    implements MembersInjector<AuthorizedListPresenter>, Provider<AuthorizedListPresenter> {
  /**
   * Each of these eight bindings supplies one constructor argument, and they are requested,
   * reported and read in the same order as the constructor's parameter list.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<ObtainAuthorizedInteractor> athorizedInteractor;
  private Binding<DeleteAuthorizedInteractor> deleteAuthorizedInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<UIAuthorizedDataMapper> uiAuthorizedDataMapper;
  private Binding<StringPreference> userIdPreference;
  private Binding<AuthorizedListView> view;
  /**
   * Binding that injects the members SectionImagePresenter declares, which are not passed through
   * the constructor.
   */
  private Binding<SectionImagePresenter> supertype;

  /**
   * The first key is used to provide a fully built presenter and the "members/" key to inject
   * fields into an existing one.
   */
  public AuthorizedListPresenter$$InjectAdapter() {
    super("com.valviro.app.ui.authorizedlist.AuthorizedListPresenter",
        "members/com.valviro.app.ui.authorizedlist.AuthorizedListPresenter", false,
        AuthorizedListPresenter.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        AuthorizedListPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.InteractorExecutor", AuthorizedListPresenter.class,
        getClass().getClassLoader());
    athorizedInteractor = (Binding<ObtainAuthorizedInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor",
        AuthorizedListPresenter.class, getClass().getClassLoader());
    deleteAuthorizedInteractor = (Binding<DeleteAuthorizedInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor",
        AuthorizedListPresenter.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.SectionsImagesInteractor",
        AuthorizedListPresenter.class, getClass().getClassLoader());
    uiAuthorizedDataMapper = (Binding<UIAuthorizedDataMapper>)
        linker.requestBinding("com.valviro.app.domain.mappers.UIAuthorizedDataMapper",
            AuthorizedListPresenter.class, getClass().getClassLoader());
    // The key is the bare StringPreference type name, so whichever StringPreference the graph
    // binds without a qualifier becomes the user id preference.
    userIdPreference = (Binding<StringPreference>)
        linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference",
            AuthorizedListPresenter.class, getClass().getClassLoader());
    view = (Binding<AuthorizedListView>) linker.requestBinding(
        "com.valviro.app.ui.authorizedlist.AuthorizedListView",
        AuthorizedListPresenter.class, getClass().getClassLoader());
    // Uses the "members/" key, so this binding injects fields into an existing object rather than
    // creating a SectionImagePresenter.
    supertype = (Binding<SectionImagePresenter>)
        linker.requestBinding("members/com.valviro.app.ui.common.presenter.SectionImagePresenter",
            AuthorizedListPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor inputs go into getBindings and the superclass members binding into
   * injectMembersBindings, so the graph links both sets before get or injectMembers is called.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(athorizedInteractor);
    getBindings.add(deleteAuthorizedInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(uiAuthorizedDataMapper);
    getBindings.add(userIdPreference);
    getBindings.add(view);
    injectMembersBindings.add(supertype);
  }

  @Override public AuthorizedListPresenter get() {
    AuthorizedListPresenter result =
        new AuthorizedListPresenter(bus.get(), interactorExecutor.get(), athorizedInteractor.get(),
            deleteAuthorizedInteractor.get(), sectionsImagesInteractor.get(),
            uiAuthorizedDataMapper.get(), userIdPreference.get(), view.get());
    // Superclass fields are filled only after construction, so the constructor cannot rely on
    // them.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AuthorizedListPresenter object) {
    // Injection is delegated entirely to the superclass binding, because every value this class
    // itself needs comes in through the constructor.
    supertype.injectMembers(object);
  }
}
