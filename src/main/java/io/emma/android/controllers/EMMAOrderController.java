/*
 * Keeps one order in memory and sends purchase requests to the server. startOrder creates the
 * order, using the stored customer ID when none is given, and addProduct appends products to it.
 * trackOrder merges the order's map into a base request together with push, customer, attribution,
 * device and internal-ID fields, then sends it with the ADDPURCHASE operation. cancelOrder builds
 * its own request from an order ID and only runs when a customer ID is stored. Both sending
 * methods turn the map into JSON, add the API credentials, pass the result to callURL and log any
 * exception instead of throwing it.
 */
package io.emma.android.controllers;

import android.os.Build;

import io.emma.android.model.internal.EMMAOrder;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EMMAOrderController extends EMMABaseController {
    /**
     * The order being built. It is null until startOrder succeeds, and each later startOrder call
     * replaces or clears it.
     */
    private EMMAOrder currentOrder;

    public EMMAOrderController(EMMAController mainController) {
        super(mainController);
    }

    /**
     * Returns null when no order has been started, and trackOrder then skips merging order fields.
     */
    private Map<String, Object> parseOrderToMap() {
        return currentOrder == null ? null : currentOrder.toMap();
    }

    public void addProduct(String productID,
                    String name,
                    float price,
                    float amount,
                    Map<String, String> extraInfo) {
        // Without a started order the product is dropped and only a warning is logged, so
        // startOrder must come first.
        if (currentOrder != null) {
            currentOrder.addProduct(productID, name, price, amount, extraInfo);
            EMMALog.d("Product added. CurrentOrder:" + currentOrder.toMap().toString());
        } else {
            EMMALog.w("Error: Order not started");
        }
    }

    public void cancelOrder(String orderID) {
        // The cancellation is sent only when a customer ID is stored; otherwise the method returns
        // silently.
        String customerID = getMainController().getDataController().getCustomerId();
        if (customerID != null) {
            String udid = getMainController().getDeviceController().getUDID();
            // Falls back to "Undefined" so the DEVICE field always has a value.
            String product = Build.MODEL == null ? "Undefined" : Build.MODEL;
            Map registerMap = getMainController().getWebServiceController().getBaseRequestMapWithUserInfo();
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UDID), udid);
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.DEVICE), product);
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.ORDER_ID), orderID);
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.CUSTOMER_ID), customerID);
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.ESTADO), "1");
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.TIMESTAMP), EMMAUtils.getTimeStamp());
            // SDKUSERID is added only when loadInternalID returns true.
            if (getMainController().getDataController().loadInternalID()) {
                registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.SDKUSERID), getMainController().getDataController().getInternalID());
            }

            try {
                // The JSON string of the map goes into the "json" URL parameter, next to apiUser,
                // apiKey and the operation.
                JSONObject params = new JSONObject(registerMap);
                // composing URL
                Map<String, String> urlParams = new HashMap<>();
                urlParams.put("apiUser", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiUser());
                urlParams.put("apiKey", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiKey());
                urlParams.put("operation", EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UPDATEPURCHASE));
                urlParams.put("json", params.toString());
                // The ID shown in the log is the request code 7 that is passed as the last
                // argument of callURL.
                EMMALog.i(((new StringBuilder("Canceling order (ID=")).append(7).append(") ")).append(registerMap.toString()).toString());
                getMainController().getWebServiceController().callURL(getMainController().getApplicationContext(), urlParams, 1, null, 7);

            } catch (Exception e) {
                EMMALog.e(e);
            }
        }

    }

    public void startOrder(String orderID,
                    String customer_id,
                    float total_ammount,
                    String currency,
                    Map<String, String> extraInfo) {
        EMMALog.i("Starting order");
        // Any previous order is discarded, even one whose products were never tracked.
        if (currentOrder != null) {
            EMMALog.d("Emptying previous order");
            currentOrder = null;
        }
        // An explicit customer_id wins over the stored one. If both are null, no order is created
        // and currentOrder stays null.
        if (customer_id == null) {
            customer_id = getMainController().getDataController().getCustomerId();
        }
        if (customer_id != null) {
            EMMALog.d("Creating order for customerID:" + customer_id);
            currentOrder = new EMMAOrder(orderID, customer_id, total_ammount, currency, extraInfo);
        }

    }

    public void trackOrder() {
        // build basic dictionary
        Map registerMap = getMainController().getWebServiceController().getBaseRequestMapWithUserInfo();
        // Example: with no started order, orderMap is null and the request carries only the base,
        // push, customer, attribution, device and internal-ID fields.
        Map<String, Object> orderMap = parseOrderToMap();
        if (orderMap != null) {
            // Order fields overwrite base keys with the same name, and the customer ID and
            // SDKUSERID added below overwrite order fields in turn.
            registerMap.putAll(orderMap);
        }
        String pushid = EMMAPushController.getCurrentNotificationId();
        if (pushid != null) {
            // The current notification ID is sent as a one-element JSON array, not as a plain
            // string.
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.PUSHID), new JSONArray(Collections.singletonList(pushid)));
        }

        String customerId = getMainController().getDataController().getCustomerId();
        if (customerId != null) {
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.CUSTOMER_ID), customerId);
        }
        getMainController().getAttributionController().addAttributionCampaignIfNeeded(registerMap);
        getMainController().getDeviceController().addDeviceInfoKeys(registerMap);


        if (getMainController().getDataController().loadInternalID()) {
            registerMap.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.SDKUSERID), getMainController().getDataController().getInternalID());
        }

        if (registerMap != null) {
            try {
                JSONObject params = new JSONObject(registerMap);

                // composing URL
                Map<String, String> urlParams = new HashMap<>();
                urlParams.put("apiUser", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiUser());
                urlParams.put("apiKey", EMMAConfig.getInstance(getMainController().getApplicationContext()).getApiKey());
                urlParams.put("operation", EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.ADDPURCHASE));
                urlParams.put("json", params.toString());
                // The logged ID 6 matches the request code given to callURL. currentOrder stays
                // set after sending, so calling trackOrder again resends it until startOrder
                // replaces it.
                EMMALog.i(((new StringBuilder("Tracking order (ID=")).append(6).append(") ")).append(registerMap.toString()).toString());
                getMainController().getWebServiceController().callURL(getMainController().getApplicationContext(), urlParams, 1, null, 6);

            } catch (Exception e) {
                EMMALog.e(e);
            }
        }

    }

}
