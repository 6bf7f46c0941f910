/*
 * Coordinates the brand menu screen. It reads the stored brands for the view. When a brand's
 * take-a-look action is chosen, it runs an interactor to find the unity for that brand code, and a
 * successful result becomes order data passed to the view for navigation. The result arrives as a
 * bus event, so the presenter must be registered through onResume to receive it, and onPause stops
 * delivery. brand and menuCode are shared between the click and the event handler.
 */
package com.valviro.app.ui.order.brandmenu;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.GetUnityFromBrandCodeEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class OrderBrandMenuPresenter {

    private Bus bus;
    private BrandsPersister brandsPersister;
    private OrderBrandMenuView orderBrandMenuView;
    private final InteractorExecutor interactorExecutor;
    private final GetUnityFromBrandCodeInteractor getUnityFromBrandCodeInteractor;
    private Brand brand;
    private String menuCode;

    @Inject
    public OrderBrandMenuPresenter(Bus bus,
                                   BrandsPersister brandsPersister,
                                   OrderBrandMenuView orderBrandMenuView,
                                   InteractorExecutor interactorExecutor,
                                   GetUnityFromBrandCodeInteractor getUnityFromBrandCodeInteractor) {
        this.bus = bus;
        this.brandsPersister = brandsPersister;
        this.orderBrandMenuView = orderBrandMenuView;
        this.interactorExecutor = interactorExecutor;
        this.getUnityFromBrandCodeInteractor = getUnityFromBrandCodeInteractor;
    }

    public void getBrands() {
        List<Brand> brandList = brandsPersister.getBrands();
        if (orderBrandMenuView != null) {
            orderBrandMenuView.onBrandsLoaded(brandList);
        }
    }

    public void onResume() {
        bus.register(this);
    }

    public void onPause() {
        bus.unregister(this);
    }

    /**
     * The selection is stored before the interactor starts so the event handler can reuse it. A
     * second click before the event arrives overwrites it, and the handler then uses the latest
     * pair.
     */
    public void onClickTakeALook(Brand brand, String menuCode) {
        this.brand= brand;
        this.menuCode= menuCode;
        getUnityFromBrandCodeInteractor.setBrandCode(brand.getCode());
        interactorExecutor.execute(getUnityFromBrandCodeInteractor);
    }

    @Subscribe
    public void onUnityFromBrandCode(GetUnityFromBrandCodeEvent event) {
        if (event.getResponse().isSuccess()) {
            Unity unity = event.getUnity();
            OrderData orderData = new OrderData();
            orderData.setUnity(unity);
            orderBrandMenuView.navigateToTakeALook(brand.getCode(), menuCode, orderData);
        }
        // Runs whether or not the lookup succeeded, so the button is re-enabled after a failure
        // too.
        orderBrandMenuView.reenableTakeALookButton();
    }
}
