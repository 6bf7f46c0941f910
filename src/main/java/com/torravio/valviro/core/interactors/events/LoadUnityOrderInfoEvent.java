/*
 * Pairs a server response with a UnityOrderInfo value set after construction; until
 * setUnityOrderInfo is called, getUnityOrderInfo returns null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.UnityOrderInfo;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class LoadUnityOrderInfoEvent extends ServerEvent {
	
	private UnityOrderInfo unityOrderInfo;

	public LoadUnityOrderInfoEvent(ServerResponse response) {
		super(response);
	}

	public void setUnityOrderInfo(UnityOrderInfo unityOrderInfo) {
		this.unityOrderInfo = unityOrderInfo;
	}

	public UnityOrderInfo getUnityOrderInfo() {
		return unityOrderInfo;
	}
}
