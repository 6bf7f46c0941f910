package com.valviro.app.ui.common.activities;

import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.Alert;

/**
 * Usado para comunicar el menu principal con la vista main o la vista de detalles de producto.
 */
public interface DrawerLayoutActivity$DrawerLayoutListener {
    /**
     * Called only from a main menu screen, after the checked section is updated. alerts may be
     * empty.
     */
    public void onDrawerMenuItemSelected(final HomeSection selected,
                                         final boolean isFromVipsCard,
                                         final Alert... alerts);

    /**
     * Receives the count passed to onUpdateNewsAlertNumber.
     */
    public void onUpdatedNewsAlerts(final int alertNumber);
}
