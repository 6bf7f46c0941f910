/*
 * Builds and wires together the SDK's controllers, each of which gets a back-reference to this
 * object and reaches its siblings through the getters here. A session starts with startSession or
 * startSessionBackground, which set the background flag and ask the device controller for a device
 * id. The device controller answers through onObtainedDeviceId, either on the caller's thread or
 * on a worker thread. That callback refreshes device data, flushes queued operations, updates the
 * user and, for foreground sessions only, runs the session listener and sends the install event
 * when no install date is stored yet.
 */
package io.emma.android.controllers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import io.emma.android.activities.EMMAInternalPushActivity;
import io.emma.android.activities.EMMAWebViewActivity;
import io.emma.android.appbehavior.EMMAActivityLifecycleCallbacks;
import io.emma.android.exceptions.NoReferrerFoundException;
import io.emma.android.interfaces.EMMADeviceInfoUpdated;
import io.emma.android.interfaces.EMMASessionStartListener;
import io.emma.android.model.EMMACampaign;
import io.emma.android.model.internal.EMMADevice;
import io.emma.android.net.EMMAOperationQueue;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMMAController implements EMMADeviceInfoUpdated {
    private EMMAAppController appController;
    private EMMADataController dataController;
    private EMMADeviceController deviceController;
    private EMMACampaignController campaignController;
    private EMMAUserController userController;
    private EMMAPermissionsController permissionsController;
    private EMMAOrderController orderController;
    private EMMASessionController sessionController;
    private EMMAWebServiceController webServiceController;
    private EMMAPushController pushController;

    private EMMAEventController eventController;
    private EMMAAttributionController attributionController;

    private EMMASessionStartListener sessionStartListener;

    private EMMAOperationQueue emmaOperationQueue;

    /**
     * Returns the field itself rather than a copy, so changes a caller makes to the list persist
     * for every later caller.
     */
    public List<Class> getSystemActivities() {
        return systemActivities;
    }

    /**
     * Anonymous ArrayList subclass filled by an instance initializer, so the three classes are
     * present as soon as the object exists.
     */
    private final List<Class> systemActivities = new ArrayList<Class>() {
        {
            add(EMMAWebViewActivity.class);
            add(EMMAInternalPushActivity.class);
            add(EMMALinkController.class);
        }
    };

    private EMMAInstallReferrerController referrerController;

    private Activity currentActivity;

    /**
     * Read in onObtainedDeviceId when the device id arrives, not when the session starts, so its
     * value at callback time decides whether the listener and install event run.
     */
    private boolean backgroundSession = false;
    private Context appContext;
    private EMMAInAppPluginController inAppPluginController;

    public EMMAController(Context applicationContext) {
        // Assigned before initControllers because EMMADeviceController's constructor reads the
        // application context to detect Play Services and fill in device data.
        this.appContext = applicationContext;
        initControllers();
        // Created after initControllers so that campaignController already exists when it is set
        // as the queue's rule handler.
        emmaOperationQueue = new EMMAOperationQueue(this);
        emmaOperationQueue.setRuleHandler(campaignController);
    }

    private void initControllers(){
        // Created first because EMMADeviceController's constructor calls getDataController() on
        // this object to read stored ids and software info.
        dataController = new EMMADataController(this);
        appController = new EMMAAppController(this);
        sessionController = new EMMASessionController(this);
        deviceController = new EMMADeviceController(this);
        campaignController = new EMMACampaignController(this);
        permissionsController = new EMMAPermissionsController(this);
        orderController = new EMMAOrderController(this);
        userController = new EMMAUserController(this);
        webServiceController = new EMMAWebServiceController(this);
        pushController = new EMMAPushController(this);
        eventController = new EMMAEventController(this);
        attributionController = new EMMAAttributionController(this);
        referrerController = new EMMAInstallReferrerController(this);
        inAppPluginController = new EMMAInAppPluginController();
    }

    /**
     * A null install date means no install event has stored one yet; sendInstallAutoEvent stores
     * it, so this turns false for every later session.
     */
    private boolean isFirstSession() {
        return dataController.installDate() == null;
    }

    private void registerActivityLifecycleCallbacks() {
        if (getApplicationContext() instanceof Application) {
            Application app = (Application) getApplicationContext();
            app.registerActivityLifecycleCallbacks(new EMMAActivityLifecycleCallbacks(this));
        } else {
            EMMALog.i("Context is not an Application");
        }
    }

    /**
     * Saves the install date before the event is built, so isFirstSession already returns false
     * while the event is still being tracked.
     */
    private synchronized void sendInstallAutoEvent(Date installDate) {
        // Installation date -> e_install_date
        String installDateStr = EMMAUtils.dateToString(installDate);
        // We will only save first session install date
        dataController.applyInstallDate(EMMAUtils.dateToString(installDate));

        // Event data. Includes install date & referrer parameters
        Map eventData = new HashMap<>();
        eventData.put("e_install_date", installDateStr);
        eventData.put("e_auto_event_type", "e_install_event");

        try {
            // Add referrer parameters if available
            Map<String, String> referrerParams = referrerController.getCurrentReferrerParams();

            if (referrerParams != null) {
                // Referrer entries are added after the fixed keys, so a referrer parameter named
                // e_install_date would replace the date set above.
                for (Map.Entry<String, String> item : referrerParams.entrySet()) {
                    eventData.put(item.getKey(), item.getValue());
                }
            }
        } catch (NoReferrerFoundException ex) {
            // A missing referrer is expected on many installs; the install event is still sent,
            // carrying only the date and the event type.
            EMMALog.i("No referrer in this session");
        } catch (Exception ex) {
            EMMALog.e("Error parsing referrer parameters");
        }

        // Send autoevent
        getEventController().trackEvent("emma_auto_event", eventData, false);
    }

    /**
     * Each call makes a sub-controller push its data out to its callback; for getUserInfo, the
     * stored user info goes to the current activity if it implements EMMAUserInfoInterface.
     */
    public void checkDelegateMethods(){
        getDeviceController().getUserInfo();
        getDataController().getUserID();
        getPushController().getNotificationInfo();
        getPushController().getPushToken();
    }

    public EMMAAppController getAppController() {
        return appController;
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public EMMAAttributionController getAttributionController() {
        return attributionController;
    }

    public EMMACampaignController getCampaignController() {
        return campaignController;
    }

    public EMMACouponsController getCouponsController(){ return campaignController.getCouponsController(); }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public EMMADataController getDataController() {
        return dataController;
    }

    public EMMADevice getDevice() {
        return getDeviceController().getCurrentDevice();
    }
    public EMMADeviceController getDeviceController() {
        return deviceController;
    }

    public EMMAEventController getEventController() {
        return eventController;
    }
    public EMMAInAppPluginController getInAppPluginController() {
        return inAppPluginController;
    }

    public EMMAOperationQueue getOperationQueue()
    {
        return emmaOperationQueue;
    }
    public EMMAOrderController getOrderController() {
        return orderController;
    }
    public EMMAPermissionsController getPermissionsController() {
        return permissionsController;
    }
    public EMMAPushController getPushController() {
        return pushController;
    }
    public EMMAInstallReferrerController getReferrerController() {
        return referrerController;
    }

    public EMMASessionController getSessionController() {
        return sessionController;
    }
    public EMMAUserController getUserController() {
        return userController;
    }
    public EMMAWebServiceController getWebServiceController() {
        return webServiceController;
    }

    /**
     * The device controller refreshes first, which notifies any pending device-id listener and
     * rebuilds the EMMADevice, so the cached operations are flushed with the updated device.
     */
    @Override
    public void onDeviceInfoUpdated() {
        deviceController.onDeviceInfoUpdated();
        emmaOperationQueue.flushOperationsCache(deviceController.getCurrentDevice());
    }

    /**
     * Reached from obtainDeviceId either synchronously, when an id is already cached, or from the
     * FetchDeviceIds worker thread, so the listener and install event may run off the main thread.
     */
    public void onObtainedDeviceId(){
        onDeviceInfoUpdated();
        userController.updateUser(true);

        if (!backgroundSession) {
            if (sessionStartListener != null) {
                EMMALog.i("Executed session started listener");
                sessionStartListener.onSessionStarted();
            }

            // Sends install autoevent if this is the first session
            if (isFirstSession()) {
                sendInstallAutoEvent(new Date());
            }
        }
    }
    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setSessionStartListener(EMMASessionStartListener sessionStartListener) {
        this.sessionStartListener = sessionStartListener;
    }

    /**
     * A null campaign is ignored; any exception from showing is logged with the campaign id and
     * type rather than thrown to the caller.
     */
    public void showCampaign(EMMACampaign campaign) {
        if (campaign != null) {
            try {
                campaignController.show(campaign);
            } catch (Exception e) {
                EMMALog.e("Error on campaign show "+campaign.getCampaignID() +" "+campaign.getType(), e);
            }
        }
    }

    /**
     * Only foreground sessions register activity lifecycle callbacks; the flag is cleared before
     * obtainDeviceId because that call may invoke onObtainedDeviceId at once.
     */
    public void startSession() {
        backgroundSession = false;
        EMMALog.d("Starting EMMA session: " + EMMAConfig.getInstance(appContext).getSessionKey());
        getDeviceController().obtainDeviceId();
        registerActivityLifecycleCallbacks();
    }

    /**
     * Skips lifecycle registration, and the true flag makes onObtainedDeviceId skip the session
     * listener and the install event.
     */
    public  void startSessionBackground() {
        backgroundSession = true;
        EMMALog.d("Starting EMMA session: " + EMMAConfig.getInstance(appContext).getSessionKey() + "in background");
        getDeviceController().obtainDeviceId();
    }
}
