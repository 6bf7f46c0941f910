/*
 * Tests the order wizard's presenter by posting load events on an Otto bus. The view is a dynamic
 * proxy that logs method names, so each test can compare the view calls. Each test calls onResume
 * before any post. The first test covers a closed and an open restaurant and the chosen pickup
 * time. The second covers which menu id is chosen for eat-in, take-away and an employee.
 */
package com.valviro.app.ui.order.orders_wizard;

import static org.junit.Assert.assertEquals;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.valviro.app.domain.mappers.UIUnityOrderInfoMapper;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.UnityOrderInfo;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderInfoEvent;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The wizard's steps as its presenter drives them from the server's answers. */
public class OrdersWizardPresenterTest {

  /**
   * View calls, each as a method name followed by its first argument when that is an Integer, for
   * example onStepCompleted1.
   */
  final List<String> calls = new ArrayList<>();
  /**
   * ThreadEnforcer.ANY lets posts run on the test thread instead of requiring the main thread.
   */
  final Bus bus = new Bus(ThreadEnforcer.ANY);
  /**
   * Only the bus, the mapper and the proxied view are real; every other collaborator is null.
   */
  final OrdersWizardPresenter presenter = new OrdersWizardPresenter(bus, null, null, null, null,
      new UIUnityOrderInfoMapper(), null, null, null,
      (OrdersWizardView) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] { OrdersWizardView.class }, (proxy, method, args) -> {
            // Progress show and hide calls are left out of the log, so the asserted lists hold
            // only the wizard's steps.
            if (!method.getName().endsWith("Progress")) {
              calls.add(method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
            }
            // A proxy returning null for a boolean return type would throw on unboxing, so false
            // is returned instead.
            return method.getReturnType() == boolean.class ? false : null;
          }));

  /**
   * A null error means a normal answer. Menu 1001 is eat-in and 1002 is take-away.
   */
  LoadUnityOrderInfoEvent answer(ErrorServerResponseType error) {
    ServerResponse<Object> response = new ServerResponse<>();
    response.setError(error);
    LoadUnityOrderInfoEvent event = new LoadUnityOrderInfoEvent(response);
    UnityOrderInfo info = new UnityOrderInfo();
    info.setMenuId("1001");
    info.setMenuTakeAwayId("1002");
    info.setServices(new String[] { "1", "2" });
    event.setUnityOrderInfo(info);
    return event;
  }

  @Test public void closedRestaurantStopsTheWizardOpenOneGivesTimesThenTheChosenTimeCompletesStepTwo() {
    presenter.onResume();
    bus.post(answer(ErrorServerResponseType.UNITY_CLOSED));
    // A closed answer yields only showUnityClosed, with no times.
    assertEquals("[showUnityClosed]", calls.toString());

    calls.clear();
    bus.post(answer(null));
    assertEquals("[showUnityAvailableTimes]", calls.toString());

    calls.clear();
    // The chosen time completes step 1 and is kept as the same string.
    presenter.pickUpTimeSelected("13:45");
    assertEquals("[onStepCompleted1]", calls.toString());
    assertEquals("13:45", presenter.getPickUpTimeAsString());
  }

  @Test public void menuIsTheEatInOrTakeAwayOneAndAnEmployeeGetsTheEmployeeMenu() {
    presenter.onResume();
    // Before any answer arrives, the menu id is empty.
    assertEquals("", presenter.getMenuId());
    bus.post(answer(null));
    presenter.isLoggedEmployee(false);

    presenter.setOrderLocalOption(OrderLocalOption.ORDER_LOCAL_OPTION);
    assertEquals("1001", presenter.getMenuId());
    presenter.setOrderLocalOption(OrderLocalOption.ORDER_TAKEAWAY_OPTION);
    assertEquals("1002", presenter.getMenuId());

    // The take-away id is changed on the presenter's own info, so the employee result can be told
    // apart from 1002.
    presenter.unityOrderInfo.setMenuTakeAwayId("1099");
    presenter.setOrderLocalOption(OrderLocalOption.ORDER_LOCAL_OPTION);
    // With the eat-in option still set, an employee is expected to get the take-away id, 1099.
    presenter.isLoggedEmployee(true);
    assertEquals("1099", presenter.getMenuId());
  }
}
