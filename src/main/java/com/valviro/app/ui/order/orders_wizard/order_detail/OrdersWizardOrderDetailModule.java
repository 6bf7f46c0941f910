package com.valviro.app.ui.order.orders_wizard.order_detail;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardOrderDetailFromFavouriteActivity;

import dagger.Module;

/**
 * Lets the order detail screens take their image loader from the activity graph.
 */
@Module(addsTo = ActivityModule.class, library = true, injects = {
    OrdersWizardOrderDetailActivity.class, OrderWizardOrderDetailFromFavouriteActivity.class
})
public class OrdersWizardOrderDetailModule {
}
