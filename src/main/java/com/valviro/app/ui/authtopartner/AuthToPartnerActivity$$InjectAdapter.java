/*
 * Dagger adapter that builds AuthToPartnerActivity and fills its injected fields. attach must run
 * before get or injectMembers, because it resolves the two bindings those methods read. Injection
 * sets the activity's own presenter first, then passes the object to the FBActivity members
 * binding for the inherited fields.
 */
package com.valviro.app.ui.authtopartner;

import com.valviro.app.ui.common.activities.FBActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding between a member injection key and a members injector.
 */
public final class AuthToPartnerActivity$$InjectAdapter extends Binding<AuthToPartnerActivity>
    implements MembersInjector<AuthToPartnerActivity>, Provider<AuthToPartnerActivity> {
  /**
   * Resolved in attach; supplies the value assigned to the activity's presenter field.
   */
  private Binding<AuthToPartnerPresenter> authToPartnerPresenter;
  /**
   * Members binding of FBActivity; it injects the fields declared in the superclass.
   */
  private Binding<FBActivity> supertype;

  public AuthToPartnerActivity$$InjectAdapter() {
    // Passes the provide key, the members key (prefixed "members/"), false for singleton, and the
    // activity class as the requiring source.
    super("com.valviro.app.ui.authtopartner.AuthToPartnerActivity", "members/com.valviro.app.ui.authtopartner.AuthToPartnerActivity", false, AuthToPartnerActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authToPartnerPresenter = (Binding<AuthToPartnerPresenter>) linker.requestBinding("com.valviro.app.ui.authtopartner.AuthToPartnerPresenter", AuthToPartnerActivity.class, getClass().getClassLoader());
    // Requests the superclass's members binding rather than a provide binding, so only its field
    // injection is used and no FBActivity instance is built.
    supertype = (Binding<FBActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.FBActivity", AuthToPartnerActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed as members-injection dependencies because they are used only while injecting
    // fields, never to construct the activity.
    injectMembersBindings.add(authToPartnerPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AuthToPartnerActivity get() {
    // Builds the activity with its no-arg constructor, then injects it, so callers get a fully
    // populated instance.
    AuthToPartnerActivity result = new AuthToPartnerActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AuthToPartnerActivity object) {
    object.presenter = authToPartnerPresenter.get();
    // Runs after the subclass field so the superclass fields are filled on the same object.
    supertype.injectMembers(object);
  }
}
