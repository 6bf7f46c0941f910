/*
 * Supplies FieldBuilder instances to Dagger's object graph. The constructor registers
 * FieldBuilder's provider key and members key, and attach asks the Linker for the three
 * constructor dependencies. getDependencies reports those dependencies, and get builds a new
 * FieldBuilder from their current values. attach must run before get, because the three binding
 * fields stay null until then.
 */
package com.valviro.app.ui.common.forms.fieldviews.builder;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation for
 * {@link FieldBuilder}.
 */
// Injected Constructor Adapter
public final class FieldBuilder$$InjectAdapter extends Binding<FieldBuilder>
    implements Provider<FieldBuilder> {
  /**
   * Requested under the CardNumber qualifier, to match the annotated first constructor parameter
   * of FieldBuilder.
   */
  private Binding<StringPreference> username;
  private Binding<StringPreference> rememberPassword;
  private Binding<SessionManager> sessionManager;

  public FieldBuilder$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call constructs a new
    // FieldBuilder.
    super("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder",
        "members/com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", false,
        FieldBuilder.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string is the qualifier, if any, then the type's fully qualified name; a key that
    // matches no binding fails linking.
    username = (Binding<StringPreference>) linker.requestBinding(
        "@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", FieldBuilder.class,
        getClass().getClassLoader());
    rememberPassword = (Binding<StringPreference>) linker.requestBinding(
        "@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", FieldBuilder.class,
        getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding(
        "com.torravio.valviro.core.domain.SessionManager", FieldBuilder.class,
        getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled. FieldBuilder has no injected fields, so injectMembersBindings is
    // left untouched.
    getBindings.add(username);
    getBindings.add(rememberPassword);
    getBindings.add(sessionManager);
  }

  @Override
  public FieldBuilder get() {
    // Arguments follow the constructor order: the CardNumber preference, then the RememberPassword
    // preference, then the session manager.
    FieldBuilder result = new FieldBuilder(username.get(), rememberPassword.get(), sessionManager.get());
    return result;
  }
}
