package com.oblazo.commons.utils;

import java.util.concurrent.TimeUnit;

/**
 * Contiene constantes usadas en la SDK
 */
public class Constants {

    /**
     * Llave para la obtención del token
     */
    public final static String TOKEN = "token";

    /**
     * Código de servicio estadísticas
     */
    public final static int SERVICE_STATISTIC_CODE = 50010;

    /**
     * Código de servicio modo noche
     */
    public final static int SERVICE_NIGHT_CODE = 50011;

    /**
     * Código de servicio ubicación
     */
    public final static int SERVICE_LOCATION_CODE = 50012;

    /**
     * Shared preferencies de google
     */
    public final static String SHARED_PREFERENCES_GOOGLE = "com.google.android.gms.appid";

    /**
     * Código de solicitud permiso
     */
    public final static int REQUEST_PERMISSION_CODE = 50001;

    // Código para el tiempo de expiery del geofence
    public static final long GEOFENCE_EXPIRATION_IN_MILLISECONDS = TimeUnit.HOURS.toMillis(24);

    // Código para el radio mínimo del geofence
    public static final float GEOFENCE_RADIUS_IN_METERS = 150.0f;

    // Tiempo de espera entre cliente location
    public static final int GEOFENCE_RESPONSIVE_IN_MILISECONDS = 2 * 60 * 1000;

    // Tiempo de dwell para el geofence
    public static final int GEOFENCE_DWELL_IN_MILLISECONDS = 10 * 60 * 1000;

    // Constante para atribuir el color de un icono
    public static final String PROPERTY_COLOR = "oblazo.color";

    // Constante para atribuir el nombre del activity de negocios
    public static final String PROPERTY_ACTIVITY = "oblazo.activity";

    // Constante para atribuir el nombre del nombre del icono de status bar
    public static final String PROPERTY_ICON = "oblazo.icon";

}
