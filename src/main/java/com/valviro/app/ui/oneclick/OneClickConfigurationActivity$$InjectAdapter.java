/*
 * Builds and fills OneClickConfigurationActivity for Dagger's runtime graph. attach must run
 * first: it asks the Linker for the presenter, the payment helper, the image loader, the qualified
 * tutorial preference and the AuthenticatedActivity members binding, and keeps each in a field.
 * getDependencies reports all five as member-injection dependencies. injectMembers then reads each
 * binding into the matching activity field and finally hands the object to the parent class's
 * binding.
 */
package com.valviro.app.ui.oneclick;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OneClickConfigurationActivity$$InjectAdapter extends Binding<OneClickConfigurationActivity>
    implements MembersInjector<OneClickConfigurationActivity>, Provider<OneClickConfigurationActivity> {
  private Binding<OneClickPresenter> oneClickPresenter;
  private Binding<PaymentFlowHelper> paymentFlowHelper;
  private Binding<ImageLoaderWrapper> imageLoaderWrapper;
  private Binding<BooleanPreference> firstOneClickTutorialShown;
  private Binding<AuthenticatedActivity> supertype;

  public OneClickConfigurationActivity$$InjectAdapter() {
    // The first key is the provide key and the second the members key. The false flag makes the
    // binding non-singleton, so each get() builds a new activity.
    super("com.valviro.app.ui.oneclick.OneClickConfigurationActivity", "members/com.valviro.app.ui.oneclick.OneClickConfigurationActivity", false, OneClickConfigurationActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    oneClickPresenter = (Binding<OneClickPresenter>) linker.requestBinding("com.valviro.app.ui.oneclick.OneClickPresenter", OneClickConfigurationActivity.class, getClass().getClassLoader());
    paymentFlowHelper = (Binding<PaymentFlowHelper>) linker.requestBinding("com.valviro.app.ui.utils.payment.PaymentFlowHelper", OneClickConfigurationActivity.class, getClass().getClassLoader());
    imageLoaderWrapper = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", OneClickConfigurationActivity.class, getClass().getClassLoader());
    // The key joins the qualifier annotation to the type, so only a BooleanPreference bound under
    // FirstOneClickTutorialShown matches.
    firstOneClickTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstOneClickTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", OneClickConfigurationActivity.class, getClass().getClassLoader());
    // Unlike the other requests, this one asks for the parent class's members binding, using the
    // extra flags, rather than for a value to provide.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", OneClickConfigurationActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only the second set is filled, because every dependency here goes into fields and none goes
   * into a constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(oneClickPresenter);
    injectMembersBindings.add(paymentFlowHelper);
    injectMembersBindings.add(imageLoaderWrapper);
    injectMembersBindings.add(firstOneClickTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override public OneClickConfigurationActivity get() {
    OneClickConfigurationActivity result = new OneClickConfigurationActivity();
    // The no-argument constructor is used and the fields are injected straight away, before the
    // instance is returned.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(OneClickConfigurationActivity object) {
    object.presenter = oneClickPresenter.get();
    object.paymentFlowHelper = paymentFlowHelper.get();
    object.imageLoaderWrapper = imageLoaderWrapper.get();
    object.firstOneClickTutorialShown = firstOneClickTutorialShown.get();
    // The parent class's fields are filled last, after this class's four fields.
    supertype.injectMembers(object);
  }

}
