/*
 * Manages the SDK user's identity and server-side profile. loginUser and registerUser share
 * loginRegister, which stores the user ID and mail, builds a request with attribution, device and
 * internal-ID fields, sends it, and then sends any extras through updateUserWithExtras.
 * updateUserWithExtras is the common path for setCustomerId, trackExtraUserInfo and updateUser,
 * and asks the server for user info when no internal ID is stored. parseUpdateUserResponse saves
 * the internal ID that the server returns. Install attribution comes either from a stored campaign
 * or from a queued request, whose answer parseInstallAttributionInfo passes to the most recently
 * registered callback.
 */
package io.emma.android.controllers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.emma.android.interfaces.EMMAInstallAttributionInterface;
import io.emma.android.model.EMMAInstallAttribution;
import io.emma.android.model.internal.EMMAInternalAttrInfoRequest;
import io.emma.android.model.internal.EMMAInternalResetUser;
import io.emma.android.model.internal.EMMAReferrerAttrRequest;
import io.emma.android.model.internal.EMMAUser;
import io.emma.android.utils.EMMALog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class EMMAUserController extends EMMABaseController {

    /**
     * Set by each getInstallAttributionInfo call and notified by parseInstallAttributionInfo, so a
     * second call replaces the earlier listener.
     */
    private EMMAInstallAttributionInterface mAttributionInfoInterface;

    public EMMAUserController(EMMAController gmaController) {
        super(gmaController);
    }


    /**
     * isLogIn selects the FIRSTLOGIN operation with code 3, or NEWREGISTER with code 2. Any
     * exception is caught and logged.
     */
    private void loginRegister(final String userId, String userMail, Map<String, String> extraInfo, boolean isLogIn) {
        try {
            // Starts from the base map without user info, because the customer and email fields
            // are added here.
            Map registerMap = getMainController().getWebServiceController().getBaseRequestMap();

            // A null userId stops the method before anything is stored or sent.
            if (userId == null) {
                EMMALog.w("userId cannot be null");
                return;
            } else {
                // Written under the same key that setCustomerId uses.
                getMainController().getDataController().applyStringValueToKey("eMMa_UserID", userId);
                registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.CUSTOMER_ID), userId);
            }
            if (userMail != null) {
                registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.EMAIL), userMail);
                getMainController().getDataController().applyStringValueToKey("eMMa_User_Mail", userMail);
            }

            getMainController().getAttributionController().addAttributionCampaignIfNeeded(registerMap);
            // A device-info failure only logs a warning and the request still goes out, whereas in
            // updateUserWithExtras it aborts the whole update.
            try {
                getMainController().getDeviceController().addDeviceInfoKeys(registerMap);
            } catch (Exception locationEx) {
                EMMALog.w("Cannot obtain device location data");
            }

            if (getMainController().getDataController().loadInternalID()) {
                registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.SDKUSERID), getMainController().getDataController().getInternalID());
            }

            String operation;
            int returnCode;
            if (isLogIn) {
                operation = EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.FIRSTLOGIN);
                returnCode = 3;
            } else {
                operation = EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.NEWREGISTER);
                returnCode = 2;
            }

            JSONObject params = new JSONObject(registerMap);

            // composing URL
            Map<String, String> urlParams = new HashMap<>();
            urlParams.put("apiUser", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiUser());
            urlParams.put("apiKey", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiKey());
            urlParams.put("operation", operation);
            urlParams.put("json", params.toString());
            EMMALog.i(((new StringBuilder("Updating user (ID=")).append(returnCode).append(") ")).append(registerMap.toString()).toString());
            getMainController().getWebServiceController().callURL(getMainController().getApplicationContext(), urlParams, 1, null, returnCode);
            // Extras are sent as a separate update after the login or register request, wrapped
            // read-only and with upgradeInfo false.
            if (extraInfo != null) {
                getMainController().getUserController().updateUserWithExtras(Collections.<String, Object>unmodifiableMap(extraInfo), false);
            }

        } catch (Exception e) {
            EMMALog.e("Error login/register user " + e.getMessage());
        }
    }

    /**
     * Queued rather than sent directly; the request carries the device and the referrer
     * attributes.
     */
    private void sendAttributionAsync(JsonElement referrerAttr) {
        EMMAReferrerAttrRequest referrerReq = new EMMAReferrerAttrRequest(getMainController().getDevice(), referrerAttr);
        getMainController().getOperationQueue().addObjectToQueue(referrerReq);
    }

    public String getCustomerId() {
        return getMainController().getDataController().getCustomerId();
    }

    public String getEmail() {
        return getMainController().getDataController().getEmail();
    }

    public void getInstallAttributionInfo(final EMMAInstallAttributionInterface response) {
        mAttributionInfoInterface = response;

        final EMMAInternalAttrInfoRequest emmaInternalAttrInfoRequest = new EMMAInternalAttrInfoRequest(getUser(), getMainController().getDevice());
        final EMMAInstallAttribution info = getMainController().getDataController().getInstallAttrCampaign();

        // A stored campaign answers the callback at once. Otherwise a request is queued, and the
        // answer arrives later through parseInstallAttributionInfo.
        if (info != null) {
            response.onAttributionReceived(info);
        } else {
            getMainController().getOperationQueue().addObjectToQueue(emmaInternalAttrInfoRequest);
        }
    }

    public EMMAUser getUser() {
        // Built fresh on each call from stored values, so it reflects the latest saved IDs and
        // email.
        return new EMMAUser(getUserId(), getEmail(), getCustomerId());
    }

    public int getUserId() {
        return getMainController().getDataController().getInternalID();
    }

    public String getUserUDID() {
        return getMainController().getDataController().getUDID();
    }

    public void loginUser(String userId, String userMail, Map<String, String> extraInfo) {
        this.loginRegister(userId, userMail, extraInfo, true);
    }

    public void parseInstallAttributionInfo(JsonElement json) {
        // Gson returns null for a null or JSON-null element, and then nothing is saved or
        // notified.
        final EMMAInstallAttribution info = new Gson().fromJson(json, EMMAInstallAttribution.class);

        if (info != null) {
            // Only a "campaign" status is stored, so later getInstallAttributionInfo calls can
            // answer from storage. Other statuses reach the listener but are not kept.
            if (info.getStatus() != null && info.getStatus().equals("campaign")) {
                getMainController().getDataController().saveInstallAttrCampaign(json);
            }
            if (null != mAttributionInfoInterface) {
                mAttributionInfoInterface.onAttributionReceived(info);
            }
        }
    }

    /**
     * Returns false only when "status" and "response" are both present and "error" is not "0". A
     * reply missing either key counts as success and changes nothing. If "error" is absent while
     * both keys exist, getString throws JSONException.
     */
    public boolean parseUpdateUserResponse(JSONObject jSONObjectResponse) throws JSONException {
        if (jSONObjectResponse.has("status") && jSONObjectResponse.has("response")) {
            String emmaError = jSONObjectResponse.getString("error");
            if (emmaError != null && emmaError.equals("0")) {
                JSONObject jsonObjectUser = jSONObjectResponse.getJSONObject("response");
                if (jsonObjectUser.has("info")) {
                    // ideMMaUser is read only when an "info" block exists, and it is saved through
                    // saveInternalID.
                    int internalID = jsonObjectUser.getInt("ideMMaUser");
                    getMainController().getDataController().saveInternalID(internalID);
                    try {
                        // A failure while processing the info block is logged and does not change
                        // the return value.
                        getMainController().getDeviceController().processUpdateUserInfoData(jsonObjectUser.getJSONObject("info"));
                    } catch (Exception e) {
                        EMMALog.e(e);
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public void registerUser(String userId, String userMail, Map<String, String> extraInfo) {
        this.loginRegister(userId, userMail, extraInfo, false);
    }

    public void resetUser() {
        final EMMAInternalResetUser userRequest = new EMMAInternalResetUser(getUser(), getMainController().getDevice());
        getMainController().getOperationQueue().addObjectToQueue(userRequest);
    }

    public void sendAttribution() {
        // Without referrer parameters nothing is scheduled.
        final JsonElement referrerAttr = EMMAInstallReferrerController.getReferrerParamsToRequest(getMainController().getApplicationContext());

        if (referrerAttr == null) {
            return;
        }

        // Delays the send by 4000 ms on a Timer thread. The task cancels its timer first, so the
        // thread ends after this one run.
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                t.cancel();
                sendAttributionAsync(referrerAttr);
            }
        }, 4000);
    }

    public void setCustomerId(String customerId) {
        // A null ID is ignored. Otherwise the ID is stored and a plain update is sent, without
        // forcing a user-info retrieval.
        if (customerId != null) {
            getMainController().getDataController().applyStringValueToKey("eMMa_UserID", customerId);
            updateUser(false);
        }
    }

    public void trackExtraUserInfo(Map<String, String> extraInfo) {
        try {
            if (extraInfo != null) {
                // One reserved key rejects the whole map, and the method returns before tracking
                // anything.
                for (String tag : extraInfo.keySet()) {
                    boolean isReserved = EMMAKeysController.getInstance().isReservedKey(tag);
                    if (isReserved) {
                        EMMALog.w("Tag " + tag + " invalid. Use another key name not reserved by eMMa");
                        return;
                    }
                }
            }
            EMMALog.i("Tracking extra info");
            if (extraInfo != null) {
                // Copies into a Map<String, Object> to match the parameter type of
                // updateUserWithExtras.
                Map<String, Object> output = new HashMap<String, Object>();
                for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
                    output.put(entry.getKey(), entry.getValue());
                }
                updateUserWithExtras(output, false);
            }
        } catch (Exception e) {
            EMMALog.e(e);
        }
    }

    public void updateUser(boolean upgradeInfo) {
        updateUserWithExtras(null, upgradeInfo);
    }

    public void updateUserWithExtras(Map<String, Object> extraInfo, boolean upgradeInfo) {
        try {
            Map registerEventMap = getMainController().getWebServiceController().getBaseRequestMapWithUserInfo();
            getMainController().getDeviceController().addDeviceInfoKeys(registerEventMap);
            if (getMainController().getDataController().loadInternalID()) {
                registerEventMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.SDKUSERID), getMainController().getDataController().getInternalID());
            }
            if (extraInfo != null) {
                for (Map.Entry<String, Object> entry : extraInfo.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // Values are sent as their toString form, and null or empty values are skipped
                    // with a warning. Example: {"age": 30, "city": ""} sends only age="30".
                    String valueStr = value == null ? null : value.toString();
                    if (valueStr == null || valueStr.isEmpty()) {
                        EMMALog.w("Tag " + key + " has an invalid value.");
                    } else {
                        // Extra keys go straight into the request map and overwrite any base or
                        // device key with the same name.
                        registerEventMap.put(key, valueStr);
                    }
                }
            }
            try {
                // A JSON error from addDataToUserInfo is logged and the request is still sent.
                getMainController().getDeviceController().addDataToUserInfo(registerEventMap);
            } catch (JSONException e) {
                EMMALog.e(e);
            }
            int action;
            // Example: with no internal ID stored, RETRIEVE_USER_INFO is set to "yes" and action
            // is 0. With an ID stored and upgradeInfo false, action is 1 and the flag is left out.
            if (!getMainController().getDataController().loadInternalID() || upgradeInfo) {
                registerEventMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.RETRIEVE_USER_INFO), "yes");
                action = 0;
            } else {
                action = 1;
            }
            JSONObject params = new JSONObject(registerEventMap);
            // composing URL
            Map<String, String> urlParams = new HashMap<>();
            urlParams.put("apiUser", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiUser());
            urlParams.put("apiKey", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiKey());
            urlParams.put("operation", EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UPDATEUSER));
            urlParams.put("json", params.toString());
            EMMALog.i(((new StringBuilder("Updating user (ID=")).append(4).append(") ")).append(registerEventMap.toString()).toString());
            // Passes action and the possibly null extraInfo to callURL; the request code 4 matches
            // the ID in the log.
            getMainController().getWebServiceController().callURL(getMainController().getApplicationContext(), urlParams, action, extraInfo, 4);

        } catch (Exception e) {
            EMMALog.e(e);
        }
    }
}
