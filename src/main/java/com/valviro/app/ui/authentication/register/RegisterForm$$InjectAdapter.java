/*
 * Lets Dagger build RegisterForm objects. attach asks the linker for bindings of the four
 * constructor dependencies, keyed by class name, plus a members-only binding for the Form
 * supertype. getDependencies reports these so the graph can be checked. get then calls the
 * constructor with the resolved values and injects inherited members. attach must run before get
 * or injectMembers, since the binding fields stay null until then.
 */
package com.valviro.app.ui.authentication.register;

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
 * Dagger binding that provides {@code RegisterForm} instances and injects their members.
 */
public final class RegisterForm$$InjectAdapter extends Binding<RegisterForm>
    implements MembersInjector<RegisterForm>, Provider<RegisterForm> {
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;
  private Binding<Form> supertype;

  public RegisterForm$$InjectAdapter() {
    // The first key is used for providing instances and the second, prefixed with members/, for
    // injecting into existing ones; false marks the binding as not singleton.
    super("com.valviro.app.ui.authentication.register.RegisterForm", "members/com.valviro.app.ui.authentication.register.RegisterForm", false, RegisterForm.class);
  }

  /**
   * Used internally to link the bindings this one depends on.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", RegisterForm.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", RegisterForm.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", RegisterForm.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", RegisterForm.class, getClass().getClassLoader());
    // The members/ key means only field injection for Form is looked up, not a way to construct
    // it.
    supertype = (Binding<Form>) linker.requestBinding("members/com.valviro.app.ui.common.forms.Form", RegisterForm.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
    // The supertype goes into the members set because it only injects into an object that already
    // exists.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to provide dependencies and recursively inject members.
   */
  @Override
  public RegisterForm get() {
    RegisterForm result = new RegisterForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
    // Constructor injection comes first, so any members injected into Form are set only after the
    // constructor, including its addFields call, has run.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to recursively inject members into an instance of {@code RegisterForm}
   * and its supertypes.
   */
  @Override
  public void injectMembers(RegisterForm object) {
    // RegisterForm declares no injected fields of its own, so all member injection comes from the
    // Form binding.
    supertype.injectMembers(object);
  }

}
