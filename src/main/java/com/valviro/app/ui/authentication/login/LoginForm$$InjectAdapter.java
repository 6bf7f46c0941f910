/*
 * Builds LoginForm instances for a Dagger object graph. attach looks up bindings for the four
 * constructor arguments and for Form's injectable members. getDependencies reports those bindings
 * for graph checks. get constructs the form and then injects its inherited members. attach must
 * run before get or injectMembers, since both read the bindings it fills in.
 */
package com.valviro.app.ui.authentication.login;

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

public final class LoginForm$$InjectAdapter extends Binding<LoginForm> implements Provider<LoginForm>, MembersInjector<LoginForm> {
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;
  private Binding<Form> supertype;

  public LoginForm$$InjectAdapter() {
    // The first key is used when a whole LoginForm is requested and the second when only its
    // members are injected; false makes every get build a new instance.
    super("com.valviro.app.ui.authentication.login.LoginForm", "members/com.valviro.app.ui.authentication.login.LoginForm", false, LoginForm.class);
  }

  @Override public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", LoginForm.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", LoginForm.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", LoginForm.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", LoginForm.class, getClass().getClassLoader());
    // Requested by Form's "members/" key, so the fields Form itself declares for injection are
    // filled on each LoginForm.
    supertype = (Binding<Form>) linker.requestBinding("members/com.valviro.app.ui.common.forms.Form", LoginForm.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go to the get set and the superclass members go to the members set,
   * matching how get and injectMembers use them.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
    injectMembersBindings.add(supertype);
  }

  @Override public LoginForm get() {
    // Members are injected only after the constructor returns, so Form's injected fields are still
    // unset while the LoginForm constructor adds its fields.
    LoginForm result = new LoginForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginForm object) {
    supertype.injectMembers(object);
  }
}
