package com.oblazo.android.models;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.oblazo.android.utils.DeviceUtils;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device
 * <p>
 * Modelo que almacena la información del device para enviarlo al servicio de alta de device.
 */

public class Device implements Serializable {

    // JSON KEYS
    private static final String JSON_DEVICE_ID = "deviceId";
    private static final String JSON_PUSH_TOKEN = "pushToken";
    private static final String JSON_PLATFORM = "platform";
    private static final String JSON_VERSION = "version";
    private static final String JSON_PRODUCT_NAME = "productName";
    private static final String JSON_PRODUCT_VERSION = "productVersion";
    private static final String JSON_OS_NAME = "osName";
    private static final String JSON_OS_VERSION = "osVersion";
    private static final String JSON_DEVICE_BRAND = "deviceBrand";
    private static final String JSON_DEVICE_MODEL = "deviceModel";
    private static final String JSON_OPERATOR = "operator";
    private static final String JSON_DEVICE_TYPE = "deviceType";
    private static final String JSON_APP_VERSION = "appVersion";
    private static final String JSON_TIME_OFFSET = "timeOffset";
    private static final String JSON_TIME_ZONE = "timeZone";
    private static final String JSON_LOCALE = "locale";
    private static final String JSON_EXTERNAL_CODE = "externalCode";
    private static final String JSON_EXTERNAL_APPS = "externalApps";
    private static final String JSON_ENABLED = "enabled";

    private static final String TAG = "[IND]Device";

    private Log log = null;

    private String deviceId;
    private String pushToken;
    private String platform;
    private String version;
    private String productName;
    private String productVersion;
    private String osName;
    private String osVersion;
    private String deviceBrand;
    private String deviceModel;
    private String operator;
    private String deviceType;
    private String appVersion;
    private String persistentCode;
    private String externalCode;
    private String locale;
    private String timeZone;
    private int timeOffset;
    private boolean enabled;
    private ExternalApp[] externalApps;

    /**
     * Instantiates a new Device.
     *
     * @param context the context
     */
    public Device(final Context context) {
        // Ids and names come from stored preferences and the rest from the running system; toJson
        // sends these values.
        deviceId = PreferenceUtils.getDeviceId(context);
        pushToken = PreferenceUtils.getPushToken(context);
        platform = "android";
        // Fixed string sent as version, separate from the host app's appVersion.
        version = "3.3.0";
        productName = PreferenceUtils.getProductName(context);
        productVersion = PreferenceUtils.getProductVersion(context);
        osName = "Android";
        osVersion = Build.VERSION.RELEASE;
        // Example: release 9 on API level 28 gives "9 (SDK:28)".
        osVersion += " (SDK:" + Build.VERSION.SDK_INT + ")";
        // Brand and model are sent uppercased, so "abc" becomes "ABC".
        deviceBrand = Build.BRAND.toUpperCase();
        deviceModel = Build.MODEL.toUpperCase();
        // The operator is read only when READ_PHONE_STATE is granted; otherwise it stays null and
        // toJson leaves it out.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            final TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                operator = manager.getNetworkOperatorName();
            }
        }
        if (DeviceUtils.isTablet(context)) {
            deviceType = "tablet";
        } else {
            deviceType = "mobile";
        }
        // If the package is not found, appVersion stays null and toJson leaves the key out.
        try {
            final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (Locale.getDefault() != null) {
            locale = Locale.getDefault().toString();
        }

        if (TimeZone.getDefault() != null) {
            timeZone = TimeZone.getDefault().getID();
            // Offset from UTC in minutes at the current instant, so daylight saving is included.
            // Example: 7200000 ms gives 120, and -12600000 ms gives -210. Integer division drops
            // any seconds.
            timeOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60);
        }
    }

    /**
     * Instantiates a new Device.
     *
     * @param context the context
     * @param json    the json
     */
    public Device(final Context context, final JSONObject json) {
        // Starts from the locally derived values. Only keys present in json override them; absent
        // keys keep those values, and enabled then stays false.
        this(context);
        // A JSONException stops at the failing key: fields read before it keep their parsed values
        // and later ones keep their defaults.
        try {
            if (json.has(JSON_DEVICE_ID)) {
                deviceId = Device.getDeviceIdFromJson(json);
            }
            if (json.has(JSON_ENABLED)) {
                enabled = json.getBoolean(JSON_ENABLED);
            }
            if (json.has(JSON_EXTERNAL_APPS)) {
                // Only apps installed on this device are kept, see ExternalApp.createArray.
                externalApps = ExternalApp.createArray(context, json.getJSONArray(JSON_EXTERNAL_APPS));
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Is Enabled boolean.
     *
     * @return the boolean
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets push token.
     *
     * @param pushToken the push token
     */
    public void setPushToken(final String pushToken) {
        this.pushToken = pushToken;
    }

    /**
     * Gets push token.
     *
     * @return the push token
     */
    public String getPushToken() {
        return pushToken;
    }

    /**
     * Gets platform.
     *
     * @return the platform
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * Gets version.
     *
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Gets product name.
     *
     * @return the product name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Gets product version.
     *
     * @return the product version
     */
    public String getProductVersion() {
        return productVersion;
    }

    /**
     * Gets os name.
     *
     * @return the os name
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Gets os version.
     *
     * @return the os version
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Gets device brand.
     *
     * @return the device brand
     */
    public String getDeviceBrand() {
        return deviceBrand;
    }

    /**
     * Gets device model.
     *
     * @return the device model
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Gets operator.
     *
     * @return the operator
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Gets device type.
     *
     * @return the device type
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Gets app version.
     *
     * @return the app version
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Sets external code.
     *
     * @param externalId the external id
     * @param secretKey  the secret key
     */
    public void setExternalCode(final String externalId, final String secretKey) {
        // Stores the HmacSHA256 result of DeviceUtils.hMac over externalId and secretKey instead
        // of the raw externalId; toJson sends it as externalCode.
        final String code = DeviceUtils.hMac("HmacSHA256", externalId, secretKey);
        this.externalCode = code;
    }

    /**
     * Gets external code.
     *
     * @return the external code
     */
    public String getExternalCode() {
        return externalCode;
    }

    /**
     * Gets locale.
     *
     * @return the locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Gets time zone.
     *
     * @return the time zone
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Gets time offset.
     *
     * @return the time offset
     */
    public int getTimeOffset() {
        return timeOffset;
    }

    /**
     * Gets external apps.
     *
     * @return the external apps
     */
    public ExternalApp[] getExternalApps() {
        return externalApps;
    }

    /**
     * Gets device id from json.
     *
     * @param json the json
     * @return the device id from json
     * @throws JSONException the json exception
     */
    public static String getDeviceIdFromJson(final JSONObject json) throws JSONException {
        // Returns null when the key is absent, and callers treat null as no id.
        if (json.has(JSON_DEVICE_ID)) {
            return json.getString(JSON_DEVICE_ID);
        }
        return null;
    }

    /**
     * To json json object.
     *
     * @return the json object
     * @throws JSONException the json exception
     */
    public JSONObject toJson() throws JSONException {
        // deviceId and enabled are not part of the output.
        final JSONObject jsonObject = new JSONObject();
        // pushToken, operator, appVersion and externalCode are written only when non-null. For the
        // other keys, JSONObject.put with a null value also leaves the key out, for example locale
        // or timeZone.
        if (pushToken != null) jsonObject.put(JSON_PUSH_TOKEN, pushToken);
        jsonObject.put(JSON_PLATFORM, platform);
        jsonObject.put(JSON_VERSION, version);
        jsonObject.put(JSON_PRODUCT_NAME, productName);
        jsonObject.put(JSON_PRODUCT_VERSION, productVersion);
        jsonObject.put(JSON_OS_NAME, osName);
        jsonObject.put(JSON_OS_VERSION, osVersion);
        jsonObject.put(JSON_DEVICE_BRAND, deviceBrand);
        jsonObject.put(JSON_DEVICE_MODEL, deviceModel);
        if (operator != null) {
            jsonObject.put(JSON_OPERATOR, operator);
        }
        jsonObject.put(JSON_DEVICE_TYPE, deviceType);
        if (appVersion != null) {
            jsonObject.put(JSON_APP_VERSION, appVersion);
        }
        jsonObject.put(JSON_LOCALE, locale);
        jsonObject.put(JSON_TIME_ZONE, timeZone);
        jsonObject.put(JSON_TIME_OFFSET, timeOffset);
        // External apps are sent as their ids only, for example [3, 7]. A null or empty list
        // leaves the key out.
        if (externalApps != null && externalApps.length > 0) {
            final JSONArray array = new JSONArray();
            for (ExternalApp externalApp : externalApps) {
                array.put(externalApp.getId());
            }
            jsonObject.put(JSON_EXTERNAL_APPS, array);
        }
        if (externalCode != null) {
            jsonObject.put(JSON_EXTERNAL_CODE, externalCode);
        }
        return jsonObject;
    }

}
