/*
 * Shared base for the employee order payment screens. onCreate reads the OrderData argument and
 * wires this fragment into the injected OrderPaymentDelegate as callback and host. onViewCreated
 * hands the delegate the total header view, and subclasses supply the payment config and finish
 * button text. getModules extends the graph with OrderPaymentFragmentsModule so that the delegate
 * field can be injected.
 */
package com.valviro.app.ui.order.order_payment.flow.employee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.order.order_payment.OrderPaymentAmountHeaderView;
import com.valviro.app.ui.order.order_payment.OrderPaymentDelegate;
import com.valviro.app.ui.order.order_payment.OrderPaymentDelegate$OrderPaymentDelegateCallback;
import com.valviro.app.ui.order.order_payment.flow.OrderPaymentFragmentsModule;
import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.Unity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseEmployeeOrderPaymentFragment extends EmployeePaymentBaseFragment implements OrderPaymentDelegate$OrderPaymentDelegateCallback{

  @BindView(R.id.orderTotalView) OrderPaymentAmountHeaderView orderTotalView;
  @Inject OrderPaymentDelegate orderPaymentDelegate;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The delegate is told the order is internal exactly when config is not external.
    orderPaymentDelegate.initData((OrderData) getArguments().getSerializable(
        "PaymentBaseFragment.ORDER_DATA"), !config.isExternal());
    orderPaymentDelegate.setCallback(this);
    orderPaymentDelegate.setFragment(this);
  }

  @Override protected View inflateContentView(final LayoutInflater inflater, ViewGroup parent) {
    // With false, parent only supplies layout params and the inflated view is not attached to it
    // here.
    return inflater.inflate(R.layout.fragment_split_payment_order, parent, false);
  }

  @Override protected int getContainerViewId() {
    return R.id.subInformationHolder;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    orderPaymentDelegate.setViews(orderTotalView);
  }

  @Override public List<Object> getModules() {
    return Arrays.asList(new Object[]{new OrderPaymentFragmentsModule()});
  }

  @Override protected Unity getUnity() {
    // Returns null when there are no arguments or no ORDER_DATA entry, so subclass createConfig
    // methods fall back to defaults when the unity is missing.
    OrderData orderData = null;

    if (getArguments() != null){
      orderData = (OrderData) getArguments().getSerializable("PaymentBaseFragment.ORDER_DATA");
    } else {
      return null;
    }

    if (orderData != null){
      return orderData.getUnity();
    } else {
      return null;
    }
  }
}
