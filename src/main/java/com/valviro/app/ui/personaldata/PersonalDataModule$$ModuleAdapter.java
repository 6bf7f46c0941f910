/*
 * Registers the four provider bindings of PersonalDataModule with a Dagger graph and describes the
 * module's injection targets. newModule creates the module instance, and getBindings builds one
 * binding object per provider method around that instance, keyed by each provided type's name.
 */
package com.valviro.app.ui.personaldata;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Module adapter that registers the bindings provided by
 * {@link PersonalDataModule}.
 *
 * @see dagger.internal.ModuleAdapter
 * @see dagger.internal.Binding
 * @see dagger.internal.Linker
 */
public final class PersonalDataModule$$ModuleAdapter extends ModuleAdapter<PersonalDataModule> {
  /**
   * The members/ prefix marks these as members-injection keys, so the activity and fragment can
   * have their fields injected from this graph.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.personaldata.PersonalDataActivity", "members/com.valviro.app.ui.personaldata.PersonalDataFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PersonalDataModule$$ModuleAdapter() {
    // The arguments are read as not overriding, complete, and library, matching the module
    // annotation, whose library flag is true and whose complete flag is left at its default.
    super(PersonalDataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public PersonalDataModule newModule() {
    return new PersonalDataModule();
  }

  @Override public void getBindings(BindingsGroup map, PersonalDataModule module) {
    // All four binding objects share the one module instance passed in, so each provider call goes
    // through that object.
    map.contributeProvidesBinding("com.valviro.app.ui.personaldata.PersonalDataPresenter", new PersonalDataModule$$ModuleAdapter$ProvideCategoriesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.register.RegisterPresenter", new PersonalDataModule$$ModuleAdapter$ProvideRegisterPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.personaldata.PersonalDataFormNew", new PersonalDataModule$$ModuleAdapter$ProvidePersonalDataFormProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.personaldata.PersonalDataView", new PersonalDataModule$$ModuleAdapter$ProvidePersonalDataViewProvidesAdapter(module));
  }
}
