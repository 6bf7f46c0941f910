/*
 * Exposes PaymentFlowModule to a Dagger 1 graph as two provider bindings keyed by type name, one
 * for PaymentFlowPresenter and one for PaymentFlowView. The presenter adapter needs attach called
 * before get, because attach looks up its seven dependency bindings. Two of these are
 * StringPreference values told apart only by their UserId and PaymentCallback qualifier prefixes.
 * get then resolves each binding and passes the values to providePresenter in the constructor's
 * parameter order. The view adapter has no dependencies and returns the view the module was built
 * with.
 */
package com.valviro.app.ui.payments_flow;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetPaymentFormInteractor;
import com.torravio.valviro.core.interactors.GetPaymentStatusInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentFlowModule$$ModuleAdapter extends ModuleAdapter<PaymentFlowModule> {
  /**
   * Only PaymentFlowActivity members can be injected through this module. It lists no static
   * injections or included modules.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.payments_flow.PaymentFlowActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PaymentFlowModule$$ModuleAdapter() {
    // These flags mark the module as not overriding others, complete, and a library, which matches
    // library = true on the Module annotation.
    super(PaymentFlowModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PaymentFlowModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.payments_flow.PaymentFlowPresenter", new ProvidesPaymentFlowPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.payments_flow.PaymentFlowView", new ProvidesPaymentFlowViewProvidesAdapter(module));
  }

  public static final class ProvidesPaymentFlowPresenterProvidesAdapter extends ProvidesBinding<PaymentFlowPresenter> implements Provider<PaymentFlowPresenter> {
    private final PaymentFlowModule module;
    private Binding<Bus> bus;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<GetPaymentFormInteractor> paymentFormInteractor;
    private Binding<GetPaymentStatusInteractor> paymentStatusInteractor;
    private Binding<StringPreference> userId;
    private Binding<StringPreference> paymentCallback;
    private Binding<PaymentFlowView> flowView;

    public ProvidesPaymentFlowPresenterProvidesAdapter(PaymentFlowModule module) {
      super("com.valviro.app.ui.payments_flow.PaymentFlowPresenter", false, "com.valviro.app.ui.payments_flow.PaymentFlowModule", "providesPaymentFlowPresenter");
      this.module = module;
      // As a library binding, it is not reported as an error during graph validation if nothing
      // uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PaymentFlowModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PaymentFlowModule.class, getClass().getClassLoader());
      paymentFormInteractor = (Binding<GetPaymentFormInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetPaymentFormInteractor", PaymentFlowModule.class, getClass().getClassLoader());
      paymentStatusInteractor = (Binding<GetPaymentStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetPaymentStatusInteractor", PaymentFlowModule.class, getClass().getClassLoader());
      // The key prefix carries the qualifier, so this binding and paymentCallback below resolve to
      // different bindings even though they share a type.
      userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentFlowModule.class, getClass().getClassLoader());
      paymentCallback = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PaymentCallback()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentFlowModule.class, getClass().getClassLoader());
      flowView = (Binding<PaymentFlowView>) linker.requestBinding("com.valviro.app.ui.payments_flow.PaymentFlowView", PaymentFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All seven go into getBindings rather than injectMembersBindings, because each is passed as
      // a value to the provider method instead of being injected into fields.
      getBindings.add(bus);
      getBindings.add(interactorExecutor);
      getBindings.add(paymentFormInteractor);
      getBindings.add(paymentStatusInteractor);
      getBindings.add(userId);
      getBindings.add(paymentCallback);
      getBindings.add(flowView);
    }

    @Override
    public PaymentFlowPresenter get() {
      // The argument order must match providePresenter's parameter order. paymentCallback lands in
      // the parameter that the presenter treats as its ending-flow URL.
      return module.providePresenter(bus.get(), interactorExecutor.get(), paymentFormInteractor.get(), paymentStatusInteractor.get(), userId.get(), paymentCallback.get(), flowView.get());
    }
  }

  public static final class ProvidesPaymentFlowViewProvidesAdapter extends ProvidesBinding<PaymentFlowView> implements Provider<PaymentFlowView> {
    private final PaymentFlowModule module;

    public ProvidesPaymentFlowViewProvidesAdapter(PaymentFlowModule module) {
      super("com.valviro.app.ui.payments_flow.PaymentFlowView", false, "com.valviro.app.ui.payments_flow.PaymentFlowModule", "providesPaymentFlowView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PaymentFlowView get() {
      // There is nothing to attach here: the view is the one given to the module constructor, not
      // a dependency taken from the graph.
      return module.provideView();
    }
  }
}
