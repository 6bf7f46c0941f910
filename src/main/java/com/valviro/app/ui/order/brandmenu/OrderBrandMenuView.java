/*
 * Callbacks the brand menu presenter uses to show loaded brands, open the take-a-look screen with
 * order data, and restore its button.
 */
package com.valviro.app.ui.order.brandmenu;

import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.OrderData;

import java.util.List;

public interface OrderBrandMenuView {

    void onBrandsLoaded(List<Brand> brandList);

    void navigateToTakeALook(String brandCode, String code, OrderData orderData);

    void reenableTakeALookButton();
}
