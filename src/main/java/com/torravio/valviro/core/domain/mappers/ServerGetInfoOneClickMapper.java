/*
 * Copies one-click payment info from the server, keeping expiration and token and masking the PAN
 * down to its last four characters.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.OneClickInfo;
import com.torravio.valviro.core.server.models.ServerGetOneClickInfo;
import com.torravio.valviro.core.utils.TextUtils;

public class ServerGetInfoOneClickMapper {

	public OneClickInfo parseOneClickInfoFromServer(ServerGetOneClickInfo oneClickInfoServer){
		OneClickInfo oneClickInfo = new OneClickInfo();

		oneClickInfo.setExpiration(oneClickInfoServer.getExpiration());
		oneClickInfo.setPan(mapPanFromServer(oneClickInfoServer.getPan()));
		oneClickInfo.setToken(oneClickInfoServer.getToken());

		return oneClickInfo;
	}

	/**
	 * Null or empty input is returned unchanged. Otherwise the last four characters follow a fixed
	 * mask: 1234567812345678 becomes **** **** **** 5678. Non-empty input must have at least four
	 * characters, since substring starts at length - 4.
	 */
	private String mapPanFromServer(String pan) {
		if (TextUtils.isEmpty(pan)) {
			return pan;
		}
		int length = pan.length();
		String prefix = "**** **** **** ";
		return prefix + pan.substring(length - 4, length);
	}
}
