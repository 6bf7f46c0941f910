/*
 * Dagger binding that builds CategoriesPresenter. attach looks up one binding per constructor
 * argument plus a members-only binding for the SectionImagePresenter superclass. getDependencies
 * reports those bindings to the graph. get then calls the constructor with each resolved value and
 * finishes by injecting the superclass members. attach must run before get or injectMembers,
 * because until then every Binding field is null.
 */
package com.valviro.app.ui.category;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as both the provider of new presenters and the members injector for existing ones.
 */
public final class CategoriesPresenter$$InjectAdapter extends Binding<CategoriesPresenter> implements MembersInjector<CategoriesPresenter>, Provider<CategoriesPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<IntPreference> accumulatedBalancePreference;
  private Binding<IntPreference> starbucksTicketsPref;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<CategoriesView> categoriesView;
  private Binding<StringPreference> categories;
  private Binding<Gson> gson;
  /**
   * Refers to the superclass's members binding, so it injects fields but never constructs
   * anything.
   */
  private Binding<SectionImagePresenter> supertype;

  /**
   * Registers a provide key and a members/ key for the same class. get itself builds a new
   * presenter on every call.
   */
  public CategoriesPresenter$$InjectAdapter() {
    super("com.valviro.app.ui.category.CategoriesPresenter", "members/com.valviro.app.ui.category.CategoriesPresenter", false, CategoriesPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CategoriesPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", CategoriesPresenter.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", CategoriesPresenter.class, getClass().getClassLoader());
    // Both IntPreference fields resolve the same type. Only the qualifier prefix in the key tells
    // the accumulated balance from the tickets preference, so these two keys must not be swapped.
    accumulatedBalancePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance()/com.torravio.valviro.core.data.preferences.IntPreference", CategoriesPresenter.class, getClass().getClassLoader());
    starbucksTicketsPref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets()/com.torravio.valviro.core.data.preferences.IntPreference", CategoriesPresenter.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", CategoriesPresenter.class, getClass().getClassLoader());
    categoriesView = (Binding<CategoriesView>) linker.requestBinding("com.valviro.app.ui.category.CategoriesView", CategoriesPresenter.class, getClass().getClassLoader());
    categories = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CategoriesList()/com.torravio.valviro.core.data.preferences.StringPreference", CategoriesPresenter.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", CategoriesPresenter.class, getClass().getClassLoader());
    // The members/ key and the extra flags request field injection for the superclass only, not a
    // way to create it.
    supertype = (Binding<SectionImagePresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.SectionImagePresenter", CategoriesPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go in the get set, because they are needed to create the object.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(accumulatedBalancePreference);
    getBindings.add(starbucksTicketsPref);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(categoriesView);
    getBindings.add(categories);
    getBindings.add(gson);
    // The superclass binding goes in the members set, because it is used only after construction.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<CategoriesPresenter>}.
   */
  @Override
  public CategoriesPresenter get() {
    // Arguments must follow the constructor's parameter order exactly. Swapping the two
    // IntPreference values would still compile but would show the balance as tickets.
    CategoriesPresenter result = new CategoriesPresenter(bus.get(), interactorExecutor.get(), sectionsImagesInteractor.get(), accumulatedBalancePreference.get(), starbucksTicketsPref.get(), deleteLocalAlertsInteractor.get(), categoriesView.get(), categories.get(), gson.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields and/or methods in the
   * provided instance, when the dependencies of those members have been
   * resolved.
   */
  @Override
  public void injectMembers(CategoriesPresenter object) {
    // Only superclass members are injected, because every field of CategoriesPresenter itself
    // arrives through the constructor.
    supertype.injectMembers(object);
  }

}
