package com.oblazo.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblazo.commons.models.ExecutorType;

/**
 * Representa una utileria para guardar y obtener valores de las shared
 * preferences de oblazo.
 */
public class PreferenceUtils {

    // CONSTANTS
    private static final String PREFS_NAME = "com.oblazo.prefs";
    /**
     * These key strings are what is already stored on devices. Changing any of their text,
     * including spelling or case, leaves earlier saved values behind under the old key.
     */
    private static final String PREFS_SERVICE_SYNC_TIME = "com.oblazo.prefs.serviceSyncTime";
    private static final String PREFS_APP_KEY = "com.oblazo.prefs.appKey";
    private static final String PREFS_SENDER_ID = "com.oblazo.prefs.senderId";
    private static final String PREFS_DEVICE_ID = "com.oblazo.prefs.deviceId";
    private static final String PREFS_API_URL = "com.oblazo.prefs.apiURL";
    private static final String PREFS_INAPP_API_URL = "com.oblazo.prefs.InAppApiURL";
    private static final String PREFS_INBOX_API_URL = "com.oblazo.prefs.InboxAPpiURL";
    private static final String PREFS_PRODUCT_NAME = "com.oblazo.prefs.productName";
    private static final String PREFS_PRODUCT_VERSION = "com.oblazo.prefs.productVersion";
    private static final String PREFS_PUSH_TOKEN = "com.oblazo.prefs.pushToken";
    private static final String PREFS_DEFAULT_ACTIVITY = "com.oblazo.prefs.defaultActivity";
    private static final String PREFS_MAINTENANCE_START = "com.oblazo.prefs.maintenanceStart";
    private static final String PREFS_MAINTENANCE_END = "com.oblazo.prefs.maintenanceEnd";
    private static final String PREFS_API_ENABLED = "com.oblazo.prefs.apiEnabled";
    private static final String PREFS_LOCATION_ENABLED = "com.oblazo.prefs.locationEnabled";
    private static final String PREFS_LOCATION_ACCURACY = "com.oblazo.prefs.locationAccuracy";
    private static final String PREFS_LOCATION_DISTANCE = "com.oblazo.prefs.locationDistance";
    private static final String PREFS_LOCATION_UPDATE_MINUTES = "com.oblazo.prefs.locationUpdateMinutes";
    private static final String PREFS_LOCATION_LATITUDE = "com.oblazo.prefs.locationLatitude";
    private static final String PREFS_LOCATION_LONGITUDE = "com.oblazo.prefs.locationLongitude";
    private static final String PREFS_DEBUG = "com.oblazo.prefs.debug";
    private static final String PREFS_PUSH_PERMISSION_ENABLED = "com.oblazo.prefs.pushPermissionEnabled";
    private static final String PREFS_LOCATION_PERMISSION_ENABLED = "com.oblazo.prefs.locationPermissionEnabled";
    private static final String PREFS_EXECUTOR_TYPE = "com.oblazo.prefs.executorType";
    private static final String PREFS_EXTERNAL_ID = "com.oblazo.prefs.externalId";
    private static final String PREFS_AUTH_TOKEN = "com.oblazo.prefs.authToken";
    private static final String PREFS_NETWORK_EVENTS_ENABLED = "com.oblazo.prefs.networkEventsEnabled";
    private static final String PREFS_NETWORK_UPDATE_MINUTES = "com.oblazo.prefs.networkUpdateMinutes";
    private static final String PREFS_NETWORK_SSID = "com.oblazo.prefs.networkSSID";
    private static final String PREFS_INBOX_AUTH_MODE = "com.oblazo.prefs.inboxAuthMode";
    private static final String PREFS_INAPP_ENABLED = "com.oblazo.prefs.inAppEnabled";
    private static final String PREFS_WIFI_FILTER_ENABLED = "com.oblazo.prefs.wifiFilterEnabled";
    private static final String PREFS_HARMONY_ENABLED = "com.oblazo.prefs.harmonyEnabled";
    private static final String PREFS_PRIVATED_SECURED_DATA = "com.oblazo.prefs.privateSecuredData";
    private static final String PREFS_SECURE_SENDING_APP_PUBLICKEY = "com.oblazo.prefs.secureSendingAppPublicKey";
    private static final String PREFS_PRIVATE_KEY = "com.oblazo.prefs.privateKey";
    private static final String PREFS_PUBLIC_KEY = "com.oblazo.prefs.publicKey";

    // VARIABLES
    private static SharedPreferences prefs;
    /**
     * The helpers reassign prefs and use it at once, while the setters keep their editor in a local
     * variable. They hold only what the last read or write obtained, and no value carries over between calls.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Método que obtiene el objeto de preferencias de oblazo
     * @param context Contexto de ejecución.
     * @return Objeto de preferencias.
     */
    private static SharedPreferences getPreferences(Context context) {
        SharedPreferences sp = null;

        // A null context gives null here. Every helper below turns that into its default: false, 0
        // or null for reads, and false for writes.
        if (context != null) {
            // MODE_PRIVATE keeps the file readable only by this app.
            sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        return sp;
    }

    /**
     * Método para un editor de preferencias
     * @param context Contexto de ejecución.
     * @return Editor de preferencias.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences.Editor spe = null;
        // This also refreshes the shared prefs field as a side effect.
        prefs = getPreferences(context);

        if (prefs != null) {
            spe = prefs.edit();
        }

        return spe;
    }

    /**
     * Método para obtener un boolean desde las preferencias.
     * @param context Contexto de ejecución.
     * @return Valor del boolean en preferencias.
     */
    private static boolean getBoolean(Context context, String key) {
        boolean isEnabled = false;
        prefs = getPreferences(context);

        if (prefs != null) {
            // A missing key reads as false, the same as a null context. So an unset flag cannot be
            // told apart from one saved as false.
            isEnabled = prefs.getBoolean(key, false);
        }

        return isEnabled;
    }

    /**
     * Método para guardar un boolean en preferencias.
     * @param context Contexto de ejecución.
     * @param key Llave para el valor.
     * @param enabled Valor a guardar.
     * @return Indicador de que si funciono el guardado.
     */
    private static boolean setBoolean(Context context, String key, boolean enabled) {
        boolean result = false;
        SharedPreferences.Editor editor = getEditor(context);

        if (editor != null) {
            editor.putBoolean(key, enabled);
            // commit() writes synchronously and returns whether the change was stored, and that
            // result is passed back to the caller. setDeviceId and setPushToken use apply()
            // instead and report nothing.
            result = editor.commit();
        }

        return result;
    }

    /**
     * Método para obtener un float desde las preferencias.
     * @param context Contexto de ejecución.
     * @return Valor del float en preferencias.
     */
    private static float getFloat(Context context, String key) {
        float value = 0;
        prefs = getPreferences(context);

        if (prefs != null) {
            // A missing key or a null context yields 0.
            value = prefs.getFloat(key, 0);
        }

        return value;
    }

    /**
     * Método para guardar un float en preferencias.
     * @param context Contexto de ejecución.
     * @param key Llave para el valor.
     * @param value Valor a guardar.
     * @return Indicador de que si funciono el guardado.
     */
    private static boolean setFloat(Context context, String key, float value) {
        boolean result = false;
        SharedPreferences.Editor editor = getEditor(context);

        if (editor != null) {
            editor.putFloat(key, value);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Método para obtener un integer desde las preferencias.
     * @param context Contexto de ejecución.
     * @return Valor del integer en preferencias.
     */
    private static int getInt(Context context, String key) {
        int seconds = 0;
        prefs = getPreferences(context);

        if (prefs != null) {
            // An unset key reads as 0. getApiEnabled and getExecutorType depend on that 0 to
            // produce their defaults.
            seconds = prefs.getInt(key, 0);
        }

        return seconds;
    }

    /**
     * Método para guardar un integer en preferencias.
     * @param context Contexto de ejecución.
     * @param key Llave para el valor.
     * @param value Valor a guardar.
     * @return Indicador de que si funciono el guardado.
     */
    private static boolean setInt(Context context, String key, int value) {
        boolean result = false;
        SharedPreferences.Editor editor = getEditor(context);

        if (editor != null) {
            editor.putInt(key, value);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Método para obtener un long desde las preferencias.
     * @param context Contexto de ejecución.
     * @return Valor del long en preferencias.
     */
    private static long getLong(Context context, String key) {
        long seconds = 0;
        prefs = getPreferences(context);

        if (prefs != null) {
            // An unset key or a null context reads as 0.
            seconds = prefs.getLong(key, 0);
        }

        return seconds;
    }

    /**
     * Método para guardar un long en preferencias.
     * @param context Contexto de ejecución.
     * @param key Llave para el valor.
     * @param value Valor a guardar.
     * @return Indicador de que si funciono el guardado.
     */
    private static boolean setLong(Context context, String key, long value) {
        boolean result = false;
        SharedPreferences.Editor editor = getEditor(context);

        if (editor != null) {
            editor.putLong(key, value);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Método para obtener un string desde las preferencias.
     * @param context Contexto de ejecución.
     * @return Valor del string en preferencias.
     */
    private static String getString(Context context, String key) {
        String value = null;
        prefs = getPreferences(context);

        if (prefs != null) {
            // An unset key reads as null, unlike the numeric helpers, which return 0.
            value = prefs.getString(key, null);
        }

        return value;
    }

    /**
     * Método para guardar un String en preferencias.
     * @param context Contexto de ejecución.
     * @param key Llave para el valor.
     * @param value Valor a guardar.
     * @return Indicador de que si funciono el guardado.
     */
    private static boolean setString(Context context, String key, String value) {
        boolean result = false;
        SharedPreferences.Editor editor = getEditor(context);

        if (editor != null) {
            // A null value removes the key, since putString with null acts as remove.
            editor.putString(key, value);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Método para obtener la URL de oblazo.
     * @param context Contexto de ejecución.
     * @return URL de oblazo.
     */
    public static String getApiURL(Context context) {
        // This is null until setApiURL stores a value, and also whenever the context is null.
        return getString(context, PREFS_API_URL);
    }

    /**
     * Método para configurar la URL de oblazo.
     * @param context Contexto de ejecución.
     * @param value URL a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setApiURL(Context context, String value) {
        return setString(context, PREFS_API_URL, value);
    }

    /**
     * Método para obtener el AppKey de oblazo.
     * @param context Contexto de ejecución.
     * @return AppKey de oblazo.
     */
    public static String getAppKey(Context context) {
        return getString(context, PREFS_APP_KEY);
    }

    /**
     * Método para configurar el AppKey de oblazo.
     * @param context Contexto de ejecución.
     * @param appKey AppKey a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setAppKey(Context context, String appKey) {
        return setString(context, PREFS_APP_KEY, appKey);
    }

    /**
     * Método para obtener el Sender Id de oblazo.
     * @param context Contexto de ejecución.
     * @return Sender Id de oblazo.
     */
    public static String getSenderId(Context context) {
        return getString(context, PREFS_SENDER_ID);
    }

    /**
     * Método para configurar el Sender Id de oblazo.
     * @param context Contexto de ejecución.
     * @param senderId Sender Id a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setSenderId(Context context, String senderId) {
        return setString(context, PREFS_SENDER_ID, senderId);
    }

    /**
     * Método para obtener el Device Id de oblazo.
     * @param context Contexto de ejecución.
     * @return Device Id de oblazo.
     */
    public static String getDeviceId(Context context) {
        return getString(context, PREFS_DEVICE_ID);
    }

    /**
     * Método para configurar el Device Id de oblazo.
     * @param context Contexto de ejecución.
     * @param deviceId Device Id a configurar.
     */
    public static void setDeviceId(Context context, String deviceId) {
        // Only a value that passes Validations.isDeviceIdFormat is stored. Any other value is
        // dropped silently and the previous id stays.
        SharedPreferences.Editor editor = getEditor(context);
        if(editor != null && Validations.isDeviceIdFormat(deviceId)) {
            // apply() writes in the background and returns no result, so this method reports
            // nothing to the caller.
            editor.putString(PREFS_DEVICE_ID, deviceId).apply();
        }
    }

    /**
     * Método para obtener el Push Token de oblazo.
     * @param context Contexto de ejecución.
     * @return Push Token de oblazo.
     */
    public static String getPushToken(Context context) {
        return getString(context, PREFS_PUSH_TOKEN);
    }

    /**
     * Método para configurar el Push Token de oblazo.
     * @param context Contexto de ejecución.
     * @param pushToken Push Token a configurar.
     */
    public static void setPushToken(Context context, String pushToken) {
        // This local editor hides the shared static field, which is not changed by this method.
        SharedPreferences.Editor editor = getEditor(context);
        if(editor != null) {
            // A null context leaves the stored token as it was. A null pushToken removes the key.
            editor.putString(PREFS_PUSH_TOKEN, pushToken).apply();
        }
    }

    /**
     * Método para obtener el Product Name de oblazo.
     * @param context Contexto de ejecución.
     * @return Product Name de oblazo.
     */
    public static String getProductName(Context context) {
        return getString(context, PREFS_PRODUCT_NAME);
    }

    /**
     * Método para configurar el Product Name de oblazo.
     * @param context Contexto de ejecución.
     * @param name Product Name a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setProductName(Context context, String name) {
        return setString(context, PREFS_PRODUCT_NAME, name);
    }

    /**
     * Método para obtener el Product Version de oblazo.
     * @param context Contexto de ejecución.
     * @return Product Version de oblazo.
     */
    public static String getProductVersion(Context context) {
        return getString(context, PREFS_PRODUCT_VERSION);
    }

    /**
     * Método para configurar el Product Version de oblazo.
     * @param context Contexto de ejecución.
     * @param productVersion Product Version a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setProductVersion(Context context, String productVersion) {
        return setString(context, PREFS_PRODUCT_VERSION, productVersion);
    }

    /**
     * Método para obtener el Default Activity de oblazo.
     * @param context Contexto de ejecución.
     * @return Default Activity de oblazo.
     */
    public static String getDefaultActivity(Context context) {
        return getString(context, PREFS_DEFAULT_ACTIVITY);
    }

    /**
     * Método para configurar el Default Activity de oblazo.
     * @param context Contexto de ejecución.
     * @param activityName Default Activity a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setDefaultActivity(Context context, String activityName) {
        return setString(context, PREFS_DEFAULT_ACTIVITY, activityName);
    }

    /**
     * Método para obtener el Service Sync time de oblazo.
     * @param context Contexto de ejecución.
     * @return Service Sync time de oblazo.
     */
    public static int getServiceSyncTime(Context context) {
        // Returns the int exactly as saved, in the unit the setter's parameter names. It is 0 when
        // never set or when the context is null.
        return getInt(context, PREFS_SERVICE_SYNC_TIME);
    }

    /**
     * Método para configurar el Service Sync time de oblazo.
     * @param context Contexto de ejecución.
     * @param seconds Service Sync time a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setServiceSyncTime(Context context, int seconds) {
        return setInt(context, PREFS_SERVICE_SYNC_TIME, seconds);
    }

    /**
     * Método para obtener el Maintenance Start de oblazo.
     * @param context Contexto de ejecución.
     * @return Maintenance Start de oblazo.
     */
    public static String getMaintenanceStart(Context context) {
        return getString(context, PREFS_MAINTENANCE_START);
    }

    /**
     * Método para configurar el Maintenance Start de oblazo.
     * @param context Contexto de ejecución.
     * @param isoDate Maintenance Start a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setMaintenanceStart(Context context, String isoDate) {
        // isoDate is stored as given. Nothing here parses it or checks that it comes before the
        // saved end.
        return setString(context, PREFS_MAINTENANCE_START, isoDate);
    }

    /**
     * Método para obtener el Maintenance End de oblazo.
     * @param context Contexto de ejecución.
     * @return Maintenance End de oblazo.
     */
    public static String getMaintenanceEnd(Context context) {
        return getString(context, PREFS_MAINTENANCE_END);
    }

    /**
     * Método para configurar el Maintenance End de oblazo.
     * @param context Contexto de ejecución.
     * @param isoDate Maintenance End a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setMaintenanceEnd(Context context, String isoDate) {
        // Stored as given, with no parsing and no ordering check against the start.
        return setString(context, PREFS_MAINTENANCE_END, isoDate);
    }

    /**
     * Método para obtener el Api Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @return Api Enabled de oblazo.
     */
    public static boolean getApiEnabled(Context context) {
        // Stored as an int, and only -1 reads as disabled. An unset key or a null context reads 0
        // and so counts as enabled. For example, setApiEnabled(ctx, -1) makes this false, while
        // saving 0, 1 or 2 makes it true.
        return (getInt(context, PREFS_API_ENABLED) != -1);
    }

    /**
     * Método para configurar el Api Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @param value Api Enabled a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setApiEnabled(Context context, int value) {
        // Any int is accepted here, but getApiEnabled only tells -1 apart from every other value.
        return setInt(context, PREFS_API_ENABLED, value);
    }

    /**
     * Método para obtener el Location Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @return Location Enabled de oblazo.
     */
    public static boolean getLocationEnabled(Context context) {
        return getBoolean(context, PREFS_LOCATION_ENABLED);
    }

    /**
     * Método para configurar el Location Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @param value Location Enabled a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLocationEnabled(Context context, boolean value) {
        return setBoolean(context, PREFS_LOCATION_ENABLED, value);
    }

    /**
     * Método para obtener el Location Accuracy de oblazo.
     * @param context Contexto de ejecución.
     * @return Location Accuracy de oblazo.
     */
    public static int getLocationAccuracy(Context context) {
        // This reads 0 when never set, the same as a saved 0.
        return getInt(context, PREFS_LOCATION_ACCURACY);
    }

    /**
     * Método para configurar el Location Accuracy de oblazo.
     * @param context Contexto de ejecución.
     * @param value Location Accuracy a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLocationAccuracy(Context context, int value) {
        return setInt(context, PREFS_LOCATION_ACCURACY, value);
    }

    /**
     * Método para obtener el Location Distance de oblazo.
     * @param context Contexto de ejecución.
     * @return Location Distance de oblazo.
     */
    public static int getLocationDistance(Context context) {
        // This reads 0 when never set, the same as a saved 0.
        return getInt(context, PREFS_LOCATION_DISTANCE);
    }

    /**
     * Método para configurar el Location Distance de oblazo.
     * @param context Contexto de ejecución.
     * @param value Location Distance a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLocationDistance(Context context, int value) {
        return setInt(context, PREFS_LOCATION_DISTANCE, value);
    }

    /**
     * Método para obtener el Location Update Minutes de oblazo.
     * @param context Contexto de ejecución.
     * @return Location Update Minutes de oblazo.
     */
    public static int getLocationUpdateMinutes(Context context) { return getInt(context, PREFS_LOCATION_UPDATE_MINUTES); }

    /**
     * Método para configurar el Location Update Minutes de oblazo.
     * @param context Contexto de ejecución.
     * @param value Location Update Minutes a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLocationUpdateMinutes(Context context, int value) { return setInt(context, PREFS_LOCATION_UPDATE_MINUTES, value); }

    /**
     * Método para obtener el Location Latitude de oblazo.
     * @param context Contexto de ejecución.
     * @return Location Latitude de oblazo.
     */
    public static float getLocationLatitude(Context context) {
        // This reads 0.0 when never set or when the context is null, which is the same as a point
        // on the equator.
        return getFloat(context, PREFS_LOCATION_LATITUDE);
    }

    /**
     * Método para configurar el Location Latitude de oblazo.
     * @param context Contexto de ejecución.
     * @param value Location Latitude a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLocationLatitude(Context context, float value) {
        // A float keeps about 7 significant digits. Near 40 degrees the smallest step is about
        // 0.0000038 degrees, roughly 0.4 m of latitude.
        return setFloat(context, PREFS_LOCATION_LATITUDE, value);
    }

    /**
     * Método para obtener el Location Longitude de oblazo.
     * @param context Contexto de ejecución.
     * @return Location Longitude de oblazo.
     */
    public static float getLocationLongitude(Context context) {
        // This reads 0.0 when never set, the same as the prime meridian.
        return getFloat(context, PREFS_LOCATION_LONGITUDE);
    }

    /**
     * Método para configurar el Location Longitude de oblazo.
     * @param context Contexto de ejecución.
     * @param value Location Longitude a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLocationLongitude(Context context, float value) {
        // Stored as a float: near 100 degrees the smallest step is about 0.0000076 degrees, and
        // near 180 about 0.000015 degrees, roughly 1.7 m at the equator.
        return setFloat(context, PREFS_LOCATION_LONGITUDE, value);
    }

    /**
     * Método para configurar el modo debug de oblazo.
     * @param context Contexto de ejecución.
     * @param value Modo debug a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLogDebug(Context context, boolean value) {
        return setBoolean(context, PREFS_DEBUG, value);
    }

    /**
     * Método para obtener el modo debug de oblazo.
     * @param context Contexto de ejecución.
     * @return boolean que indicar el modo debug.
     */
    public static boolean getLogDebug(Context context) {
        // Debug logging reads as off until a value is saved.
        return getBoolean(context, PREFS_DEBUG);
    }

    /**
     * Método para obtener el Push Permission Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @return Push Permission Enabled de oblazo.
     */
    public static boolean getPushEnabled(Context context) {
        // The push permission flag reads false until setPushEnabled stores true.
        return getBoolean(context, PREFS_PUSH_PERMISSION_ENABLED);
    }

    /**
     * Método para configurar el Push Permission Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @param value Push Permission Enabled a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setPushEnabled(Context context, boolean value) {
        return setBoolean(context, PREFS_PUSH_PERMISSION_ENABLED, value);
    }

    /**
     * Método para obtener el Location Permission Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @return Location Permission Enabled de oblazo.
     */
    public static boolean getLocationPermissionEnabled(Context context) {
        // The location permission flag reads false until a value is saved.
        return getBoolean(context, PREFS_LOCATION_PERMISSION_ENABLED);
    }

    /**
     * Método para configurar el Location Permission Enabled de oblazo.
     * @param context Contexto de ejecución.
     * @param value Location Permission Enabled a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setLocationPermissionEnabled(Context context, boolean value) {
        return setBoolean(context, PREFS_LOCATION_PERMISSION_ENABLED, value);
    }

    /**
     * Método para configurar el In-App API URL alterno.
     * @param context Contexto de ejecución.
     * @param value URL de la In-App API.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setInAppApiURL(Context context, String value) {
        return setString(context, PREFS_INAPP_API_URL, value);
    }

    /**
     * Método para obtener el In-App API URL alterno.
     * @param context Contexto de ejecución.
     * @return URL de la In-App API.
     */
    public static String getInAppApiURL(Context context) {
        // This is null until setInAppApiURL stores a value.
        return getString(context, PREFS_INAPP_API_URL);
    }

    /**
     * Método para obtener el Executor Type configurado.
     * @param context Contexto de ejecución.
     * @return Executor Type configurado.
     */
    public static ExecutorType getExecutorType(Context context) {
        ExecutorType executorType;
        // This is the value saved by setExecutorType. An unset key or a null context gives 0.
        int value = getInt(context, PREFS_EXECUTOR_TYPE);

        switch (value) {
            case 1:
                executorType = ExecutorType.THREAD;
                break;
            case 2:
                executorType = ExecutorType.ASYNC_RUNNABLE;
                break;
            case 3:
                executorType = ExecutorType.ASYNC_BACKGROUND;
                break;
            case 4:
                executorType = ExecutorType.ASYNC_EXECUTOR;
                break;
            case 5:
                executorType = ExecutorType.EXECUTOR_RUNNABLE;
                break;
            // 0, negative numbers and anything above 5 all land here. This makes EXECUTOR_THREAD
            // the type returned when nothing was saved or the context is null.
            default:
                executorType = ExecutorType.EXECUTOR_THREAD;
                break;
        }

        return executorType;
    }

    /**
     * Método para configurar el Executor Type.
     * @param context Contexto de ejecución.
     * @param type Executor Type a configurar.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setExecutorType(Context context, ExecutorType type) {
        // type must not be null. Reading it back gives the same type only while its getValue()
        // matches the case numbers in getExecutorType.
        return setInt(context, PREFS_EXECUTOR_TYPE, type.getValue());
    }

    /**
     * Método para configurar el In-Box API URL alterno.
     * @param context Contexto de ejecución.
     * @param value URL de la In-Box API.
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setInBoxApiURL(Context context, String value) {
        return setString(context, PREFS_INBOX_API_URL, value);
    }

    /**
     * Método para obtener el In-Box API URL alterno.
     * @param context Contexto de ejecución.
     * @return URL de la In-Box API.
     */
    public static String getInBoxApiURL(Context context) {
        // This is null until setInBoxApiURL stores a value.
        return getString(context, PREFS_INBOX_API_URL);
    }

    /**
     * Método para obtener el External Id configurado
     * @param context Contexto de ejecución.
     * @return External Id configurado
     */
    public static String getExternalId(Context context) {
        return getString(context, PREFS_EXTERNAL_ID);
    }

    /**
     * Método para guardar el External Id configurado
     * @param context Contexto de ejecución.
     * @param externalId External Id
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setExternalId(Context context, String externalId) {
        return setString(context, PREFS_EXTERNAL_ID, externalId);
    }

    /**
     * Método para obtener el Auth Token configurado
     * @param context Contexto de ejecución.
     * @return Auth Token configurado
     */
    public static String getAuthToken(Context context) {
        return getString(context, PREFS_AUTH_TOKEN);
    }

    /**
     * Método para guardar el Auth Token configurado
     * @param context Contexto de ejecución.
     * @param authToken Auth Token
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setAuthToken(Context context, String authToken) {
        return setString(context, PREFS_AUTH_TOKEN, authToken);
    }

    /**
     * Método para obtener el Network events enabled configurado.
     * @param context Contexto de ejecución.
     * @return Network events enabled configurado
     */
    public static boolean getNetworkEventsEnabled(Context context) {
        // Network events read as disabled until a value is saved.
        return getBoolean(context, PREFS_NETWORK_EVENTS_ENABLED);
    }

    /**
     * Método para guardar el Network events enabled configurado.
     * @param context Contexto de ejecución.
     * @param enabled Network events enabled
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setNetworkEventsEnabled(Context context, boolean enabled) {
        return setBoolean(context, PREFS_NETWORK_EVENTS_ENABLED, enabled);
    }

    /**
     * Método para obtener el Network update minutes configurado.
     * @param context Contexto de ejecución.
     * @return Network update minutes configurado.
     */
    public static int getNetworkUpdateMinutes(Context context) { return getInt(context, PREFS_NETWORK_UPDATE_MINUTES); }

    /**
     * Método para guardar el Network update minutes configurado.
     * @param context Contexto de ejecución.
     * @param value Network update minutes
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setNetworkUpdateMinutes(Context context, int value) { return setInt(context, PREFS_NETWORK_UPDATE_MINUTES, value); }

    /**
     * Método para obtener el Network SSID configurado
     * @param context Contexto de ejecución.
     * @return Network SSID configurado
     */
    public static String getNetworkSSID(Context context) {
        return getString(context, PREFS_NETWORK_SSID);
    }

    /**
     * Método para guardar el Network SSID configurado
     * @param context Contexto de ejecución.
     * @param ssid Network SSID
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setNetworkSSID(Context context, String ssid) {
        return setString(context, PREFS_NETWORK_SSID, ssid);
    }

    /**
     * Método para obtener el Inbox Auth Mode configurado
     * @param context Contexto de ejecución.
     * @return Inbox Auth Mode configurado
     */
    public static String getInboxAuthMode(Context context) {
        return getString(context, PREFS_INBOX_AUTH_MODE);
    }

    /**
     * Método para guardar el Inbox Auth Mode configurado
     * @param context Contexto de ejecución.
     * @param inboxAuthMode Inbox Auth Mode
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setInboxAuthMode(Context context, String inboxAuthMode) {
        return setString(context, PREFS_INBOX_AUTH_MODE, inboxAuthMode);
    }

    /**
     * Método para obtener el valor enabled para InApp
     */
    public static boolean getInappEnabled(Context context) {
        // InApp reads as disabled until a value is saved.
        return getBoolean(context, PREFS_INAPP_ENABLED);
    }

    /**
     * Método para guardar el valor enabled para InApp
     */
    public static boolean setInappEnabled(Context context, boolean enabled) {
        return setBoolean(context, PREFS_INAPP_ENABLED, enabled);
    }

    /**
     * Método para obtener el valor wifi filter enable para Network Events
     */
    public static boolean getWifiFilterEnabled(Context context) {
        // The wifi filter reads as disabled until a value is saved.
        return getBoolean(context, PREFS_WIFI_FILTER_ENABLED);
    }

    /**
     * Método para guardar el valor wifi filter enable para Network Events
     */
    public static boolean setWifiFilterEnabled(Context context, boolean enabled) {
        return setBoolean(context, PREFS_WIFI_FILTER_ENABLED, enabled);
    }

    /**
     * Método para obtener el valor enabled de Harmony
     */
    public static boolean getHarmonyEnabled(Context context) {
        // Harmony reads as disabled until a value is saved.
        return getBoolean(context, PREFS_HARMONY_ENABLED);
    }

    /**
     * Método para guardar el valor enabled de Harmony
     */
    public static boolean setHarmonyEnabled(Context context, boolean enabled) {
        return setBoolean(context, PREFS_HARMONY_ENABLED, enabled);
    }

    /**
     * Método para obtener el valor enabled para secured data
     * @param context Contexto de ejecución
     * @return Secured data enabled
     */
    public static boolean getSecuredDataEnabled(Context context) {
        // Secured data reads as disabled until a value is saved.
        return getBoolean(context, PREFS_PRIVATED_SECURED_DATA);
    }

    /**
     * Método para guardar el valor enabled para secured data
     * @param context Contexto de ejecución
     * @param enabled Secured data enabled
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setSecuredDataEnabled(Context context, boolean enabled) {
        return setBoolean(context, PREFS_PRIVATED_SECURED_DATA, enabled);
    }

    /**
     * Método para obtener el secure sending App Public Key configurado
     * @param context Contexto de ejecución.
     * @return secure sending App Public Key
     */
    public static String getSecureSendingAppPublicKey(Context context) {
        // This is null until setSecureSendingAppPublicKey stores a value.
        return getString(context, PREFS_SECURE_SENDING_APP_PUBLICKEY);
    }

    /**
     * Método para guardar el secure sending App Public Key configurado
     * @param context Contexto de ejecución.
     * @param publicKey secure sending App Public Key
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setSecureSendingAppPublicKey(Context context, String publicKey) {
        return setString(context, PREFS_SECURE_SENDING_APP_PUBLICKEY, publicKey);
    }

    /**
     * Método para obtener el secure sending App Private Key configurado
     * @param context Contexto de ejecución.
     * @return secure sending App Private Key
     */
    public static String getPrivateKey(Context context) {
        // Returns the string exactly as setPrivateKey saved it, or null when never set.
        return getString(context, PREFS_PRIVATE_KEY);
    }

    /**
     * Método para guardar el secure sending App Private Key configurado
     * @param context Contexto de ejecución.
     * @param privateKey secure sending App Private Key
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setPrivateKey(Context context, String privateKey) {
        return setString(context, PREFS_PRIVATE_KEY, privateKey);
    }

    /**
     * Método para obtener el secure sending App Public Key generado
     * @param context Contexto de ejecución.
     * @return secure sending App Public Key
     */
    public static String getPublicKey(Context context) {
        // Returns the string exactly as setPublicKey saved it, or null when never set.
        return getString(context, PREFS_PUBLIC_KEY);
    }

    /**
     * Método para guardar el secure sending App Public Key generado
     * @param context Contexto de ejecución.
     * @param publicKey secure sending App Public Key
     * @return Indicador de que si funciono el guardado.
     */
    public static boolean setPublicKey(Context context, String publicKey) {
        return setString(context, PREFS_PUBLIC_KEY, publicKey);
    }


}
