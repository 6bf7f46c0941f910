/*
 * Base for one analytics backend. It stores an API key and Context for subclasses and requires
 * sendEvent. Session start and stop default to doing nothing. joinValues helps subclasses flatten
 * parameter maps.
 */
package com.valviro.app.data.analytics.base;

import android.app.Activity;
import android.content.Context;

import java.util.Collection;
import java.util.Map;

public abstract class BaseAnalyticsManager {

    private String apiKey;
    private Context context;

    public BaseAnalyticsManager(String apiKey, Context context){
        this.apiKey = apiKey;
        this.context = context;
    }


    /**
     * Subclasses override these only when their backend tracks sessions.
     */
    public void startSession(Activity activity){}
    public void stopSession(Context context){}
    public abstract void sendEvent(String category, String action, Map<String,String> parameters);

    public String getApiKey(){
        return this.apiKey;
    }

    public Context getContext(){
        return this.context;
    }

    /**
     * Joins the map values with commas in iteration order, for example {a=1, b=2} gives "1,2". An
     * empty first value leaves the result empty, so the next value gets no leading comma. A null
     * map or a null value throws NullPointerException.
     */
    protected String joinValues(Map<String, String> params) {
        String result = "";
        Collection<String> values = params.values();
        for (String value: values) {
            if(result.equals("")){
                result = result.concat(value);
            }else{
                result = result.concat(",").concat(value);
            }
        }
        return result;
    }
}
