/*
 * Describes the current device in a single EMMADevice, filled at construction and refilled on
 * every onDeviceInfoUpdated, and resolves the device's identifier. obtainDeviceId first reads the
 * cached identifier. If that is empty or equal to ZERO_UUID's text, it starts a FetchDeviceIds
 * thread, which asks Google or Huawei services by reflection for an advertising id, falls back to
 * a random id, and stores the id and its type. That thread then calls the main controller's
 * onObtainedDeviceId, which calls back into onDeviceInfoUpdated here. The families policy setting
 * suppresses hardware and network details and advertising-id lookups. The class also merges
 * key-value data into the stored internal user-info JSON and keeps the latest location on the
 * device object.
 */
package io.emma.android.controllers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.emma.android.interfaces.EMMADeviceIdListener;
import io.emma.android.interfaces.EMMADeviceInfoUpdated;
import io.emma.android.interfaces.EMMAUserInfoInterface;
import io.emma.android.interfaces.EMMAUserLocationChangedInterface;
import io.emma.android.model.internal.EMMAConnectionInfo;
import io.emma.android.model.internal.EMMADevice;
import io.emma.android.model.internal.EMMAFirmwareInfo;
import io.emma.android.model.internal.EMMALocationPrecision;
import io.emma.android.model.internal.EMMASoftwareInfo;
import io.emma.android.model.internal.EMMAUserLocationInfo;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EMMADeviceController extends EMMABaseController implements EMMAUserLocationChangedInterface, EMMADeviceInfoUpdated {
    private EMMADevice currentDevice;
    private EMMALocationController locationController;
    /**
     * Compared against both cached and freshly fetched identifiers by their string form; a match
     * counts as having no usable identifier.
     */
    private static final UUID ZERO_UUID = new UUID(0L, 0L);
    /**
     * Computed once in the constructor, so it fixes which advertising-id service every later
     * FetchDeviceIds run will query.
     */
    private DeviceType deviceType;

    /**
     * The string of each value is what is stored under "EMMAUdidType" and written into log
     * messages.
     */
    enum UdidType{
        GAID("gaid"),
        AUTO("auto"),
        OAID("oaid");

        private final String type;

        UdidType(String type) {
            this.type = type;
        }

        public String get(){
            return type;
        }
    };

    enum DeviceType{
        ANDROID, HUAWEI
    }

    /**
     * currentDevice must exist before getDeviceData runs, because that method fills it in place.
     */
    public EMMADeviceController(EMMAController controller) {
        super(controller);
        locationController = new EMMALocationController(controller);
        currentDevice = new EMMADevice();
        deviceType = getDeviceType();
        getDeviceData();
    }

    /**
     * Wi-Fi is checked first, so a device connected to both reports "wifi"; any connected mobile
     * network reports "3g". A network must be both available and CONNECTED to count.
     */
    private String getConnectionType() {
        ConnectivityManager connManager = (ConnectivityManager)
                getMainController().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi != null && mWifi.isAvailable() && mWifi.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            return "wifi";
        } else {
            NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mMobile != null && mMobile.isAvailable() && mMobile.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                return "3g";
            } else {
                return "undefined";
            }
        }
    }

    private EMMADataController getDataController() {
        return getMainController().getDataController();
    }
    /**
     * The UUID and its type are read back from stored values, so this reflects whatever
     * FetchDeviceIds last saved. That is why onDeviceInfoUpdated calls this again after a fetch.
     */
    private void getDeviceData(){
        currentDevice.setUUID(getUDID());
        currentDevice.setUidType(getUdidType());
        currentDevice.setModel(getModel());
        String osBuild=null;
        String networkCarrier = null;
        String connection = null;

        // Under the families policy the Android id is never set, and build, carrier and connection
        // stay null; the null values still go into the info objects below.
        if(!EMMAConfig.getInstance(getMainController().getApplicationContext()).isFamiliesPolicyTreatmentActive())
        {
            //android id
            currentDevice.setDeviceId(getAndroidDeviceId());
            osBuild = getOsBuild();
            networkCarrier = getNetworkCarrier();
            connection = getConnectionType();
        }

        // The OS version is included in every case, so firmware info always carries at least the
        // version string.
        EMMAFirmwareInfo firmwareInfo = new EMMAFirmwareInfo(getOSVersion(), osBuild);
        EMMASoftwareInfo softwareInfo = getMainController().getDataController().getSoftwareInfo();
        EMMAConnectionInfo connectionInfo = new EMMAConnectionInfo(networkCarrier, connection);

        currentDevice.setConnectionInfo(connectionInfo);
        currentDevice.setFirmwareInfo(firmwareInfo);
        currentDevice.setSoftwareInfo(softwareInfo);
    }

    /**
     * Google services take priority; Huawei is chosen only when they are absent. With neither
     * present the result is still ANDROID, so the Google lookup is tried, fails and falls back to
     * a random id.
     */
    private DeviceType getDeviceType(){
        if(EMMAUtils.checkGooglePlayServices(getMainController().getApplicationContext())){
            return DeviceType.ANDROID;
        }else if(EMMAUtils.checkHuaweiPlayServices(getMainController().getApplicationContext())){
            return DeviceType.HUAWEI;
        }
        return DeviceType.ANDROID;
    }

    private String getNetworkCarrier() {
        TelephonyManager  telManager = (TelephonyManager) getMainController().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        return telManager.getNetworkOperatorName();
    }
    /**
     * A release of "13" gives "Android 13"; a null or empty release gives "Android undefined".
     */
    private String getOSVersion() {
        String osVersion = Build.VERSION.RELEASE;

        if (osVersion == null || osVersion.isEmpty())
            osVersion = "undefined";

        return "Android " + osVersion;
    }
    private String getOsBuild(){
        return Build.ID;
    }

    /**
     * Runs on its own thread. It ends by storing an identifier and calling onObtainedDeviceId,
     * except when there is no application context, in which case nothing is stored and no callback
     * happens.
     */
    private class FetchDeviceIds implements Runnable{
        private DeviceType deviceType;

        public FetchDeviceIds(DeviceType deviceType){
            this.deviceType = deviceType;
        }

        @Override
        public void run() {
            Context context = getMainController().getApplicationContext();
            if(context!=null){
                // Set to the target service's type before the lookup, so the warning in the catch
                // names the service that failed.
                UdidType udidType = UdidType.AUTO;
                String udid = null;
                // Advertising ids are not requested under the families policy
                boolean familiesMode = EMMAConfig.getInstance(context).isFamiliesPolicyTreatmentActive();
                if(!familiesMode){
                    try{
                        if(DeviceType.ANDROID == deviceType){
                            udidType = UdidType.GAID;
                            udid = getGoogleAdvertisingId(context);
                        }else if(DeviceType.HUAWEI == deviceType){
                            udidType = UdidType.OAID;
                            udid = getHmsOaId(context);
                        }
                    }catch (Throwable ignored){
                        // Catching Throwable also covers linkage errors raised when the relevant
                        // ads library is not on the classpath.
                        EMMALog.w("Error recovering "+udidType.get()+":"+ignored.getLocalizedMessage());
                    }
                }

                // Reached when limit-ad-tracking is on, the service returned the zero UUID, the
                // lookup threw, or families mode skipped it; the random id is then marked AUTO.
                if(udid==null){
                    udidType = UdidType.AUTO;
                    udid = generateRandomID();
                }
                getMainController().getDataController().applyStringValueToKey("EMMAUdidType", udidType.get());
                // The same key holds whatever identifier was chosen, whether it is a GAID, an OAID
                // or a random id, and obtainDeviceId reads it back as the cache.
                getMainController().getDataController().applyStringValueToKey("eMMa_GoogleAID", udid);
                EMMALog.d("Obtained new udid: "+" "+udid+" type:"+udidType.get());
                // Runs on this worker thread, so everything onObtainedDeviceId triggers, including
                // the session listener, runs here too.
                getMainController().onObtainedDeviceId();
            }
        }
        /**
         * Reads isLimitAdTrackingEnabled through reflection and fetches the id only when that flag
         * is false or null. It returns null when tracking is limited, and exceptions from the Play
         * Services call propagate to run.
         */
        private String getGoogleAdvertisingId(Context context) throws Exception{
            Class server_classClass[] = new Class[1];
            server_classClass[0] = Context.class;
            Method method;
            Object obj;

            method = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", server_classClass);
            obj = method.invoke(null, context);
            Boolean isLAT = (Boolean) obj.getClass().getMethod("isLimitAdTrackingEnabled").invoke(obj);
            String advertisingAdId = null;
            if(isLAT == null || !isLAT){
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertisingAdId = adInfo.getId();
                //if sdk returns this id, disable
                if(advertisingAdId!=null&&advertisingAdId.equals(ZERO_UUID.toString())){
                    advertisingAdId = null;
                }
            }
            return advertisingAdId;
        }

        private String getHmsOaId(Context context) throws Exception{
            Class server_classClass[] = new Class[1];
            server_classClass[0] = Context.class;
            Method method;
            Object obj;
            // Loads the Huawei client by name, so a missing Huawei library surfaces as an
            // exception here that run catches.
            Class adClass = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient");
            method = adClass.getMethod("getAdvertisingIdInfo", server_classClass);
            obj = method.invoke(null, context);
            Boolean isLAT = (Boolean) obj.getClass().getMethod("isLimitAdTrackingEnabled").invoke(obj);
            String advertisingAdId = null;
            if(isLAT == null || !isLAT){
                com.huawei.hms.ads.identifier.AdvertisingIdClient.Info adInfo =
                        com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertisingAdId = adInfo.getId();
                //if sdk returns this id, disable
                if(advertisingAdId!=null&&advertisingAdId.equals(ZERO_UUID.toString())){
                    advertisingAdId = null;
                }
            }
            return advertisingAdId;
        }
    }

    /**
     * JSON errors are logged and not rethrown, so obtainDeviceId carries on resolving the
     * identifier even if the merge fails.
     */
    private void saveInitialUserInfo() {
        // Saves the base request information into the internal user info at start time

        // Add base web service information
        Map<String, Object> baseRequest = getMainController().getWebServiceController().getBaseRequestMapWithUserInfo();

        // Add base request to server info
        try {
            addDataToUserInfo(baseRequest);
        } catch (JSONException e) {
            EMMALog.e(e);
        }
    }

    /**
     * Merges into the stored JSON: existing keys are overwritten and keys missing from newValues
     * are kept. For example, stored {"a":1,"b":2} plus {"b":3} is saved as {"a":1,"b":3}. It is
     * synchronized so that concurrent merges on this controller do not interleave their read and
     * save steps.
     */
    synchronized void addDataToUserInfo(Map<String, ?> newValues) throws JSONException {
        // Adds a group of new values to device information

        JSONObject userInfo;
        String previousUserInfo = getMainController().getDataController().getInternalUserInfo();

        if (previousUserInfo != null && !previousUserInfo.isEmpty()) {
            userInfo = new JSONObject(previousUserInfo);
        } else {
            userInfo = new JSONObject();
        }

        for (Map.Entry<String, ?> item : newValues.entrySet()) {
            // org.json's put removes the key when the value is null, so a null entry deletes that
            // field from the stored user info.
            userInfo.put(item.getKey(), item.getValue());
        }

        getMainController().getDataController().saveInternalData(userInfo);
    }

    /**
     * Adds nothing unless location info exists; latitude and longitude are added together as
     * strings, and city, country and state are each added only when non-null, under keys from
     * EMMAKeysController.
     */
    public void addDeviceInfoKeys(Map<String, Object> map) {
        if(currentDevice!=null&&currentDevice.getLocationInfo()!=null){
            //add location data
            if(currentDevice.getLocationInfo().getLocation() != null){
                map.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.LATITUDE),
                        String.valueOf(currentDevice.getLocationInfo().getLocation().getLatitude()));
                map.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.LONGITUDE),
                        String.valueOf(currentDevice.getLocationInfo().getLocation().getLongitude()));
            }
            if(currentDevice.getLocationInfo().getCity() != null)
                map.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.CITY),
                        currentDevice.getLocationInfo().getCity());
            if(currentDevice.getLocationInfo().getCountry() != null)
                map.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.COUNTRY),
                        currentDevice.getLocationInfo().getCountry());
            if(currentDevice.getLocationInfo().getState() != null)
                map.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.STATE),
                        currentDevice.getLocationInfo().getState());
        }
    }

    /**
     * A random UUID's 36 characters minus its four dashes, upper-cased, give 32 hex characters,
     * for example "1a2b...-..." becoming "1A2B...".
     */
    public String generateRandomID(){
        String uuid = UUID.randomUUID().toString();
        return uuid.replace("-", "").toUpperCase();
    }
    /**
     * "Undefined" in storage means no id has been saved yet. After the first lookup the result is
     * stored, so later calls return the cached value without querying Settings again.
     */
    @SuppressLint({"HardwareIds"})
    public String getAndroidDeviceId() {
        String deviceId = getDataController().getStringValueFromKey("eMMa_DeviceID", "Undefined");

        if (deviceId.equals("Undefined")) {
            // Get new device id
            deviceId = Settings.Secure.getString(getMainController().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            // A null ANDROID_ID or the hard-coded value is replaced by the stored UDID before
            // saving.
            if (deviceId == null || "9774d56d682e549c".equals(deviceId)) {
                deviceId = getUDID();
            }
            getMainController().getDataController().applyStringValueToKey("eMMa_DeviceID", deviceId);
        }

        return deviceId;
    }
    public EMMADevice getCurrentDevice(){
        return currentDevice;
    }

    private EMMADeviceIdListener deviceIdListener;

    /**
     * Calls back at once when a UDID is stored. Otherwise it keeps the listener for
     * onDeviceInfoUpdated, and only one is kept, so a second pending call replaces the first.
     */
    public void getDeviceId(EMMADeviceIdListener emmaDeviceIdListener) {
        String deviceId = getUDID();
        if (!TextUtils.isEmpty(deviceId)) {
            emmaDeviceIdListener.onObtained(deviceId);
        } else {
            this.deviceIdListener = emmaDeviceIdListener;
        }
    }

    public String getModel(){
        String deviceModel = Build.MODEL;

        if (deviceModel == null)
            deviceModel = "Undefined";

        return deviceModel;
    }

    public String getUDID(){
        return  getDataController().getUDID();
    }

    public String getUdidType(){
        return  getDataController().getUdidType();
    }

    /**
     * If parsing the stored info fails, null is delivered; delivery happens only when the current
     * activity implements EMMAUserInfoInterface, otherwise a warning is logged.
     */
    public void getUserInfo() {
        JSONObject data = null;
        try {
            String internalInfo = getMainController().getDataController().getInternalUserInfo();
            data = new JSONObject(internalInfo);
        } catch (JSONException ignored) {
        }
        if(getMainController().getCurrentActivity() instanceof EMMAUserInfoInterface){
            ((EMMAUserInfoInterface)getMainController().getCurrentActivity()).OnGetUserInfo(data);
        }else{
            EMMALog.w("getUserInfo: current activity does not implement EMMAUserInfoInterface");
        }
    }

    /**
     * Chooses between a synchronous callback, when a real id is cached, and a background fetch,
     * when the cache is empty or holds the zero UUID.
     */
    public void obtainDeviceId(){
        //get from cache
        String deviceId = getDataController().getStringValueFromKey("eMMa_GoogleAID");

        // Runs before either branch, so the base request data is already in the stored user info
        // when onObtainedDeviceId fires.
        saveInitialUserInfo();
        if(TextUtils.isEmpty(deviceId)){
            new Thread(new FetchDeviceIds(deviceType)).start();
        }else if(deviceId.equals(ZERO_UUID.toString())){
            //fake id saved
            getMainController().getDataController().saveInternalID(0);
            // The stored zero UUID is treated like a missing id: the internal id is reset to 0
            // before a fresh fetch.
            new Thread(new FetchDeviceIds(deviceType)).start();
        }else{
            // A cached real id skips the fetch, and the main controller's callback runs on the
            // calling thread.
            getMainController().onObtainedDeviceId();
        }

    }

    /**
     * Notifies the pending device-id listener with the current UDID, then rebuilds device data so
     * the EMMADevice picks up the identifier and type just stored.
     */
    @Override
    public void onDeviceInfoUpdated() {
        String uuid = getUDID();
        if(deviceIdListener !=null){
            deviceIdListener.onObtained(uuid);
        }
        getDeviceData();
    }


    /**
     * Removes "TOKEN" from the caller's own JSONObject so that it is never merged into the stored
     * user info.
     */
    void processUpdateUserInfoData(JSONObject map) throws JSONException {
        if (map.has("TOKEN")) {
            map.remove("TOKEN");
        }
        Gson gson = new Gson();
        // Gson turns untyped JSON numbers into Double, so a value 5 is stored as 5.0.
        Map<String, ?> newValues = gson.fromJson(map.toString(), new TypeToken<HashMap<String, ?>>() {}.getType());

        addDataToUserInfo(newValues);
    }

    // Starts tracking the user location, requesting permissions if needed
    public void startTrackingLocationWithPermissions() {
        locationController.startTrackingLocationWithPermission();
    }
    public void stopTrackLocation(){
        locationController.stopTrackingLocation();
    }
    /**
     * Registers this controller for updates, which then reach userLocationChangedListener and so
     * feed addDeviceInfoKeys.
     */
    public void trackLocation(EMMALocationPrecision emmaLocationPrecision) {
        locationController.startTrackingLocation(emmaLocationPrecision);
        locationController.setUserLocationUpdatedCallback(this);
    }

    /**
     * Replaces the device's location info wholesale with each update; addDeviceInfoKeys reads
     * whatever was stored last.
     */
    @Override
    public void userLocationChangedListener(EMMAUserLocationInfo info) {
        getCurrentDevice().setLocationInfo(info);
    }
}
