/*
 * Builds the first step of a user's order payment on the shared payment base. withArguments stores
 * the order and brand code under fixed keys, and onCreate and getUnity read them back. onCreate
 * hands the order to the injected OrderPaymentDelegate and registers this fragment with it as
 * callback and host. onViewCreated then gives the delegate the total header view. From then on the
 * delegate supplies the amount shown and the finish button text.
 */
package com.valviro.app.ui.order.order_payment.flow.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.order.order_payment.OrderPaymentAmountHeaderView;
import com.valviro.app.ui.order.order_payment.OrderPaymentDelegate;
import com.valviro.app.ui.order.order_payment.OrderPaymentDelegate$OrderPaymentDelegateCallback;
import com.valviro.app.ui.order.order_payment.flow.OrderPaymentFragmentsModule;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.valviro.app.ui.payments_base.UserPaymentBaseFragment;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.Unity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Internal user step of an order payment: EuroVIPS bills and promotions, under the order total.
 */
public class UserOrderPaymentInternalFragment extends UserPaymentBaseFragment
    implements OrderPaymentDelegate$OrderPaymentDelegateCallback {

  @Inject OrderPaymentDelegate orderPaymentDelegate;

  /**
   * The fragment takes its order and brand only from the arguments set here, so it must be built
   * through this method or withArguments.
   */
  public static UserOrderPaymentInternalFragment newInstance(OrderData orderData, String brandCode) {
    return withArguments(new UserOrderPaymentInternalFragment(), orderData, brandCode);
  }

  /**
   * It is generic so that a subclass, as UserOrderPaymentExternalFragment does, gets its own type
   * back with the same arguments filled in.
   */
  static <T extends UserOrderPaymentInternalFragment> T withArguments(T fragment, OrderData orderData,
      String brandCode) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("PaymentBaseFragment.ORDER_DATA", orderData);
    bundle.putString("PaymentBaseFragment.BrandCode", brandCode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // config is inherited and must already be set when super.onCreate returns. The delegate learns
    // from it whether this step is internal.
    orderPaymentDelegate.initData((OrderData) getArguments().getSerializable(
        "PaymentBaseFragment.ORDER_DATA"), !config.isExternal());
    // The callback and fragment are set after initData, so the delegate has its order before it
    // has anyone to report to.
    orderPaymentDelegate.setCallback(this);
    orderPaymentDelegate.setFragment(this);
  }

  @Override protected View inflateContentView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.fragment_split_payment_order, parent, false);
  }

  @Override protected int getContainerViewId() {
    // The payment options go into this holder inside fragment_split_payment_order.
    return R.id.subInformationHolder;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The layout must contain an OrderPaymentAmountHeaderView under orderTotalView, or the cast
    // fails.
    orderPaymentDelegate.setViews((OrderPaymentAmountHeaderView) view.findViewById(R.id.orderTotalView));
  }

  @Override public List<Object> getModules() {
    return Arrays.asList(new Object[]{new OrderPaymentFragmentsModule()});
  }

  @Override protected PaymentConfigurator$Config createConfig() {
    return PaymentConfigurator.configure(false).setEurovipsBills(true).setPromotions(true).build();
  }

  @Override protected String getFinishButtonText() {
    // UserOrderPaymentExternalFragment overrides this and takes the finish-payment text from the
    // delegate instead.
    return orderPaymentDelegate.getStringForFinishFirstStepButton();
  }

  @Override protected Unity getUnity() {
    // Missing arguments, or a missing order inside them, give null instead of an exception.
    OrderData orderData = getArguments() != null
        ? (OrderData) getArguments().getSerializable("PaymentBaseFragment.ORDER_DATA") : null;
    return orderData != null ? orderData.getUnity() : null;
  }
}
