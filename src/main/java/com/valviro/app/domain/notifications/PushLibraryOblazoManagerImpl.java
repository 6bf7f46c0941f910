/*
 * Starts the Oblazo push library and records the device id it reports. The editor is opened before
 * init and captured by the callback, and both success callbacks write to it. Each writes the id
 * or, when the id is missing, a fallback string built from device details. Failures are only
 * logged, so nothing is written on error.
 */
package com.valviro.app.domain.notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.valviro.app.ValviRoApp;
import com.torravio.valviro.core.domain.notifications.PushLibraryManager;
import com.oblazo.android.Oblazo;
import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Permission;

import org.json.JSONException;

/**
 * Starts Oblazo and saves the device id into the "prefs" preferences under "OblazoId".
 * Aliases are not supported.
 */
public class PushLibraryOblazoManagerImpl implements PushLibraryManager{

	private final Context context;

	public PushLibraryOblazoManagerImpl(Context context) {
		this.context = context;
	}

	@Override public void init() {

		// One editor is shared by both callbacks; each callback puts the value and calls apply,
		// which writes to disk asynchronously.
		SharedPreferences preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		try {
			// Only exceptions thrown while this call itself runs reach the catch below; exceptions
			// inside the callbacks are not caught there.
			Oblazo.init(context, "YOUR_OBLAZO_APP_KEY", "YOUR_GCM_SENDER_ID",
						new InitCallBack(context) {
							@Override public void onOblazoInitialized(Permission[] permissions, Device device) {

								// The superclass handler runs before the local logging and saving.
								super.onOblazoInitialized(permissions, device);
								// Indexes 0 and 1 must exist, so a permissions array with fewer
								// than two entries throws here.
								ValviRoApp.appendLog("Push Permission", permissions[0].toString());
								ValviRoApp.appendLog("Location Permission", permissions[1].toString());

								try {
									// A JSON failure is only printed, and the id is still saved
									// afterwards.
									ValviRoApp.appendLog("Device onOblazoInitialized", device.toJson().toString());
								} catch (JSONException e) {
									e.printStackTrace();
								}
								String oblazoId = device.getDeviceId();
								// A null id or the literal text "null" is replaced, so the
								// preference always receives a non-null value. For example, brand
								// "brand", model "m1" and release "9" give
								// "ERROR_BRAND_M1_9_Oblazo.init onOblazoInitialized
								// device.getDeviceId() es null".
								if(oblazoId == null || oblazoId.equals("null")) {

									oblazoId = "ERROR_"
											+ Build.BRAND.toUpperCase()
											+ "_"
											+ Build.MODEL.toUpperCase()
											+ "_"
											+ Build.VERSION.RELEASE.toUpperCase()
											+ "_"
											+ "Oblazo.init onOblazoInitialized device.getDeviceId() es null";
								}
								ValviRoApp.appendLog("Oblazo.init onOblazoInitialized device.getDeviceId()",oblazoId);
								ValviRoApp.appendLog("OblazoId.init onOblazoInitialized","En SharedPreferences se guarda el oblazoId como " + oblazoId);
								// Writes under the same key that onNewUserRegistered uses, so
								// whichever callback runs last decides the stored value.
								editor.putString("OblazoId", oblazoId);
								editor.apply();
								ValviRoApp.appendLog("OblazoId.init onOblazoInitialized","OblazoId guardado en el SharedPreferences");
							}

							@Override public void onNewUserRegistered(Device device) {

								super.onNewUserRegistered(device);
								try {
									ValviRoApp.appendLog("Device onNewUserRegistered", device.toJson().toString());
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// Same fallback as on initialization; only the suffix text
								// differs, which shows which callback produced it.
								String oblazoId = device.getDeviceId();
								if(oblazoId == null || oblazoId.equals("null")) {

									oblazoId = "ERROR_"
											+ Build.BRAND.toUpperCase()
											+ "_"
											+ Build.MODEL.toUpperCase()
											+ "_"
											+ Build.VERSION.RELEASE.toUpperCase()
											+ "_"
											+ "Oblazo.init onNewUserRegistered device.getDeviceId() es null";
								}
								ValviRoApp.appendLog("Oblazo.init onNewUserRegistered device.getDeviceId()",oblazoId);
								ValviRoApp.appendLog("OblazoId.init onNewUserRegistered","En SharedPreferences se guarda el oblazoId como " + oblazoId);
								editor.putString("OblazoId", oblazoId);
								editor.apply();
								ValviRoApp.appendLog("OblazoId.init onNewUserRegistered","OblazoId guardado en el SharedPreferences");
							}

							// The error path only logs, so any previously stored OblazoId is left
							// unchanged.
							@SuppressLint("LongLogTag") @Override public void onErrorInitialized(
									String errorMessage) {

								super.onErrorInitialized(errorMessage);
								ValviRoApp.appendLog("Error on Oblazo.init onErrorInitialized",errorMessage);
							}
						});
		} catch (Exception e) {
			e.printStackTrace();
			ValviRoApp.appendLog("Error en el try/catch del Oblazo.init",e.toString());
		}
	}

	/**
	 * Only logs a debug line; the alias is neither sent nor stored.
	 */
	@Override public void sendAlias(String alias) {

			Log.d(getClass().getSimpleName(), getClass().getSimpleName() + " sendAlias method not implemented for this PushLibraryManager");

	}
}
