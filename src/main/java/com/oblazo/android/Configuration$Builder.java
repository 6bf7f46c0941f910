package com.oblazo.android;

/**
 * Oblazo SDK Configuration
 */
public class Configuration$Builder {

    /**
     * One instance per builder. Setters change it directly, and build() hands out this same
     * object.
     */
    Configuration configuration = new Configuration();

    /**
     * Configuration of the indigall library
     */
    public Configuration$Builder(String appKey, String senderId) {
        // Neither value is checked here. A null one is simply skipped when the configuration is
        // stored.
        configuration.appKey = appKey;
        configuration.senderId = senderId;
        // Debug is on by default for builder-made configurations, while the plain field default is
        // false.
        configuration.debug = true;
    }

    /**
     * Override Product Name
     * @param productName: Product name
     * @return: this builder
     */
    public Configuration$Builder setProductName(String productName){
        configuration.productName = productName;
        return this;
    }

    /**
     * Override Product Version
     * @param productVersion: Product Version
     * @return: this builder
     */
    public Configuration$Builder setProductVersion(String productVersion){
        configuration.productVersion = productVersion;
        return this;
    }

    /**
     * Automatically requests permission for geolocation
     * @param autoRequestPermissionLocation: Boolean
     * @return: this builder
     */
    public Configuration$Builder setAutoRequestPermissionLocation(boolean autoRequestPermissionLocation) {
        configuration.autoRequestPermissionLocation = autoRequestPermissionLocation;
        return this;
    }

    /**
     * Automatically requests permission for telephony
     * @param autoRequestPermissionTelephony: Boolean
     * @return: this builder
     */
    public Configuration$Builder setAutoRequestPermissionTelephony(boolean autoRequestPermissionTelephony) {
        configuration.autoRequestPermissionTelephony= autoRequestPermissionTelephony;
        return this;
    }
    /**
     * indicate if the wifi filter is enabled
     * @param wifiFilterEnabled: Boolean
     * @return: this builder
     */
    public Configuration$Builder wifiFilterEnabled(boolean wifiFilterEnabled){
        // Combined with the stored network-events flag when the configuration is stored.
        configuration.wifiFilterEnabled = wifiFilterEnabled;
        return this;
    }

    /**
     * Sets the default activity of the messages
     * @param NAME name of the default activity
     * @return this builder
     */
    public Configuration$Builder setDefaultActivity(String NAME){
        configuration.defaultActivity = NAME;
        return this;
    }
    /**
     * Override logs in release mode
     * @param isDebug: Boolean
     * @return: this builder
     */
    public Configuration$Builder setLogDebug(boolean isDebug){
        configuration.debug = isDebug;
        return this;
    }

    /**
     * Set url device API
     */
    public Configuration$Builder setUrlDeviceApi(String urlDeviceApi){
        // No format check is made. The URL is stored only by an unforced updateConfiguration call.
        configuration.urlDeviceApi = urlDeviceApi;
        return this;
    }
    /**
     * Set url InApp API
     */
    public Configuration$Builder setUrlInAppApi(String urlInAppApi){
        configuration.urlInAppApi = urlInAppApi;
        return this;
    }
    /**
     * Set url InBox API
     */
    public Configuration$Builder setUrlInboxApi(String urlInboxApi){
        configuration.urlInboxApi = urlInboxApi;
        return this;
    }

    /**
     * Build the configuration according to the previous settings
     * @return: Configuration
     */
    public Configuration build(){
        // Returns the builder's own instance rather than a copy, so later setter calls still
        // change it and repeated calls return the same object.
        return configuration;
    }

}
