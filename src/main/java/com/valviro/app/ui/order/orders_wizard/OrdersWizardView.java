/*
 * Callbacks that the orders wizard presenter and its bus listener use to update the screen, on top
 * of the section-image view this interface extends.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.UIUnityOrderInfo;
import com.torravio.valviro.core.data.Unity;

import java.util.List;

public interface OrdersWizardView extends SectionImageView {
    void showUnityAvailableTimes(UIUnityOrderInfo uiUnityOrderInfo, String[] services);

    void showFavouriteUnities(List<Unity> unities);

    void showFavouriteOrders(List<Order> orders);

    /**
     * Called with 0 once a unity is chosen and with 1 once a pick-up time is chosen.
     */
    void onStepCompleted(int step);

    void onMergeProcessCompletedSuccessfully(Order order);

    void showUnityClosed(ErrorServerResponseType error);

    void onMergeProcessCompletedPartially(Order order);
}
