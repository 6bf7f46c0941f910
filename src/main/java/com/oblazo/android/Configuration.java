package com.oblazo.android;

import android.content.Context;

import com.oblazo.android.inbox.models.InboxAuthMode;
import com.oblazo.commons.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Models the Oblazo's SDK initial settings.
 */
public class Configuration {

    /**
     * Key json to get the configuration data
     */
    private static final String JSON_CONFIGURATION = "configuration";
    /**
     * Key json to get if the location is enabled
     */
    private static final String JSON_LOCATION_ENABLED = "locationEnabled";
    /**
     * Key json to get the min accuracy of the location
     */
    private static final String JSON_LOCATION_ACCURACY = "locationAccuracy";
    /**
     * Key json to get the min distance of the location update
     */
    private static final String JSON_LOCATION_DISTANCE = "locationDistance";
    /**
     * Key json to get the min time of the location update
     */
    private static final String JSON_LOCATION_UPDATE_MINUTES = "locationUpdateMinutes";
    /**
     * Key json to get the min time of the network update
     */
    private static final String JSON_NETWORK_UPDATE_MINUTES_EVENT = "networkUpdateMinutes";
    /**
     * Key json to get the parameter oblazo enabled
     */
    private static final String JSON_ENABLED = "enabled";
    /**
     * Key json to get the network events enabled
     */
    private static final String JSON_NETWORK_EVENTS_ENABLED = "networkEventsEnabled";
    /**
     * Key json to get the sync time in service
     */
    private static final String JSON_SERVICE_SYNC_TIME = "serviceSyncTime";
    /**
     * Key json to get the maintenance window.
     */
    private static final String JSON_MAINTENANCE_WINDOW = "maintenanceWindow";
    /**
     * Key json to get the start field of maintenance window
     * .
     */
    private static final String JSON_START = "start";
    /**
     * Key json to get the end field of maintenance window
     * .
     */
    private static final String JSON_END = "end";
    /**
     * Key json to get InAppEnabled
     */
    private static final String JSON_INAPP_ENABLED = "inAppEnabled";
    /**
     * Key json to inbox auth mode
     */
    private static final String JSON_INBOX_AUTH_MODE = "inboxAuthMode";
    /**
     * Key json to secure sending enabled
     */
    private static final String JSON_SECURE_SENDING_ENABLED = "secureSendingEnabled";
    /**
     * Key json to secure sending app public key
     */
    private static final String JSON_SECURE_SENDING_APP_PUBLICKEY = "secureSendingAppPublicKey";
    /**
     * Primary application key
     */
    String appKey;
    /**
     * Sender ID
     */
    String senderId;
    /**
     * Product name
     */
    String productName;
    /**
     * Product version
     */
    String productVersion;
    /**
     * Auto request telephony permission
     */
    boolean autoRequestPermissionTelephony;
    /**
     * Auto request location permission
     */
    boolean autoRequestPermissionLocation;
    /**
     * booleano que indica si hay que habilitar el filtrado por SSID redes wifi
     */
    boolean wifiFilterEnabled = false;
    /**
     * Default activity
     */
    String defaultActivity;
    /**
     * Enable debug
     */
    boolean debug;
    /**
     * Location enabled
     */
    private boolean locationEnabled;
    /**
     * Location minimum accuracy
     */
    private int locationAccuracy;
    /**
     * Location minimum distance
     */
    private int locationDistance;
    /**
     * Location minimum time
     */
    private int locationUpdateMinutes;
    /**
     * Network events enabled
     */
    private boolean networkEventsEnabled = false;
    /**
     * Network minimum time
     */
    private int networkUpdateMinutes = 0;
    /**
     * indicate the enabled Field
     */
    private int enabled;
    /**
     * sync time in service
     */
    private int serviceSyncTime = 1;
    /**
     * maintenance start field of maintenance window
     */
    private String maintenanceStart = "01:00";
    /**
     * maintenance end field of maintenance window
     */
    private String maintenanceEnd = "05:00";
    /**
     * boolean to enabled InApp
     */
    private boolean inAppEnabled = false;
    /**
     * Inbox auth mode
     */
    private String inboxAuthMode = InboxAuthMode.NONE.getMode();
    /**
     * boolean to enabled secureSendingEnabled
     */
    private boolean secureSendingEnabled = false;
    /**
     * public key of the app for secure sending
     */
    private String secureSendingAppPublicKey;
    /**
     * Api URL (the system properties oblazo.urlDeviceApi, oblazo.urlInAppApi and
     * oblazo.urlInboxApi point them elsewhere, e.g. at a local server)
     */
    String urlDeviceApi = System.getProperty("oblazo.urlDeviceApi", "https://device-api.oblazo.com/v1");
    /**
     * InApp URL
     */
    String urlInAppApi = System.getProperty("oblazo.urlInAppApi", "https://inapp-api.oblazo.com/v1");
    /**
     * InBox URL
     */
    String urlInboxApi = System.getProperty("oblazo.urlInboxApi", "https://inbox-api.oblazo.com/v1");
    /**
     * Set only by updateConfiguration(Context, boolean). It stays on this instance, so a later
     * updateConfiguration(Context) call reuses the last value passed.
     */
    private boolean force;

    /**
     * Used by the builder. Only product name and version are filled in here; every other field
     * keeps its declared default until a builder setter changes it.
     */
    Configuration() {
        this.productName = "android";
        this.productVersion = "3.3.0";
    }

    /**
     * Configuration according to the given JSON options
     *
     * @param Options is the options json
     */
    public Configuration(JSONObject Options) {
        // A null object, or one without the configuration key, leaves every field at its declared
        // default. Each key below is read only if present, so missing keys keep their defaults
        // too.
        if (Options != null) {
            // Any wrongly typed value throws and ends parsing here. Fields read before it keep
            // their new values, and the ones after keep their defaults, so the order of these
            // reads matters.
            try {
                if (Options.has(JSON_CONFIGURATION)) {
                    JSONObject configuration = Options.getJSONObject(JSON_CONFIGURATION);
                    if (configuration.has(JSON_ENABLED)) {
                        // Stored as 1 for true and -1 for false, the value getApiEnabled reads as
                        // disabled. An absent key leaves 0, which updateConfiguration never writes.
                        enabled = configuration.getBoolean(JSON_ENABLED) ? 1 : -1;
                    }
                    if (configuration.has(JSON_LOCATION_ENABLED)) {
                        locationEnabled = configuration.getBoolean(JSON_LOCATION_ENABLED);
                    }
                    if (configuration.has(JSON_LOCATION_ACCURACY)) {
                        locationAccuracy = configuration.getInt(JSON_LOCATION_ACCURACY);
                    }
                    if (configuration.has(JSON_LOCATION_DISTANCE)) {
                        locationDistance = configuration.getInt(JSON_LOCATION_DISTANCE);
                    }
                    if (configuration.has(JSON_LOCATION_UPDATE_MINUTES)) {
                        locationUpdateMinutes = configuration.getInt(JSON_LOCATION_UPDATE_MINUTES);
                    }
                    if (configuration.has(JSON_SERVICE_SYNC_TIME)) {
                        serviceSyncTime = configuration.getInt(JSON_SERVICE_SYNC_TIME);
                    }
                    if (configuration.has(JSON_NETWORK_UPDATE_MINUTES_EVENT)) {
                        networkUpdateMinutes = configuration.getInt(JSON_NETWORK_UPDATE_MINUTES_EVENT);
                    }
                    if (configuration.has(JSON_NETWORK_EVENTS_ENABLED)) {
                        networkEventsEnabled = configuration.getBoolean(JSON_NETWORK_EVENTS_ENABLED);
                    }
                    if (configuration.has(JSON_MAINTENANCE_WINDOW)) {
                        JSONObject maintenanceWindow = configuration.getJSONObject(JSON_MAINTENANCE_WINDOW);
                        if (maintenanceWindow.has(JSON_START))
                            maintenanceStart = (maintenanceWindow.getString(JSON_START));
                        if (maintenanceWindow.has(JSON_END))
                            maintenanceEnd = (maintenanceWindow.getString(JSON_END));

                    }
                    if (configuration.has(JSON_INAPP_ENABLED)) {
                        inAppEnabled = configuration.getBoolean(JSON_INAPP_ENABLED);
                    }
                    if (configuration.has(JSON_INBOX_AUTH_MODE)) {
                        inboxAuthMode = configuration.getString(JSON_INBOX_AUTH_MODE);
                    }
                    if (configuration.has(JSON_SECURE_SENDING_ENABLED)) {
                        secureSendingEnabled = configuration.getBoolean(JSON_SECURE_SENDING_ENABLED);
                        if (secureSendingEnabled) {
                            // A true flag requires the key to be present. If it is missing,
                            // getString throws, the catch below ends parsing, and
                            // secureSendingEnabled stays true while the key stays null.
                            secureSendingAppPublicKey = configuration.getString(JSON_SECURE_SENDING_APP_PUBLICKEY);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * get AppKey
     *
     * @return primary Oblazo app key
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * get Sender Key
     *
     * @return Sender Id
     */
    public String getSenderId() {
        return senderId;
    }

    /**
     * get Product Name
     *
     * @return Product Name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * get Product Version
     *
     * @return Product Version
     */
    public String getProductVersion() {
        return productVersion;
    }

    /**
     * get autoRequestPermissionLocation
     *
     * @return autoRequestPermissionLocation
     */
    public boolean isAutoRequestPermissionLocation() {
        return autoRequestPermissionLocation;
    }

    /**
     * get autoRequestPermissionTelephony
     *
     * @return autoRequestPermissionTelephony
     */
    public boolean isAutoRequestPermissionTelephony() {
        return autoRequestPermissionTelephony;
    }

    /**
     * get isNetworkEventsEnabled
     *
     * @return isNetworkEventsEnabled
     */
    public boolean isNetworkEventsEnabled() {
        return networkEventsEnabled;
    }

    /**
     * get Default Activity
     *
     * @return Default Activity
     */
    public String getDefaultActivity() {
        return defaultActivity;
    }

    /**
     * get default sync time in service
     *
     * @return Default sync time
     */
    public int getServiceSyncTime() {
        return this.serviceSyncTime;
    }

    /**
     * get maintenanceStart
     *
     * @return maintenance window start time
     */
    public String getMaintenanceStart() {
        return this.maintenanceStart;
    }

    /**
     * get maintenanceEnd
     *
     * @return maintenance window end time
     */
    public String getMaintenanceEnd() {
        return this.maintenanceEnd;
    }

    /**
     * Is debug enable
     *
     * @return debug
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * Stores the configuration in the preferences, overwriting them when force is set
     */
    public void updateConfiguration(Context context, boolean force) {
        // The flag is kept on the instance before the store, so it still applies to any later
        // single-argument call.
        this.force = force;
        updateConfiguration(context);
    }

    /**
     * is location enabled
     *
     * @return locationEnabled
     */
    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    /**
     * get location accuracy
     *
     * @return locationAccuracy
     */
    public int getLocationAccuracy() {
        return locationAccuracy;
    }

    /**
     * get location distance
     *
     * @return locationDistance
     */
    public int getLocationDistance() {
        return locationDistance;
    }

    /**
     * get location update minutes
     *
     * @return locationUpdateMinutes
     */
    public int getLocationUpdateMinutes() {
        return locationUpdateMinutes;
    }

    /**
     * Sets the default activity of the messages
     *
     * @param defaultActivity name of the default activity
     */
    public void setDefaultActivity(String defaultActivity) {
        this.defaultActivity = defaultActivity;
    }

    /**
     * isInAppEnabled
     */
    public boolean isInAppEnabled() {
        return this.inAppEnabled;
    }

    /**
     * get inbox auth mode
     */
    public String getInboxauthMode() {
        return this.inboxAuthMode;
    }

    /**
     * get secureSendingAppPublicKey
     */
    public String getSecureSendingAppPublicKey() {
        return this.secureSendingAppPublicKey;
    }

    /**
     * Stores the configuration in the preferences
     */
    public void updateConfiguration(Context context) {

        // Written only when it differs from the stored value, which saves a write when it is
        // unchanged.
        if (defaultActivity != null) {
            if (PreferenceUtils.getDefaultActivity(context) == null || !PreferenceUtils.getDefaultActivity(context).equals(defaultActivity)) {
                PreferenceUtils.setDefaultActivity(context, defaultActivity);
            }
        }
        // The enabled flag is only rewritten while it is already on, or when forced, and then only
        // with a non-zero value.
        if (PreferenceUtils.getApiEnabled(context) || force) {
            if (enabled != 0) {
                PreferenceUtils.setApiEnabled(context, enabled);
            }
        }
        // App key and sender id overwrite stored values on every call, forced or not, whenever
        // they are set.
        if (appKey != null) {
            PreferenceUtils.setAppKey(context, appKey);
        }
        if (senderId != null) {
            PreferenceUtils.setSenderId(context, senderId);
        }
        // Product name and version are written only on the first store or when forced. After that,
        // changing them on the builder has no effect without force.
        if (PreferenceUtils.getProductName(context) == null || force) {
            if (productName != null) {
                PreferenceUtils.setProductName(context, productName);
            }
        }
        if (PreferenceUtils.getProductVersion(context) == null || force) {
            if (productVersion != null) {
                PreferenceUtils.setProductVersion(context, productVersion);
            }
        }
        // A stored 0 is read as "never set".
        if (PreferenceUtils.getServiceSyncTime(context) == 0 || force) {
            PreferenceUtils.setServiceSyncTime(context, serviceSyncTime);
        }
        // Maintenance times are written only on the first store or when forced. Otherwise the
        // stored value is kept.
        if (PreferenceUtils.getMaintenanceStart(context) == null || force) {
            PreferenceUtils.setMaintenanceStart(context, maintenanceStart);
        }
        if (PreferenceUtils.getMaintenanceEnd(context) == null || force)
            PreferenceUtils.setMaintenanceEnd(context, maintenanceEnd);
        // These values come only from the JSON constructor, so they are written only on forced
        // calls.
        if (force) {
            PreferenceUtils.setLocationEnabled(context, locationEnabled);
            PreferenceUtils.setLocationAccuracy(context, locationAccuracy);
            PreferenceUtils.setLocationDistance(context, locationDistance);
            PreferenceUtils.setLocationUpdateMinutes(context, locationUpdateMinutes);
            PreferenceUtils.setNetworkUpdateMinutes(context, networkUpdateMinutes);
            PreferenceUtils.setInappEnabled(context, inAppEnabled);
            PreferenceUtils.setInboxAuthMode(context, inboxAuthMode);
        }

        // Network events stay on only if the wifi filter is on here and they were already on.
        // Otherwise the backend flag decides, gated by the wifi filter stored by the previous
        // unforced call, because that line runs after this one. For example, stored filter true
        // and backend flag true gives true; if either is false the result is false.
        if (wifiFilterEnabled && PreferenceUtils.getNetworkEventsEnabled(context)) {
            PreferenceUtils.setNetworkEventsEnabled(context, true);
        } else {
            PreferenceUtils.setNetworkEventsEnabled(context, false);
            // backend forzado a desactivado
            if (PreferenceUtils.getWifiFilterEnabled(context) && networkEventsEnabled) {
                PreferenceUtils.setNetworkEventsEnabled(context, true);
            } else {
                PreferenceUtils.setNetworkEventsEnabled(context, false);
            }
        }
        // Builder-only settings are written only on unforced calls. A forced store from a
        // JSON-built instance therefore does not replace them with that instance's defaults.
        if (!force) {
            PreferenceUtils.setWifiFilterEnabled(context, wifiFilterEnabled);
            PreferenceUtils.setLogDebug(context, debug);
            PreferenceUtils.setApiURL(context, urlDeviceApi);
            PreferenceUtils.setInAppApiURL(context, urlInAppApi);
            PreferenceUtils.setInBoxApiURL(context, urlInboxApi);
        }
        // Once enabled, or when forced, the presence of the public key decides. A null key turns
        // secure sending off only on forced calls.
        if (PreferenceUtils.getSecuredDataEnabled(context) || force) {
            if (secureSendingAppPublicKey != null) {
                PreferenceUtils.setSecuredDataEnabled(context, true);
                PreferenceUtils.setSecureSendingAppPublicKey(context, secureSendingAppPublicKey);
            } else if (force) {
                PreferenceUtils.setSecuredDataEnabled(context, false);
            }
        }
    }
}
