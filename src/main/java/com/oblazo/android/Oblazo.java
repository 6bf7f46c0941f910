package com.oblazo.android;

import android.app.AlarmManager;
import android.content.Context;

import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.ApplicationRequest;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.callbacks.DeviceCallback;
import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Permission;
import com.oblazo.android.receivers.AlarmReceiver;
import com.oblazo.android.utils.FirebaseUtils;
import com.oblazo.android.utils.ServiceUtils;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.models.Error;
import com.oblazo.commons.utils.PreferenceUtils;
import com.oblazo.commons.utils.Validations;

import org.json.JSONObject;

/**
 * Punto de entrada del SDK de Oblazo.
 */
public class Oblazo {

    /**
     * Inicializa el SDK: guarda la configuración, obtiene la de la aplicación, registra los
     * servicios y da de alta el device, o lo actualiza si ya tiene un id válido.
     * @param context contexto de la aplicación
     * @param appKey app key de Oblazo
     * @param senderId sender id de FCM
     * @param callBack callback con el resultado de la inicialización
     */
    public static void init(final Context context, String appKey, String senderId, final InitCallBack callBack) {
        final Configuration configuration = new Configuration$Builder(appKey, senderId).build();
        configuration.updateConfiguration(context);

        Client.getApplicationAll(new ApplicationRequest(context), new BaseCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                Configuration config = new Configuration(data);
                config.updateConfiguration(context, true);
                ServiceUtils.registerServices(context, configuration, config);
                ServiceUtils.registerNightService(context, config);
                // Rotación diaria del fichero de logs
                ServiceUtils.registerAlarmService(context, AlarmReceiver.ACTION_ALARM, AlarmManager.INTERVAL_DAY);

                if (Validations.isDeviceIdFormat(PreferenceUtils.getDeviceId(context))) {
                    Client.putDevice(new DeviceRequest(context), new DeviceCallback(context) {
                        @Override
                        public void onSuccess(Device device) {
                            callBack.onOblazoInitialized(Permission.getPermissions(context), device);
                        }

                        @Override
                        public void onFail(Error error) {
                            callBack.onErrorInitialized(error.getErrorMessage());
                        }
                    });
                } else {
                    Client.postDevice(new DeviceRequest(context), new DeviceCallback(context) {
                        @Override
                        public void onSuccess(Device device) {
                            callBack.onNewUserRegistered(device);
                            callBack.onOblazoInitialized(Permission.getPermissions(context), device);
                            // El alta no lleva el push token: se registra ahora con el nuevo id
                            FirebaseUtils.setPushToken(context);
                        }

                        @Override
                        public void onFail(Error error) {
                            callBack.onErrorInitialized(error.getErrorMessage());
                        }
                    });
                }
            }

            @Override
            public void onFail(Error error) {
                callBack.onErrorInitialized(error.getErrorMessage());
            }
        });
    }
}
