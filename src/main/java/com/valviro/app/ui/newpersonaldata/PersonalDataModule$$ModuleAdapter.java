/*
 * Tells Dagger which bindings PersonalDataModule contributes and which classes it may inject.
 * newModule creates the module instance. getBindings then registers four provider bindings that
 * all hold that same instance, so every provider method runs on one PersonalDataModule object.
 */
package com.valviro.app.ui.newpersonaldata;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

// Dagger loads this adapter reflectively by the module's class name plus "$$ModuleAdapter".
public final class PersonalDataModule$$ModuleAdapter extends ModuleAdapter<PersonalDataModule> {
  /**
   * The "members/" prefix marks these as members-injection keys, letting the graph inject fields
   * of these two classes.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.newpersonaldata.PersonalDataActivity", "members/com.valviro.app.ui.newpersonaldata.PersonalDataFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public PersonalDataModule$$ModuleAdapter() {
    super(PersonalDataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public PersonalDataModule newModule() {
    return new PersonalDataModule();
  }

  @Override public void getBindings(BindingsGroup map, PersonalDataModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.newpersonaldata.PersonalDataPresenter", new PersonalDataPresenterBinding(module));
    // RegisterPresenter lives in the authentication package, but it is keyed here by its full
    // name, so this module also supplies it.
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.register.RegisterPresenter", new RegisterPresenterBinding(module));
    map.contributeProvidesBinding("com.valviro.app.ui.newpersonaldata.PersonalDataFormNew", new PersonalDataFormBinding(module));
    map.contributeProvidesBinding("com.valviro.app.ui.newpersonaldata.PersonalDataView", new PersonalDataViewBinding(module));
  }
}
