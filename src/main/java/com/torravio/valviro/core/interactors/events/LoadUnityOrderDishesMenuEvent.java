/*
 * Generic holder pairing a server response with a menu of any UnityOrderDishMenuBase subtype, so
 * listeners get the concrete type back without casting.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.UnityOrderDishMenuBase;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class LoadUnityOrderDishesMenuEvent<T extends UnityOrderDishMenuBase> extends ServerEvent {
	
	/**
	 * Null until setUnityOrderDishMenu is called.
	 */
	private T unityOrderDishMenuBase;

	public LoadUnityOrderDishesMenuEvent(ServerResponse response) {
		super(response);
	}

	public void setUnityOrderDishMenu(T unityOrderDishMenuBase) {
		this.unityOrderDishMenuBase = unityOrderDishMenuBase;
	}

	public T getUnityOrderDishMenu() {
		return unityOrderDishMenuBase;
	}
	
	
}
