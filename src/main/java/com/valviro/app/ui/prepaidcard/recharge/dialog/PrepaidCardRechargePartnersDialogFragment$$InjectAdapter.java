/*
 * Dagger binding that builds and injects the partners recharge dialog. attach must run first: it
 * looks up bindings for the presenter, the two form builders, ResourcesAccess and the base class's
 * members. getDependencies reports all five as member-injection dependencies. injectMembers fills
 * the four fields and then runs the base class injection. get creates a fragment with the
 * no-argument constructor and injects it.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrepaidCardRechargePartnersDialogFragment$$InjectAdapter extends Binding<PrepaidCardRechargePartnersDialogFragment> implements MembersInjector<PrepaidCardRechargePartnersDialogFragment>, Provider<PrepaidCardRechargePartnersDialogFragment> {

  private Binding<PrepaidCardRechargeDialogPresenter> mPrepaidCardRechargeDialogPresenter;

  private Binding<FieldViewBuilder> mFieldViewBuilder;

  private Binding<FieldBuilder> mFieldBuilder;

  private Binding<ResourcesAccess> mResourcesAccess;

  private Binding<PrepaidCardRechargeBaseDialogFragment> supertype;

  public PrepaidCardRechargePartnersDialogFragment$$InjectAdapter() {
    // The first key is the provide key and the second the members key; false makes the binding
    // non-singleton, so each get call creates a new fragment.
    super("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargePartnersDialogFragment",
        "members/com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargePartnersDialogFragment",
        false, PrepaidCardRechargePartnersDialogFragment.class);
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void attach(Linker linker) {
    mPrepaidCardRechargeDialogPresenter = (Binding<PrepaidCardRechargeDialogPresenter>) linker.requestBinding("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogPresenter", PrepaidCardRechargePartnersDialogFragment.class, getClass().getClassLoader());

    mFieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", PrepaidCardRechargePartnersDialogFragment.class, getClass().getClassLoader());
    mFieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", PrepaidCardRechargePartnersDialogFragment.class, getClass().getClassLoader());
    mResourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", PrepaidCardRechargePartnersDialogFragment.class, getClass().getClassLoader());

    // The base class is requested by its members key; false means it need not have injections of
    // its own, and true marks the request as a library binding.
    supertype = (Binding<PrepaidCardRechargeBaseDialogFragment>) linker.requestBinding("members/com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeBaseDialogFragment", PrepaidCardRechargePartnersDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembers) {
    // All five bindings go into injectMembers, and injectMembersBindings is left untouched.
    injectMembers.add(mPrepaidCardRechargeDialogPresenter);
    injectMembers.add(mFieldViewBuilder);
    injectMembers.add(mFieldBuilder);
    injectMembers.add(mResourcesAccess);
    injectMembers.add(supertype);
  }

  @Override
  public void injectMembers(PrepaidCardRechargePartnersDialogFragment object) {
    // This class's fields are set before the base class injection runs, and each get call on a
    // binding supplies the value.
    object.presenter = mPrepaidCardRechargeDialogPresenter.get();
    object.fieldViewBuilder = mFieldViewBuilder.get();
    object.fieldBuilder = mFieldBuilder.get();
    object.resourcesAccess = mResourcesAccess.get();
    supertype.injectMembers(object);
  }

  @Override
  public PrepaidCardRechargePartnersDialogFragment get() {
    PrepaidCardRechargePartnersDialogFragment result = new PrepaidCardRechargePartnersDialogFragment();
    injectMembers(result);
    return result;
  }

}
