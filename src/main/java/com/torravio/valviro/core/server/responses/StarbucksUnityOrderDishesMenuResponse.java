/*
 * Server response typed with the order dish menu model imported from core data.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.data.ServerStarbucksUnityOrderDishMenu;

public class StarbucksUnityOrderDishesMenuResponse
    extends ServerResponse<ServerStarbucksUnityOrderDishMenu> {

}
