package com.valviro.app.domain.persister;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<UserPersisterImpl>} implementation which satisfies
 * dependencies of instances of UserPersisterImpl.
 */
public final class UserPersisterImpl$$InjectAdapter extends Binding<UserPersisterImpl>
    implements Provider<UserPersisterImpl> {

  /**
   * Creates a binding to instances of {@code UserPersisterImpl}.
   */
  public UserPersisterImpl$$InjectAdapter() {
    // false marks the binding as not singleton. There are no dependencies, so attach and
    // getDependencies are not overridden.
    super("com.valviro.app.domain.persister.UserPersisterImpl", "members/com.valviro.app.domain.persister.UserPersisterImpl", false, UserPersisterImpl.class);
  }

  /**
   * Returns a fully-injected instance of {@code UserPersisterImpl}.
   */
  @Override
  public UserPersisterImpl get() {
    // Each call builds a new UserPersisterImpl, since it needs no arguments.
    UserPersisterImpl result = new UserPersisterImpl();
    return result;
  }

}
