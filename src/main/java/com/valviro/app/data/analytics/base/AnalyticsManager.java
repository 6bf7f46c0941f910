/*
 * Fans analytics calls out to a list of BaseAnalyticsManager implementations. startSession,
 * stopSession and sendEvent each loop over the list in the array's original order and forward the
 * call unchanged. The list is fixed when the object is constructed.
 */
package com.valviro.app.data.analytics.base;

import android.app.Activity;
import android.content.Context;

import com.torravio.valviro.core.utils.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AnalyticsManager{
    private static final String TAG = AnalyticsManager.class.toString();

    private List<BaseAnalyticsManager> analyticsManagerList;

    public  AnalyticsManager(BaseAnalyticsManager[] analyticsManagers){
        // Arrays.asList returns a fixed-size view backed by the passed array, so writes to that
        // array show through; a null array throws NullPointerException.
        this.analyticsManagerList = Arrays.asList(analyticsManagers);
    }


    public void startSession(Activity activity){

        for (BaseAnalyticsManager manager: analyticsManagerList){
            manager.startSession(activity);
        }
    }

    public void stopSession(Context context){

        for (BaseAnalyticsManager manager: analyticsManagerList){
            manager.stopSession(context);
        }
    }

    /**
     * The event argument is not forwarded to the managers, which receive only category, action and
     * parameters.
     */
    public void sendEvent(String event, String category,String action, Map<String,String> parameters){

        for (BaseAnalyticsManager manager: analyticsManagerList){
            manager.sendEvent(category,action,parameters);
        }

        if(!TextUtils.isEmpty(buildMessageFromEvent(event,category,action,parameters))){
        }
    }

    /**
     * Example: event "open", category null, action "tap", parameters {id=5} gives "Event: open,
     * Action: tap\n Parameter -> key: id, value: 5". With an empty event, the text begins with ",
     * Category".
     */
    private String buildMessageFromEvent(String event, String category, String action, Map<String, String> parameters) {
        String eventMsg = "";

        if(!TextUtils.isEmpty(event)){
            eventMsg = eventMsg.concat("Event: " + event);
        }

        if(!TextUtils.isEmpty(category)){
            eventMsg = eventMsg.concat(", Category: " + category);
        }

        if(!TextUtils.isEmpty(action)){
            eventMsg = eventMsg.concat(", Action: " + action);
        }


        String value;
        // A null map adds no parameter lines; the order of parameters follows the map's iteration
        // order.
        if(parameters != null){
            Set<String> keys = parameters.keySet();
            for (String key: keys) {
                value = parameters.get(key);
                // A null value is rendered as the text null by string concatenation.
                eventMsg = eventMsg.concat("\n Parameter -> key: " + key + ", value: " + value);
            }
        }
        return eventMsg;
    }


}
