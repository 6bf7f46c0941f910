/*
 * Dagger binding that builds PersonalDataFormNew through its four-argument constructor and then
 * injects the members declared by Form into the same instance. attach resolves the four
 * constructor dependencies and the Form members binding by key, getDependencies reports them so
 * the object graph can link them, and get constructs the form and then calls injectMembers. attach
 * has to run before get or injectMembers, because the binding fields stay null until then.
 */
package com.valviro.app.ui.personaldata;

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
 * A dagger generated class to inject dependencies into {@link PersonalDataFormNew}.
 */
public final class PersonalDataFormNew$$InjectAdapter extends Binding<PersonalDataFormNew>
    implements Provider<PersonalDataFormNew>, MembersInjector<PersonalDataFormNew> {
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;
  /**
   * Binding under the members/ key for Form, used only by injectMembers to fill the fields Form
   * declares, never to construct an object.
   */
  private Binding<Form> supertype;

  public PersonalDataFormNew$$InjectAdapter() {
    // The first key is used for provision and the members/ key for member injection; false marks
    // the binding as not a singleton, so each get builds a new form.
    super("com.valviro.app.ui.personaldata.PersonalDataFormNew",
        "members/com.valviro.app.ui.personaldata.PersonalDataFormNew", false,
        PersonalDataFormNew.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified class names, and the casts are unchecked because requestBinding
    // returns an untyped binding.
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding(
        "com.torravio.valviro.core.data.dataaccess.ResourcesAccess", PersonalDataFormNew.class,
        getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding(
        "com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder",
        PersonalDataFormNew.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding(
        "com.valviro.app.domain.validators.builder.FieldValidatorBuilder",
        PersonalDataFormNew.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding(
        "com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder",
        PersonalDataFormNew.class, getClass().getClassLoader());
    supertype = (Binding<Form>) linker.requestBinding("members/com.valviro.app.ui.common.forms.Form",
        PersonalDataFormNew.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings, while the Form binding goes into
    // injectMembersBindings because only injectMembers uses it.
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   */
  @Override public PersonalDataFormNew get() {
    // Form's injected fields are set only after this constructor returns, so they are still unset
    // while the constructor runs addFields.
    PersonalDataFormNew result = new PersonalDataFormNew(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override public void injectMembers(PersonalDataFormNew object) {
    // PersonalDataFormNew declares no injected fields of its own, so member injection is fully
    // delegated to Form's members binding.
    supertype.injectMembers(object);
  }
}
