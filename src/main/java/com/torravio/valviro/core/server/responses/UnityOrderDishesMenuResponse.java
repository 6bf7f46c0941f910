/*
 * Binds the shared server response type to a dish menu payload for a unity order.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.data.ServerUnityOrderDishMenu;

public class UnityOrderDishesMenuResponse extends ServerResponse<ServerUnityOrderDishMenu> {



    public UnityOrderDishesMenuResponse() {
    }
}
