/*
 * Dagger module that extends the activity-level graph with a presenter factory for the brand menu
 * screens. The view comes in through the constructor rather than from the graph, and every
 * presenter this module builds receives that same view instance.
 */
package com.valviro.app.ui.order.brandmenu;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.mapreservation.brands.BrandsActivity;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = ActivityModule.class,
        injects = {
                BrandMenuOrderActivity.class,
                BrandsActivity.class
        }
)
public class BrandMenuOrdersModule {

    private OrderBrandMenuView orderBrandMenuView;

    public BrandMenuOrdersModule(OrderBrandMenuView orderBrandMenuView) {
        this.orderBrandMenuView = orderBrandMenuView;
    }

    // Combines the four graph-supplied dependencies with the stored view, which goes into the
    // presenter constructor's third slot.
    @Provides
    OrderBrandMenuPresenter provideBrandMenuPresenter(
            Bus bus,
            BrandsPersister brandsPersister,
            InteractorExecutor interactorExecutor,
            GetUnityFromBrandCodeInteractor getUnityFromBrandCodeInteractor) {
        return new OrderBrandMenuPresenter(bus, brandsPersister, orderBrandMenuView, interactorExecutor, getUnityFromBrandCodeInteractor);
    }
}
