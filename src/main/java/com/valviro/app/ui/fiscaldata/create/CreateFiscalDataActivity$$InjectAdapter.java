/*
 * Builds and injects CreateFiscalDataActivity for the dependency graph. attach looks up bindings
 * for the presenter, the toast manager and the members of AuthenticatedActivity, and
 * getDependencies reports those three to the graph. injectMembers fills the two fields and then
 * hands the object to the parent-class binding. attach must run before get or injectMembers,
 * because the binding fields stay null until then.
 */
package com.valviro.app.ui.fiscaldata.create;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.utils.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final  class CreateFiscalDataActivity$$InjectAdapter extends Binding<CreateFiscalDataActivity>
    implements MembersInjector<CreateFiscalDataActivity>, Provider<CreateFiscalDataActivity> {
  private Binding<CreateFiscalDataPresenter> presenter;
  private Binding<ToastManager> toastManager;
  private Binding<AuthenticatedActivity> supertype;

  public CreateFiscalDataActivity$$InjectAdapter() {
    // Registers both the provider key and the members key for the activity; NOT_SINGLETON means
    // each get call creates a new instance.
    super(
        "com.valviro.app.ui.fiscaldata.create.CreateFiscalDataActivity",
        "members/com.valviro.app.ui.fiscaldata.create.CreateFiscalDataActivity",
        NOT_SINGLETON,
        CreateFiscalDataActivity.class);
  }

  @Override public void attach(Linker linker) {
    presenter= (Binding<CreateFiscalDataPresenter>) linker.requestBinding(
        "com.valviro.app.ui.fiscaldata.create.CreateFiscalDataPresenter", CreateFiscalDataActivity.class, getClass().getClassLoader());
    toastManager= (Binding<ToastManager>) linker.requestBinding(
        "com.valviro.app.ui.utils.ToastManager", CreateFiscalDataActivity.class, getClass().getClassLoader());
    // The members/ key asks only for the field injections declared on AuthenticatedActivity, not
    // for a way to construct one.
    supertype=
        (Binding<AuthenticatedActivity>)linker.requestBinding(
            "members/com.valviro.app.ui.common.activities.AuthenticatedActivity", CreateFiscalDataActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedMembers) {
    injectedMembers.add(presenter);
    injectedMembers.add(toastManager);
    injectedMembers.add(supertype);
  }

  @Override public CreateFiscalDataActivity get() {
    CreateFiscalDataActivity result=new CreateFiscalDataActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CreateFiscalDataActivity object) {
    // Own fields are set first, then the parent binding fills whatever AuthenticatedActivity
    // declares.
    object.presenter=presenter.get();
    object.toastManager=toastManager.get();
    supertype.injectMembers(object);
  }
}
