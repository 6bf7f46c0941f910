/*
 * Sends form-encoded POST requests to the configured API URL on background AsyncTasks, reads each
 * reply either as JSON or as a numeric status, and queues requests that need to be repeated.
 * Failures go into a temporary list, which restartFailed merges into the main list and resends
 * until a request's error count reaches three; after that, an error report is sent at most once
 * per hour. While any request is queued, a java.util.Timer runs restartFailed first after five
 * minutes and then every minute, and checkTimerStatus starts or stops that timer. The lists,
 * timer, request counter and last error time are static, so every instance shares them.
 */
package io.emma.android.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import io.emma.android.model.internal.EMMADevice;
import io.emma.android.net.EMMACustomRequest;
import io.emma.android.net.EMMARequestDetails;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Controller to manage actions with the WebService
 */
public class EMMAWebServiceController extends EMMABaseController {

    //// Private constant
    private static final int CODE_APP_STATUS = 8;

    //// Private variables
    private static int idRequest = 0;
    /**
     * Time in milliseconds of the last error report; 0 means it hasn't been loaded yet, so
     * sendErrorForWS reads it from the data controller on first use.
     */
    private static long lastTimeError = 0;
    /**
     * New failures are added only here, never to failedRequests, so restartFailed can iterate
     * failedRequests while other requests fail; both lists are created lazily as synchronized
     * lists.
     */
    private static List<EMMACustomRequest> temporalFailedRequests;
    /**
     * Holds the requests being resent by restartFailed; it is filled from the temporary list there
     * and emptied after the resend loop.
     */
    private static List<EMMACustomRequest> failedRequests;

    /**
     * Null while no retry timer runs; checkTimerStatus keeps it non-null only while at least one
     * request is queued.
     */
    private static Timer timer = null;

    public EMMAWebServiceController(EMMAController mainController) {
        super(mainController);
    }

    /** Return the request map base with all necesary data values
     * @return the request map base without userinfo
     */
    public Map<String, Object> getBaseRequestMap() {
        // Same base map without the customer id and email entries.
        return getBaseRequestMap(false);
    }

    /** Return the request map base with all necesary data values and user info values
     * @return the request map base with userinfo
     */
    public Map<String, Object> getBaseRequestMapWithUserInfo() {
        // Same base map plus the customer id and email, each only when the data controller has a
        // non-null value.
        return getBaseRequestMap(true);
    }

    /** Perform the WebService call for the required parameters
     * @param context the application context
     * @param parameters the parameters to pass
     * @param responseType the type of response expected
     * @param baseUserInfo user info used to update valued associated with the original user
     * @param idWebService the WebService id
     */
    public void callURL(Context context, Map<String, String> parameters, int responseType, Map<String, Object> baseUserInfo, int idWebService) {
        try {
            // Any exception from building or starting the request is logged here and never reaches
            // the caller, including calls made by sendErrorForWS.
            processCall(context, parameters, responseType, baseUserInfo, idWebService);
        }
        catch (Exception exception) {
            EMMALog.e("Error processing call: " + exception.getLocalizedMessage());
        }
    }

    /** Launch the timer with the correct time
     * @param context the application context
     */
    public void initTimer(Context context) {
        timer = new Timer();

        // The first run comes after 300000 ms (5 minutes), then one every 60000 ms (1 minute); the
        // task calls restartFailed on the Timer's own thread.
        timer.schedule(new TimerClass(context), 300000L, 60000L);
    }

    /** Restart all request that affected counter
     * @param context the application context
     */
    public synchronized void restartFailed(Context context) {
        // Pending failures are merged in first, so the loop below resends everything queued so
        // far; this method and checkTimerStatus lock the same instance.
        getFailedRequests().addAll(getTemporalFailedRequests());
        getTemporalFailedRequests().clear();

        EMMALog.d("Restarting failed:" + getFailedRequests().toString());
        // repeatRequest either starts a new RequestTask or, once the request's error count has
        // reached three, sends an error report instead and drops the request.
        for (EMMACustomRequest customRequest : getFailedRequests()) {
            repeatRequest(context, customRequest);
        }
        // Cleared after the loop; a request that fails again comes back through addFailRequest
        // into the temporary list when its task finishes.
        getFailedRequests().clear();

        // Cancels the timer if nothing was re-queued during this pass.
        checkTimerStatus(context);
    }

    /** Return the list of failed request
     * @return the list of failed requests
     */
    private List<EMMACustomRequest> getFailedRequests() {
        if (failedRequests == null) {
            failedRequests = Collections.synchronizedList(new ArrayList<EMMACustomRequest>());
        }
        return failedRequests;
    }

    /** Return the list of temporarily failed request
     * @return the list of temporarily failed requests
     */
    private List<EMMACustomRequest> getTemporalFailedRequests() {
        if (temporalFailedRequests == null) {
            temporalFailedRequests = Collections.synchronizedList(new ArrayList<EMMACustomRequest>());
        }
        return temporalFailedRequests;
    }

    /** Verify if the given status code denotes a failure
     * @param status the status code to check
     * @return true if status code is 0 or not in the 2xx range
     */
    private static boolean checkStatus(int status) {
        // 0 counts as failure because handleStatusResponse leaves status at 0 when the reply isn't
        // an integer; e.g. 204 gives false, while 199 and 404 give true.
        if (status == 0) {
            return true;
        }
        return ((status < 200) || (status >= 300));
    }

    /** Add an url request to the fail request
     * @param context the application context
     * @param request the request failed
     */
    private void addFailRequest(Context context, EMMACustomRequest request) {
        // Requests with idws 8 (the error report itself) are never queued, so a failing report
        // can't trigger further reports or retries.
        if (request.getDetails().idws != CODE_APP_STATUS) {
            // Only failedRequests is checked for a duplicate; the temporary list isn't.
            if (!(getFailedRequests().contains(request))) {
                getTemporalFailedRequests().add(request);
            }
            // Starts the timer when this is the first queued request.
            checkTimerStatus(context);
            EMMALog.d("Request failed added id: " + request.getDetails().idws + " with count " + getFailedRequests().size() + getTemporalFailedRequests().size());
        }
    }

    /** Return the request values map base
     * @param includeUserInfo specify if the customer id and email are included
     */
    private Map<String, Object> getBaseRequestMap(boolean includeUserInfo) {

        EMMADevice device = getMainController().getDevice();

        // A fresh map is built on each call, so callers can add their own entries; keys come from
        // EMMAKeysController by ServerKey.
        Map<String, Object> params = new HashMap<>();

        // UDID, UDID type, model, timestamp, app version, SDK build, language, OS version and
        // timezone are always put, whatever their values.
        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UDID), device.getUUID());
        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UDID_TYPE), device.getUdidType());

        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.DEVICE), device.getModel());
        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.TIMESTAMP), EMMAUtils.getTimeStamp());

        if (includeUserInfo) {
            String customerId = getMainController().getDataController().getCustomerId();
            if (customerId != null) {
                params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.CUSTOMER_ID), customerId);
            }
            String email = getMainController().getDataController().getEmail();
            if (email != null) {
                params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.EMAIL), email);
            }
        }

        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.APP_VERSION), device.getSoftwareInfo().getAppVersion());
        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.SDKBUILD), device.getSoftwareInfo().getSdkBuild()); // build
        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.LANGUAGE), device.getSoftwareInfo().getLanguage());
        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.OS_VERSION), device.getFirmwareInfo().getOsVersion());
        params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.TIMEZONE), EMMAUtils.getTimeZone());

        try {
            // Extra device keys come from the device controller; any exception is logged as a
            // warning and the map is returned without them.
            getMainController().getDeviceController().addDeviceInfoKeys(params);
        }
        catch (Exception e) {
            EMMALog.w("Cannot obtain device location data");
        }

        // The optional values below are added only when non-null, so a missing key means the value
        // was unknown.
        if (device.getFirmwareInfo().getOsBuild() != null) {
            params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.OS_BUILD), device.getFirmwareInfo().getOsBuild());
        }
        if (device.getAndroidId() != null) {
            params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.DEVICE_ID), device.getAndroidId());
        }
        if (device.getConnectionInfo().getCarrier() != null) {
            params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.CARRIER), device.getConnectionInfo().getCarrier());
        }
        if (device.getConnectionInfo().getConnectionType() != null) {
            params.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.CONNECTION), device.getConnectionInfo().getConnectionType());
        }
        return params;
    }

    /** Return the next available unique identifier
     * @return the new and unique identifier
     */
    private int getNewIdRequest() {
        // Increments the shared static counter and stores it under "eMMa_idRequest" with an
        // asynchronous apply; this class only writes the stored value and never reads it back.
        idRequest++;
        SharedPreferences.Editor prefEditor = getMainController().getDataController().getSharedPreferences().edit();
        prefEditor.putInt("eMMa_idRequest", idRequest);
        prefEditor.apply();
        return idRequest;
    }

    /** Stop or continue the timer validating the request queued
     * @param context the application context
     */
    protected synchronized void checkTimerStatus(Context context) {
        try {
            // The queue size counts both lists, so a request waiting in either one keeps the timer
            // alive.
            int requestQueued = getFailedRequests().size() + getTemporalFailedRequests().size();
            // Cancelling, purging and nulling the timer lets the next failure start a new one
            // through initTimer.
            if (requestQueued == 0 && timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            else if (requestQueued > 0 && timer == null) {
                initTimer(context);
            }
        }
        catch (Exception e) {
            // Timer errors are logged, not thrown, so the caller's request handling goes on.
            EMMALog.e(e);
        }

    }

    /** Process the process request parameters
     * @param context the application context
     * @param parameters the request parameters
     * @param responseType the response type expected
     * @param baseUserInfo the user info to update from the request
     * @param idWS the WebService id
     */
    private void processCall(Context context, Map<String, String> parameters, int responseType, Map<String, Object> baseUserInfo, int idWS) {

        // Opted-out users' requests are dropped before an id is allocated, and nothing is queued
        // for them.
        if (EMMAConfig.getInstance(context).isUserTrackingDisabled()) {
            EMMALog.d("Discarded request because user opted out tracking");
            return;
        }

        // Each call gets a new request id; the first send runs at background priority, and retries
        // run at the lowest priority.
        EMMARequestDetails details = new EMMARequestDetails(parameters, responseType, idWS, getNewIdRequest());
        EMMACustomRequest customRequest = new EMMACustomRequest(details, baseUserInfo, android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // Without a UDID the request isn't sent now; it is queued for the timer, and repeatRequest
        // puts in the current UDID before resending.
        if (!getMainController().getDataController().getUDID().equals("")) {
            new RequestTask(customRequest).execute();
        }
        else {
            addFailRequest(context, customRequest);
        }
    }

    /** Process the JSON response, to update possible contents
     * @param customRequest the request
     */
    private void handleJSONResponse(EMMACustomRequest customRequest) {

        boolean responseHasError = false;
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(customRequest.getDetails().response);
        }
        catch (JSONException exception) {
            // For ws ids 1 and 4, a non-JSON reply of exactly "666" is taken as final: the request
            // isn't repeated and no error type is set.
            if ((customRequest.getDetails().idws == 1 || customRequest.getDetails().idws == 4) && ("666".equals(customRequest.getDetails().response))) {
                customRequest.getDetails().needToRepeat = false;
                return;
            }
            else {
                responseHasError = true;
            }
        }

        // A reply that can't be parsed or that has an "error_eMMa" key is marked for repeat with
        // errorType 1.
        if ((responseHasError) || (jsonObject == null) || (jsonObject.has("error_eMMa"))) {
            customRequest.getDetails().needToRepeat = true;
            customRequest.getDetails().errorType = 1;
        }
        else {
            try {
                // Otherwise treatDataResponse decides: false from it means the request is
                // repeated.
                customRequest.getDetails().needToRepeat = !(treatDataResponse(jsonObject, customRequest.getDetails().idws, customRequest.getUserInfo()));
            }
            catch (JSONException exception) {
                // If treatDataResponse throws, needToRepeat is left unchanged.
                EMMALog.e(exception);
            }
        }
    }

    /** Process the status response, to update possible contents
     * @param customRequest the request
     */
    private void handleStatusResponse(EMMACustomRequest customRequest) {
        // Starts at 0 so that a reply which can't be parsed counts as a failure in checkStatus.
        int status = 0;

        EMMALog.d("Status response:" + customRequest.getDetails().response + " forID:" + customRequest.getDetails().idws);

        try {
            // Whitespace is trimmed first, so a reply of " 200\n" parses to 200 and counts as
            // success.
            status = Integer.parseInt(customRequest.getDetails().response.trim());
        }
        catch (NumberFormatException exception) {
            EMMALog.w("value error " + customRequest.getDetails().response);
        }

        // Reset to no repeat; only the default branch below sets it back for a failure.
        customRequest.getDetails().needToRepeat = false;
        if (checkStatus(status)) {
            // On failure, ws 6 only logs a warning and ws 13 clears the stored registration id,
            // and neither is repeated; any other id is repeated with errorType set to the status,
            // e.g. 500, or 0 when the reply was unparsable.
            switch (customRequest.getDetails().idws) {
                case 6:
                    EMMALog.w("WARNING: Currency Code not accepted. The Order has been tracked with EUR currency code instead.");
                    break;
                case 13:
                    getMainController().getDataController().clearRegistrationId();
                    break;
                default:
                    customRequest.getDetails().needToRepeat = true;
                    customRequest.getDetails().errorType = status;
                    break;
            }
        }
    }

    /** Method executed on the remoteCallComplete delegate
     * @param context the application context
     * @param customRequest the executed request
     */
    private void onRemoteCallComplete(Context context, EMMACustomRequest customRequest) {

        // responseType 0 is read as JSON and 1 as a status; any other value leaves needToRepeat as
        // it was.
        switch (customRequest.getDetails().responseType) {
            case 0:
                handleJSONResponse(customRequest);
                break;

            case 1:
                handleStatusResponse(customRequest);
                break;
        }

        // Requests marked for repeat go to the queue that the timer drains through restartFailed.
        if (customRequest.getDetails().needToRepeat) {
            addFailRequest(getMainController().getApplicationContext(), customRequest);
            EMMALog.d("Request finished with ID:" + customRequest.getDetails().idws + " and FAIL flag");
        }
        else {
            EMMALog.d("Request finished with ID:" + customRequest.getDetails().idws);
        }
    }

    /** Method executed on the remoteCallFailed delegate
     * @param customRequest the executed request
     */
    private void onRemoteCallFailed(EMMACustomRequest customRequest) {
        // An SSL handshake failure ("TIME_OUT SSL") isn't retried; all other network failure
        // markers are.
        if ((customRequest.getDetails().response != null) && (customRequest.getDetails().response.equals("TIME_OUT SSL"))) {
            customRequest.getDetails().needToRepeat = false;
        }
        else {
            customRequest.getDetails().needToRepeat = true;
        }
        // errorType 2 is set even when the request won't be repeated.
        customRequest.getDetails().errorType = 2;
        if (customRequest.getDetails().needToRepeat) {
            addFailRequest(getMainController().getApplicationContext(), customRequest);
        }
        EMMALog.d("Request failed with ID:" + customRequest.getDetails().idws);
    }

    /** Send request when failed
     * @param context the application context
     * @param customRequest the request to repeat
     */
    private void repeatRequest(final Context context, EMMACustomRequest customRequest) {

        // The error count gates retries: e.g. at numError 2 it becomes 3 and the request is resent
        // once more, and on the next failure, with numError 3, the else branch sends a report
        // instead.
        if (customRequest.getDetails().numError < 3) {

            customRequest.getDetails().numError++;

            EMMALog.d("Restarting request failed (" + customRequest.getDetails().numError + ")");

            if (!getMainController().getDataController().getUDID().equals("")) {

                // Replace possibly outdated udid in the request
                if (customRequest.getDetails().parameters.containsKey(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UDID))) {
                    // The top-level UDID parameter is overwritten with the current value.
                    customRequest.getDetails().parameters.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UDID), getMainController().getDataController().getUDID());
                }
                else if (customRequest.getDetails().parameters.containsKey("json")) {
                    // When the UDID is inside a "json" parameter, that JSON is parsed, its UDID
                    // key set and the result re-serialized; if parsing fails the error is logged
                    // and the request is resent unchanged.
                    String jsonStr = customRequest.getDetails().parameters.get("json");
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(jsonStr);

                        jsonObject.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.UDID), getMainController().getDataController().getUDID());
                        customRequest.getDetails().parameters.put("json", jsonObject.toString());

                    }
                    catch (JSONException error) {
                        EMMALog.e(error);
                    }
                }

                // The new request wraps the same details object, so the raised numError and the
                // updated parameters carry over to later retries.
                EMMACustomRequest newRequest = new EMMACustomRequest(customRequest.getDetails(), customRequest.getUserInfo(), android.os.Process.THREAD_PRIORITY_LOWEST);
                new RequestTask(newRequest).execute();
            }
            else {
                // Still no UDID: the request is queued again, and this attempt has already raised
                // its error count.
                addFailRequest(context, customRequest);
            }
        }
        else {
            // With a known error type, the report is sent only while the device is online. With
            // error type 0, it is always sent.
            if (customRequest.getDetails().errorType != 0) {
                EMMALog.d("Request failed with error:" + customRequest.getDetails().errorType);
                if (EMMAUtils.isOnline(context)) {
                    sendErrorForWS(context, customRequest.getDetails().idws, customRequest.getDetails().errorType);
                }
            }
            else {
                EMMALog.d("Request failed with unspecified error");
                sendErrorForWS(context, customRequest.getDetails().idws, customRequest.getDetails().errorType);
            }
        }
    }

    /** Send the error details when needed, at most once per hour
     * @param context the application context
     * @param typeWS the WebService id
     * @param errorType the error type
     */
    private void sendErrorForWS(Context context, int typeWS, int errorType) {

        // Loaded once from the data controller; it stays 0 if nothing was stored, which allows an
        // immediate report.
        if (lastTimeError == 0) {
            lastTimeError = getMainController().getDataController().getLastTimeError();
        }

        long currTime = new Date().getTime();

        // Reports only when no time is known or more than 3600000 ms (1 hour) have passed; e.g. a
        // last report at 10:00 blocks any report at 10:30 and allows one at 11:01.
        if (((lastTimeError != 0) && (currTime - lastTimeError > 3600000L)) || lastTimeError == 0) {
            if (typeWS != CODE_APP_STATUS) {
                // Report text is ws id, error type and the current date separated by "|", followed
                // by the API key and API user joined together.
                String errorSend = typeWS + "|" + errorType + "|" + new Date() + "|" + EMMAConfig.getInstance(context).getApiKey() + EMMAConfig.getInstance(context).getApiUser();
                Map<String, String> infoTrack = new HashMap<>();
                infoTrack.put("error", errorSend);
                EMMALog.d("Sending error (ID=8)");

                // Sent as a status-type request with id 8, which addFailRequest never queues, so a
                // failed report isn't retried.
                callURL(context, infoTrack, 1, null, CODE_APP_STATUS);

                SharedPreferences.Editor prefEditor = getMainController().getDataController().getSharedPreferences().edit();
                // The time is recorded right after the call is started, whatever its result, and
                // kept under "eMMa_LastTime_Key" so the hourly limit outlasts the process.
                lastTimeError = new Date().getTime();
                prefEditor.putLong("eMMa_LastTime_Key", lastTimeError);
                prefEditor.apply();
            }
        }
    }

    /** Method to set predefined actions according to the data received
     * @return true if request was accepted properly
     */
    private boolean treatDataResponse(JSONObject jsonObject, int currentIDWS, Map<String, Object> userInfo) throws JSONException {
        // Only ws 4 is checked, through the user controller's parse result; every other id counts
        // as accepted.
        if (currentIDWS == 4) {
            return getMainController().getUserController().parseUpdateUserResponse(jsonObject);
        }
        return true;
    }

    /** AsyncTask to perform the request on background
     */
    private class RequestTask extends AsyncTask<Void, Void, String> {

        //// Private variables
        private EMMACustomRequest customRequest;

        /** Constructor
         * @param customRequest the request
         */
        RequestTask(EMMACustomRequest customRequest) {
            this.customRequest = customRequest;
        }

        @Override
        protected String doInBackground(Void... params) {

            // Sets the priority of the AsyncTask worker thread: background for first sends, lowest
            // for retries.
            android.os.Process.setThreadPriority(customRequest.getPriorityThread());
            // The URL is the configured API base plus the "operation" parameter when present; that
            // parameter isn't sent as a form field.
            String stringURL = EMMAConfig.getInstance(getMainController().getApplicationContext()).getAPIUrl();

            // A new OkHttpClient is created for each request.
            OkHttpClient client = new OkHttpClient();
            if (customRequest.getDetails().parameters.containsKey("operation")) {
                stringURL += customRequest.getDetails().parameters.get("operation");
            }
            EMMALog.d("POST " + stringURL + " (ID=" + customRequest.getDetails().idws + ")");

            String strResponse;
            FormBody.Builder builderPOST = new FormBody.Builder();
            try {
                // Every parameter except "operation" becomes a form field; null values are
                // skipped, and a parameter that throws is logged and left out.
                for (Map.Entry<String, String> objEntry : customRequest.getDetails().parameters.entrySet()) {
                    try {
                        if (!objEntry.getKey().equals("operation")) {
                            if (objEntry.getValue() != null) {
                                builderPOST.add(objEntry.getKey(), objEntry.getValue());
                            }
                        }
                    }
                    catch (Exception e) {
                        EMMALog.w("Error sending parameter:" + objEntry.getKey() + " value:" + objEntry.getValue() + " to method " + customRequest.getDetails().parameters.get("operation"));
                    }
                }
            }
            catch (Exception e) {
                EMMALog.e("Error preparing parameters to call method: " + customRequest.getDetails().parameters.get("operation"));
            }

            try {
                FormBody formBodyPOST = builderPOST.build();
                Request requestPOST = new Request.Builder().url(stringURL).post(formBodyPOST).build();
                // The body is read whatever the HTTP status code, so the response handlers see
                // only the body text.
                Response responseOK = client.newCall(requestPOST).execute();
                strResponse = responseOK.body().string();
            }
            catch (UnknownHostException exception) {
                EMMALog.e("UnknownHostException " + exception.getMessage());
                strResponse = "TIME_OUT UHE";
            }
            catch (SocketTimeoutException exception) {
                EMMALog.e("SocketTimeoutException " + exception.getMessage());
                strResponse = "TIME_OUT STE";
            }
            catch (SocketException exception) {
                EMMALog.e("SocketException " + exception.getMessage());
                strResponse = "TIME_OUT SE";
            }
            catch (SSLHandshakeException exception) {
                EMMALog.e("SSLHandshakeException " + exception.getMessage());
                strResponse = "TIME_OUT SSL";
            }
            catch (IOException exception) {
                EMMALog.e("IOException " + exception.getMessage());
                strResponse = "TIME_OUT IOE";
            }
            catch (Exception exception) {
                EMMALog.e(exception.getMessage());
                strResponse = "TIME_OUT EX";
            }
            return strResponse;
        }

        @Override
        protected void onPostExecute(String data) {
            // Runs on the main thread; the reply or marker is stored on the shared details before
            // either handler reads it.
            customRequest.getDetails().response = data;
            // Any text starting with "TIME_OUT" is taken as a network failure instead of a server
            // reply.
            if (data.startsWith("TIME_OUT")) {
                onRemoteCallFailed(customRequest);
            }
            else {
                onRemoteCallComplete(getMainController().getApplicationContext(), customRequest);
            }
        }
    }

    /**
     * Timer task that drains the failure queue; a null context skips the run.
     */
    private class TimerClass extends TimerTask {

        //// Private variables
        private Context context;

        TimerClass(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (context != null) {
                try {
                    restartFailed(context);
                }
                catch (Exception e) {
                    // Catching here keeps an exception from ending the Timer's thread, which would
                    // stop all later runs.
                    EMMALog.e("Error sending pending request: " + e.getMessage());
                }
            }
        }
    }
}
