/*
 * Collects the parameters of one outgoing server operation in a map whose keys come from
 * EMMAKeysController, so every read and write goes through the same ServerKey translation.
 * Construction stamps the local time, the time zone and a random UUID id. Subclasses then set
 * their action and type, which may add an impression-delegate flag, and callers add device and
 * user fields. Null values are never stored. Subclasses decide whether the operation is immediate
 * and whether it is dropped on error.
 */
package io.emma.android.model.internal;

import android.text.TextUtils;

import io.emma.android.controllers.EMMAKeysController;
import io.emma.android.controllers.EMMAKeysController.ServerKey;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * @hide
 */
public abstract class EMMATransmitObject {

    private Map<String, Object> params;
    private String id;
    private String action;
    private String type;

    public EMMATransmitObject() {

        params = new HashMap<>();

        setValue(ServerKey.TIMESTAMP, getTimeStamp());
        setValue(ServerKey.TIMEZONE, EMMAUtils.getTimeZone());
        if("check".equals(action) || "event".equals(type)){
            setValue(ServerKey.EMMA_IMPRESSION_DELEGATE, true);
        }
        id = UUID.randomUUID().toString();
    }

    /**
     * Formats with the default time zone and no offset, so the stored value is local wall time;
     * the separate TIMEZONE entry is what places it.
     */
    private String getTimeStamp() {
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return format.format(now);
    }

    /**
     * Throws until a subclass has called setAction, so every concrete operation must set one
     * before it is read.
     */
    public String getAction() {
        if (action == null)
            throw new UnsupportedOperationException();
        return action;
    }

    /**
     * Returns null when no attributes were set; the unchecked cast relies on setAttributes being
     * the writer for this key.
     */
    public Map<String, Object> getAttributtes() {
        return (Map<String, Object>) getValue(ServerKey.EVENT_ATTRIBUTES);
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getType() {
        if (type == null)
            throw new UnsupportedOperationException();
        return type;
    }

    protected Object getValue(ServerKey key) {
        return params.get(EMMAKeysController.getInstance().getKey(key));
    }

    /**
     * True only when UDID holds a non-empty String, as setDevice stores it from the device UUID; a
     * missing or blank id gives false.
     */
    public boolean hasValidDevice() {

        Object udid = getValue(ServerKey.UDID);

        if (udid == null)
            return false;

        return udid instanceof String && !((String) udid).isEmpty();

    }

    public abstract boolean isImmediateOperation();

    public abstract boolean removeOnError();

    protected void setAction(String action) {
        this.action = action;
        if ("check".equals(action))
            setValue(ServerKey.EMMA_IMPRESSION_DELEGATE, true);
    }

    public void setAttributes(Map<String, Object> attributes) {
        setValue(ServerKey.EVENT_ATTRIBUTES, attributes);
    }

    public void setDevice(EMMADevice device) {

        // The same UUID is stored under both UDID and DEVICE_ID; any getter that returns null
        // leaves its key unset.
        setValue(ServerKey.UDID, device.getUUID());
        setValue(ServerKey.UDID_TYPE, device.getUdidType());

        setValue(ServerKey.DEVICE_ID, device.getUUID());
        setValue(ServerKey.DEVICE, device.getModel());

        setValue(ServerKey.APP_VERSION, device.getSoftwareInfo()
                .getAppVersion());
        setValue(ServerKey.SDKBUILD, device.getSoftwareInfo().getSdkBuild());
        setValue(ServerKey.LANGUAGE, device.getSoftwareInfo().getLanguage());
        setValue(ServerKey.OS_VERSION, device.getFirmwareInfo()
                .getOsVersion());

        if (device.getFirmwareInfo().getOsBuild() != null) {
            setValue(ServerKey.OS_BUILD, device.getFirmwareInfo()
                    .getOsBuild());
        }

        if (device.getLocationInfo() != null) {

            // Only getLocationInfo is null-checked; getLocation() is dereferenced directly, so the
            // location info must carry a location.
            setValue(ServerKey.LATITUDE, device.getLocationInfo()
                    .getLocation().getLatitude());
            setValue(ServerKey.LONGITUDE, device.getLocationInfo()
                    .getLocation().getLongitude());
            setValue(ServerKey.CITY, device.getLocationInfo().getCity());
            setValue(ServerKey.COUNTRY, device.getLocationInfo()
                    .getCountry());
            setValue(ServerKey.STATE, device.getLocationInfo().getState());
        }
    }

    protected void setType(String type) {
        this.type = type;
        if ("event".equals(type))
            setValue(ServerKey.EMMA_IMPRESSION_DELEGATE, true);
    }

    public void setUser(EMMAUser user) {

        if (user != null) {
            // Nothing is set for a null user or one whose eid is zero or negative; email and
            // customer id are added only when non-empty.
            if (user.getEid() > 0) {

                setValue(ServerKey.SDKUSERID, user.getEid());

                if (!TextUtils.isEmpty(user.getEmail()))
                    setValue(ServerKey.EMAIL, user.getEmail());
                if (!TextUtils.isEmpty(user.getCustomerId()))
                    setValue(ServerKey.CUSTOMER_ID, user.getCustomerId());

            }
        }
    }

    protected void setValue(ServerKey key, Object o) {
        // A null value is logged and skipped, not removed, so an earlier value under the same key
        // stays in the map.
        if (o != null)
            params.put(EMMAKeysController.getInstance().getKey(key), o);
        else
            EMMALog.d("Cannot assign null value for " + EMMAKeysController
                    .getInstance().getKey(key));
    }
}
