/*
 * Dagger adapter that builds a PrepaidCardRechargeActivity and fills its injected fields. The
 * linker calls attach first to resolve one binding per field plus one for the BaseListActivity
 * members. getDependencies then reports those bindings to the graph. After that, get or
 * injectMembers can run, pulling a value from each binding. Every binding is a members-injection
 * dependency; none is a constructor dependency, because the activity is built with its no-argument
 * constructor.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntArrayPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation that can create instances of
 * {@code @javax.inject.Inject}-annotated classes.  This can create instances of classes
 * with injectable fields, a single injectable constructor, or a default constructor
 * if no other constructor is declared explicitly.
 */
public final class PrepaidCardRechargeActivity$$InjectAdapter extends Binding<PrepaidCardRechargeActivity> implements MembersInjector<PrepaidCardRechargeActivity>, Provider<PrepaidCardRechargeActivity> {
  /**
   * Each field holds the resolved binding for one injected field of the activity. They stay null
   * until attach has run, so get and injectMembers must not be called before linking.
   */
  private Binding<ImageLoaderWrapper> imageLoader;
  private Binding<PrepaidCardRechargePresenter> rechargePresenter;
  private Binding<IntArrayPreference> rechargeAmountsPreference;
  private Binding<BooleanPreference> hasOneClickPreference;
  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;
  private Binding<PaymentFlowHelper> paymentFlowHelper;
  private Binding<BaseListActivity> supertype;

  public PrepaidCardRechargeActivity$$InjectAdapter() {
    // Passes the provider key and the "members/" key for the activity, false for not singleton,
    // and the class used to create it.
    super("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity", "members/com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity", false, PrepaidCardRechargeActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", PrepaidCardRechargeActivity.class, getClass().getClassLoader());
    rechargePresenter = (Binding<PrepaidCardRechargePresenter>) linker.requestBinding("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargePresenter", PrepaidCardRechargeActivity.class, getClass().getClassLoader());
    // The key carries the RechargeAmounts qualifier as a prefix, so the linker resolves the
    // qualified IntArrayPreference rather than an unqualified one; the OneClick key on the next
    // line works the same way.
    rechargeAmountsPreference = (Binding<IntArrayPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RechargeAmounts()/com.torravio.valviro.core.data.preferences.IntArrayPreference", PrepaidCardRechargeActivity.class, getClass().getClassLoader());
    hasOneClickPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", PrepaidCardRechargeActivity.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", PrepaidCardRechargeActivity.class, getClass().getClassLoader());
    paymentFlowHelper = (Binding<PaymentFlowHelper>) linker.requestBinding("com.valviro.app.ui.utils.payment.PaymentFlowHelper", PrepaidCardRechargeActivity.class, getClass().getClassLoader());
    // Requested by the "members/" key, so only the field injection of BaseListActivity is linked,
    // not its construction.
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", PrepaidCardRechargeActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into the members set and none into getBindings, since construction
    // needs nothing from the graph.
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(rechargePresenter);
    injectMembersBindings.add(rechargeAmountsPreference);
    injectMembersBindings.add(hasOneClickPreference);
    injectMembersBindings.add(externalCommunicationsManager);
    injectMembersBindings.add(paymentFlowHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PrepaidCardRechargeActivity get() {
    // Construction and injection are split: the object is built with no arguments, then filled
    // exactly as an externally created activity would be.
    PrepaidCardRechargeActivity result = new PrepaidCardRechargeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PrepaidCardRechargeActivity object) {
    // Values are fetched from each binding at injection time, so a non-singleton binding yields a
    // fresh instance per injected activity.
    object.imageLoader = imageLoader.get();
    object.presenter = rechargePresenter.get();
    object.rechargeAmounts = rechargeAmountsPreference.get();
    object.oneClick = hasOneClickPreference.get();
    object.externalCommunications = externalCommunicationsManager.get();
    object.paymentFlowHelper = paymentFlowHelper.get();
    // The base class fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
