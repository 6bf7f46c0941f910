package com.valviro.app.ui.promos;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ShareablePromosListFragment>} implementation which injects the
 * {@code @Inject}-annotated presenter field and delegates the supertype's members
 * to the supertype's binding.
 */
public final class ShareablePromosListFragment$$InjectAdapter extends Binding<ShareablePromosListFragment> implements MembersInjector<ShareablePromosListFragment>, Provider<ShareablePromosListFragment> {
  private Binding<ShareablePromosPresenter> shareablePresenter;
  private Binding<PromosListFragment> supertype;

  public ShareablePromosListFragment$$InjectAdapter() {
    // Provide key and members key; false marks the binding unscoped.
    super("com.valviro.app.ui.promos.ShareablePromosListFragment", "members/com.valviro.app.ui.promos.ShareablePromosListFragment", false, ShareablePromosListFragment.class);
  }

  /**
   * Links this binding with its dependent bindings. For this {@code Binding} to be fully operational, all of its dependencies must have also been linked.
   */
  @Override public void attach(Linker linker) {
    shareablePresenter = (Binding<ShareablePromosPresenter>) linker.requestBinding("com.valviro.app.ui.promos.ShareablePromosPresenter", ShareablePromosListFragment.class, getClass().getClassLoader());
    // false, true: the superclass need not declare injections of its own, and a library binding is
    // not reported when unused.
    supertype = (Binding<PromosListFragment>) linker.requestBinding("members/com.valviro.app.ui.promos.PromosListFragment", ShareablePromosListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds this {@code Binding}'s dependencies to {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies, not get-bindings.
    injectMembersBindings.add(shareablePresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new {@code ShareablePromosListFragment} instance, with its members injected.
   */
  @Override public ShareablePromosListFragment get() {
    // Only used when the fragment itself is requested; onCreate injects an existing instance
    // instead.
    ShareablePromosListFragment result = new ShareablePromosListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the presenter, then injects the superclass's members by delegating to
   * {@code supertype.injectMembers(object)}.
   *
   * @param object
   *         an instance requiring injection of its members.
   */
  @Override public void injectMembers(ShareablePromosListFragment object) {
    // The presenter is set before the superclass members.
    object.presenter = shareablePresenter.get();
    supertype.injectMembers(object);
  }
}
