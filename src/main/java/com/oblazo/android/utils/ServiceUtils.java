package com.oblazo.android.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.iid.FirebaseInstanceId;
import com.oblazo.android.Configuration;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.receivers.AlarmReceiver;
import com.oblazo.android.receivers.LocationReceiver;
import com.oblazo.android.services.NightService;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.models.Push;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;
import com.oblazo.commons.utils.Validations;

import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Contiene las funcionalidades para registrar los servicios necesarios para la excecución de:
 *  - Ubicación
 *  - Gestión de tiempo y ubicación
 *  - Registro de token de tecnología de notificaciones
 */
public class ServiceUtils {
    private static final String TAG = "[IND]service";

    /**
     * Lista de geofences.
     */
    private static ArrayList<Geofence> mGeofenceList = new ArrayList<>();

    /**
     * Callback para setear el token FCM u otro según la tecnología utilizada.
     */
    public interface PushTokenCallback {
        /**
         * Se obtiene el token.
         * @param token string con el el token.
         */
        void onSuccess(@Nullable String token);

        /**
         * Error al obtener el token.
         * @param error Mensaje de error.
         */
        void onFail(String error);
    }

    /**
     * Calendar usado para el servicio de hora de mantenimiento.
     */
    private static Calendar cal_nightService = null;

    /**
     * Registra los servicios en caso de estar activos en la configuración inicial
     * @param context contexto necesario de la aplicación para obtener acceso a las preferencias y al cliente.
     * @param config configuración de la aplicación que identifica cuales son los servicios habilitados.
     */
    public static void registerServices(final Context context, Configuration currentConfiguration, final Configuration config){
        new Log(TAG, context);

        //Look up the night service PendingIntent without creating it
        Intent nightService = new Intent(context, NightService.class);
        if (PendingIntent.getService(context, 50011, nightService, PendingIntent.FLAG_NO_CREATE) == null) {
            registerNightService(context, config);
        }

        //Register Location service
        if(config.isLocationEnabled()){

            // Updates are registered here only when fine location is already granted. Otherwise
            // permissions are just requested, and registration has to happen later.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                registerLocationService(context);
            }else if(context instanceof Activity
                    && currentConfiguration != null){
                //Register permissions to access location and telephony
                List<String> permissands = new ArrayList<>();

                // Requesting needs an Activity and a non-null currentConfiguration. The request
                // flags come from currentConfiguration, while the enable flag comes from config.
                if(currentConfiguration.isAutoRequestPermissionLocation()){
                    permissands.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }

                if(currentConfiguration.isAutoRequestPermissionTelephony()){
                    permissands.add(Manifest.permission.CALL_PHONE);
                }

                if(permissands.size() > 0) {
                    // The result arrives in the Activity's onRequestPermissionsResult with request
                    // code 50001.
                    ActivityCompat.requestPermissions((Activity) context,
                            permissands.toArray(new String[permissands.size()]),
                            50001);
                }
            }
        }

        //Register Network Updates Service
        if(config.isNetworkEventsEnabled()){
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            // The alarm is set only when update minutes are positive, a WifiManager exists, and
            // both the wifi filter and network-events preferences are on.
            if (PreferenceUtils.getNetworkUpdateMinutes(context) > 0 && wifiManager != null && PreferenceUtils.getWifiFilterEnabled(context) && PreferenceUtils.getNetworkEventsEnabled(context)) {
                registerWifiAlarmService(context);
            }
        }else{
            // Clears the stored flag so later reads of the preference see network events as off.
            PreferenceUtils.setNetworkEventsEnabled(context, false);
        }
    }
    /**
     * Registra el servicio para la gestión de wifis
     * @param context contexto de la aplicación necesario para obtener acceso al AlarmManager.
     */
    private static void registerWifiAlarmService(Context context){
        // One-shot alarm at the current time, so the receiver fires right away. A null
        // AlarmManager ends in the caught NullPointerException.
        Log log = new Log(TAG, context);

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(AlarmReceiver.ACTION_NETWORK_ALARM);

        // Shares request code 0 and AlarmReceiver with registerAlarmService. The PendingIntents
        // stay separate only because the actions differ: matching compares action, component and
        // request code, not extras.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        try{
            log.d("Service Utils->registerWifiAlarmService");
            alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), alarmIntent);
        }catch (NullPointerException e){
            log.e(e.toString());
        }
    }

    /**
     * Registra el servicio de ubicación
     * @param context contexto necesario para registrar los activadores en la aplicación.
     */
    @SuppressLint("MissingPermission")
    public static void registerLocationService(final Context context){
        // The caller must already hold ACCESS_FINE_LOCATION, since the lint check is suppressed.
        // registerServices checks it before calling.
        Log log = new Log(TAG, context);
        // Minutes to ms, e.g. 15 becomes 900000. Interval, fastest interval and max wait all use
        // this value, so updates are neither batched nor delivered more than once per period.
        final long GEOFENCE_EXPIRATION_IN_MILLISECONDS = PreferenceUtils.getLocationUpdateMinutes(context) * 60000L;

        //LOCATION
        if(!isHarmonyEnabled(context)) {
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(GEOFENCE_EXPIRATION_IN_MILLISECONDS);
            locationRequest.setFastestInterval(GEOFENCE_EXPIRATION_IN_MILLISECONDS);
            locationRequest.setMaxWaitTime(GEOFENCE_EXPIRATION_IN_MILLISECONDS);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            final Intent locationIntent = new Intent(context, LocationReceiver.class);
            locationIntent.setAction("LocationReceiver.Action.LOCATION_UPDATE");

            // Request code 50012 and this action must match unregisterLocationService, or removal
            // won't find this PendingIntent.
            PendingIntent newPendingIntent = PendingIntent.getBroadcast(context, 50012, locationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            fusedLocationClient.requestLocationUpdates(locationRequest, newPendingIntent);
        }

        // Logged even when the update request was skipped.
        log.d("LocationService registered to " + GEOFENCE_EXPIRATION_IN_MILLISECONDS/(60000L) + " minutes").writeLog();
    }

    public static void unregisterLocationService(final Context context){
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Same PendingIntent as the one registered in registerLocationService
        final Intent locationIntent = new Intent(context, LocationReceiver.class);
        locationIntent.setAction("LocationReceiver.Action.LOCATION_UPDATE");
        // FLAG_UPDATE_CURRENT creates the PendingIntent if none exists, in which case the removal
        // has no effect.
        PendingIntent newPendingIntent = PendingIntent.getBroadcast(context, 50012, locationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        fusedLocationClient.removeLocationUpdates(newPendingIntent);
    }

    /**
     * Registro del servicio de hora de mantenimiento
     * @param context contexto de la aplicación necesario para obtener acceso al AlarmManager.
     * @param config configuración de la aplicación donde se indica la hora en cual debe ejecutar el servicio.
     */
    public static void registerNightService(Context context, Configuration config){
        Log log = new Log(TAG, context);
        // start and end must each hold an hour and a minute separated by ":". A missing part or a
        // non-number throws. end must differ from start, or the modulo below divides by zero.
        final int range = config.getServiceSyncTime();
        final String start = config.getMaintenanceStart();
        final String end = config.getMaintenanceEnd();

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        PendingIntent pendingIntent;
        Intent intent = new Intent(context, NightService.class);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Request code 50011 matches the lookup in registerServices.
            pendingIntent = PendingIntent.getService(context, 50011, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // From Android O the alarm starts NightService as a foreground service, so the service
            // must call startForeground promptly.
            pendingIntent = PendingIntent.getForegroundService(context, 50011, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final String[] startArray = start.split(":");
        final String[] endArray = end.split(":");

        // Both bounds fall `range` days ahead in UTC, so the configured hours are UTC. Seconds and
        // millis keep their current values. Example: range 1 with "02:00" to "04:00" gives a
        // 7,200,000 ms window tomorrow.
        Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startDate.setTimeInMillis(System.currentTimeMillis());
        startDate.add(Calendar.DAY_OF_MONTH, range);
        startDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(startArray[0]));
        startDate.set(Calendar.MINUTE, Integer.valueOf(startArray[1]));

        Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        endDate.setTimeInMillis(System.currentTimeMillis());
        endDate.add(Calendar.DAY_OF_MONTH, range);
        endDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(endArray[0]));
        endDate.set(Calendar.MINUTE, Integer.valueOf(endArray[1]));

        long startMillis = startDate.getTimeInMillis();
        long endMillis = endDate.getTimeInMillis();

        // A time-seeded random offset within the window keeps the moment from being the same fixed
        // time on every run.
        long randomTime = new Random(System.currentTimeMillis()).nextLong();
        long millis = startMillis + Math.abs(randomTime % (endMillis - startMillis)) + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        cal_nightService = calendar;

        if(alarmMgr != null) {
            // From API 19 set() may be deferred by the system, so setExact keeps the chosen time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmMgr.set(AlarmManager.RTC_WAKEUP, cal_nightService.getTimeInMillis(), pendingIntent);
            } else {
                alarmMgr.setExact(AlarmManager.RTC_WAKEUP, cal_nightService.getTimeInMillis(), pendingIntent);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("EE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            log.d("NightService registered to " + sdf.format(cal_nightService.getTime())).writeLog();
        }
    }

    /**
     * Dispara el broadcast para informar a la aplicación que un nuevo push ha sido creado.
     * @param context necesario para crear el intent y disparar la notificación.
     * @param push push creado
     */
    public static void newPush(final Context context, final Push push){
        // The action is "<package>.action.PUSH_RECEIVED". The push travels as its string form in
        // the EXTRA_PUSH extra.
        final Intent newPush = new Intent();
        newPush.setAction(context.getPackageName() + ".action.PUSH_RECEIVED");
        newPush.putExtra("com.oblazo.android.EXTRA_PUSH", push.toString());
        context.sendBroadcast(newPush);
    }

    /**
     * Registra el token asociado a la tecnología de notificaciones utilizada
     * @param context necesario para enviar al servidor el device + push token
     * @param pushToken token de la tecnología de notificaciones.
     */
    public static void registerPushToken(final Context context, final String pushToken){
        final Log serviceLog = new Log(TAG, context);
        // A null token is ignored. The token is stored before the device check, so it is kept even
        // if the device id is invalid or the PUT fails.
        if (pushToken != null) {
            PreferenceUtils.setPushToken(context, pushToken);

            final DeviceRequest deviceRequest = new DeviceRequest(context);

            // The server call is made only for a device id that passes
            // Validations.isDeviceIdFormat.
            if (deviceRequest.getDevice() != null && Validations.isDeviceIdFormat(deviceRequest.getDevice().getDeviceId())) {
                Client.putDevice(deviceRequest, new BaseCallback() {
                    final Log log = serviceLog;

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Only on success, "<package>.action.REGISTER_PUSH_TOKEN" is broadcast
                        // with the token in EXTRA_TEXT.
                        Intent pushIntent = new Intent();
                        pushIntent.setAction(context.getPackageName() + ".action.REGISTER_PUSH_TOKEN");
                        pushIntent.putExtra(Intent.EXTRA_TEXT, pushToken);
                        context.sendBroadcast(pushIntent);
                    }

                    @Override
                    public void onFail(com.oblazo.commons.models.Error error) {
                        log.e(error).writeLog();
                    }
                });
            } else {
                serviceLog.w("deviceId has not correct format: " + (deviceRequest.getDevice() != null ? deviceRequest.getDevice().getDeviceId()  : "")).writeLog();
            }
        }
    }

    /**
     * Obtiene el token de FCM.
     * @param context contexto para obtener el senderId de las preferencias.
     * @return devuelve:
     * 1. senderId != null: un token obtenido usando el senderId.
     * 2. senderId == null o fallo al obtener ese token: FirebaseInstanceId.getInstance().getToken().
     * 3. Excepción: null.
     */
    @Nullable
    public static String getPushToken(final Context context){
        try{
            final String senderId = PreferenceUtils.getSenderId(context);

            String token = FirebaseInstanceId.getInstance().getToken();

            if (senderId != null) {
                try {
                    token = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
                } catch (IOException ignore) {
                    ignore.printStackTrace();
                }
            }

            return token;

        }catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    /*
     * Registro del servicios alarm manager
     */
    public static void registerAlarmService(final Context context, final String action, final long schedule) {
        // Repeating alarm starting now, every `schedule` ms. From API 19 the repeats are inexact.
        // A later call with the same action replaces this alarm, since the request code is always
        // 0.
        Log log = new Log(TAG, context);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(action);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        try {
            log.d("Service Utils->registerAlarmService");
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), schedule, pendingIntent);
        } catch (NullPointerException e) {
            log.e(e.toString());
        }
    }

    public static void getHMSPushToken(Context context, final PushTokenCallback tokenCallback) {
        //do nothing
    }

    public static boolean isHarmonyEnabled(Context context) {
        return false;
    }
}
