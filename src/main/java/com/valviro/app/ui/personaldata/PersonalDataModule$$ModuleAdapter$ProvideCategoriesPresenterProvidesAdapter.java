/*
 * Supplies PersonalDataPresenter to the Dagger graph by calling
 * PersonalDataModule.provideCategoriesPresenter with seven dependencies. The linker first calls
 * attach, which looks up one binding for each dependency by its string key. getDependencies then
 * reports those bindings so the graph can be checked. get later reads every binding and passes the
 * values in the module method's parameter order. get relies on attach having run, because the
 * binding fields stay null until then.
 */
package com.valviro.app.ui.personaldata;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that supplies {@link PersonalDataPresenter} through
 * {@link PersonalDataModule#provideCategoriesPresenter}.
 */
public final class PersonalDataModule$$ModuleAdapter$ProvideCategoriesPresenterProvidesAdapter extends ProvidesBinding<PersonalDataPresenter>
    implements Provider<PersonalDataPresenter> {
  /**
   * The module instance whose provider method get calls. It is fixed at construction and shared
   * with the module's other bindings.
   */
  private final PersonalDataModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PersonalDataInteractor> personalDataInteractor;
  private Binding<ModifyPersonalDataInteractor> modifyPersonalDataInteractor;
  private Binding<PersonalDataFormNew> personalDataFormNew;
  private Binding<StringPreference> userIdPreference;
  private Binding<PersonalDataView> personalDataView;

  public PersonalDataModule$$ModuleAdapter$ProvideCategoriesPresenterProvidesAdapter(PersonalDataModule module) {
    // The false flag means the result is not cached as a singleton, so each get call runs the
    // module method again and builds a fresh presenter.
    super("com.valviro.app.ui.personaldata.PersonalDataPresenter", false, "com.valviro.app.ui.personaldata.PersonalDataModule", "provideCategoriesPresenter");
    this.module = module;
    // Marks the binding as library, so whole-graph validation does not report it as unused.
    setLibrary(true);
  }

  /**
   * Each key is the fully qualified type name, and PersonalDataModule is given as the requesting
   * class so that lookup failures can name the module.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", PersonalDataModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>)linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PersonalDataModule.class, getClass().getClassLoader());
    personalDataInteractor = (Binding<PersonalDataInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor", PersonalDataModule.class, getClass().getClassLoader());
    modifyPersonalDataInteractor = (Binding<ModifyPersonalDataInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", PersonalDataModule.class, getClass().getClassLoader());
    personalDataFormNew = (Binding<PersonalDataFormNew>)linker.requestBinding("com.valviro.app.ui.personaldata.PersonalDataFormNew", PersonalDataModule.class, getClass().getClassLoader());
    // The key puts the UserId qualifier before the type, so this resolves only to the
    // StringPreference bound under that annotation and not to an unqualified one.
    userIdPreference = (Binding<StringPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PersonalDataModule.class, getClass().getClassLoader());
    personalDataView = (Binding<PersonalDataView>)linker.requestBinding("com.valviro.app.ui.personaldata.PersonalDataView", PersonalDataModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled, because the presenter is built through the module method and has
   * no members-injection dependencies here.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(personalDataInteractor);
    getBindings.add(modifyPersonalDataInteractor);
    getBindings.add(personalDataFormNew);
    getBindings.add(userIdPreference);
    getBindings.add(personalDataView);
  }

  /**
   * The arguments follow the module method's parameter order, ending with the view that the
   * PersonalDataView binding casts from the activity.
   */
  @Override public PersonalDataPresenter get() {
    return module.provideCategoriesPresenter(bus.get(), interactorExecutor.get(), personalDataInteractor.get(), modifyPersonalDataInteractor.get(), personalDataFormNew.get(), userIdPreference.get(), personalDataView.get());
  }
}
