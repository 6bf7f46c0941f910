package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} that creates PersonalDataFormNew through its Inject-annotated
 * constructor and then injects the members of its supertype.
 */
public final class PersonalDataFormNew$$InjectAdapter extends Binding<com.valviro.app.ui.newpersonaldata.PersonalDataFormNew>
    implements MembersInjector<com.valviro.app.ui.newpersonaldata.PersonalDataFormNew>, javax.inject.Provider<com.valviro.app.ui.newpersonaldata.PersonalDataFormNew> {
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;
  private Binding<com.valviro.app.ui.common.forms.Form> supertype;

  public PersonalDataFormNew$$InjectAdapter() {
    // The provides key and the members key for this type. false means it is not a singleton, so
    // each get() builds a new form.
    super("com.valviro.app.ui.newpersonaldata.PersonalDataFormNew", "members/com.valviro.app.ui.newpersonaldata.PersonalDataFormNew", false, com.valviro.app.ui.newpersonaldata.PersonalDataFormNew.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key has to match the binding that provides the type. PersonalDataFormNew.class is named
    // as the requester when a binding is missing.
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", com.valviro.app.ui.newpersonaldata.PersonalDataFormNew.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", com.valviro.app.ui.newpersonaldata.PersonalDataFormNew.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", com.valviro.app.ui.newpersonaldata.PersonalDataFormNew.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", com.valviro.app.ui.newpersonaldata.PersonalDataFormNew.class, getClass().getClassLoader());
    // Requests only Form's members injector. false means Form need not have injectable members,
    // and true marks it as a library binding.
    supertype = (Binding<com.valviro.app.ui.common.forms.Form>) linker.requestBinding("members/com.valviro.app.ui.common.forms.Form", com.valviro.app.ui.newpersonaldata.PersonalDataFormNew.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go to getBindings. The supertype goes to injectMembersBindings because
    // it is used only through injectMembers.
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-injected instance. The framework will not
   * have a reference to the instance until this method returns.
   *
   * @return a fully-injected instance.
   */
  @Override
  public com.valviro.app.ui.newpersonaldata.PersonalDataFormNew get() {
    // The constructor, and so addFields, runs before injectMembers. Any injected members of Form
    // are still unset during that first build of the fields.
    com.valviro.app.ui.newpersonaldata.PersonalDataFormNew result = new com.valviro.app.ui.newpersonaldata.PersonalDataFormNew(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields and methods in the given
   * instance, going up through the superclass hierarchy.
   *
   * @param object the instance to inject members on.
   */
  @Override
  public void injectMembers(com.valviro.app.ui.newpersonaldata.PersonalDataFormNew object) {
    // PersonalDataFormNew declares no injected members of its own, so only Form's are filled in.
    supertype.injectMembers(object);
  }

}
