/*
 * Parses one push button, a label with an optional action and topic list, from a JSON string or a
 * JSONObject. toString writes it back in a form the constructor accepts again. The action is
 * handed to PushAction, which takes either an object or a string.
 */
package com.oblazo.commons.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *     Models a push button.
 * </p>
 */


public class PushButton {

    private static final String LABEL = "label";
    private static final String ACTION = "action";
    private static final String TOPICS = "topics";


    private PushAction action;
    private String[] topics;
    private String label;

    /**
     * Null input leaves all fields null; a value that is neither a String nor a JSONObject fails
     * the cast.
     */
    public PushButton(Object o) throws JSONException {
        JSONObject object = null;
        if (o != null) {
            if (o instanceof String) {
                object = new JSONObject((String)o);
            } else {
                object = (JSONObject) o;
            }

            if (object.has(LABEL)) {
                label = object.getString(LABEL);
            }
            if (object.has(ACTION)) {
                action = new PushAction(object.get(ACTION));
            }
            if (object.has(TOPICS)) {
                Object objectTopics = object.get(TOPICS);
                JSONArray array = null;
                if(objectTopics instanceof String){
                    String stringSetName = (String)objectTopics;
                    // A string starting with "[" is read as an array; any other string becomes one
                    // topic, so "sports" gives ["sports"].
                    if(stringSetName.startsWith("[")){
                        array = new JSONArray(stringSetName);
                    }else {
                        array = new JSONArray("[\"" + stringSetName + "\"]");
                    }
                } else {
                    array = (JSONArray)objectTopics;
                }
                if(array != null){
                    topics = new String[array.length()];
                    for(int i = 0; i < array.length(); i++){
                        topics[i] = array.getString(i);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // A null label ends up absent, since JSONObject.put removes the key for a null value.
            json.put(LABEL, label);
            if (action != null) json.put(ACTION, action.toString());
            // Topics go out as a JSON array string, which the constructor's "[" check turns back
            // into an array.
            if (topics != null) json.put(TOPICS, topicsToString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    public String getLabel() {
        return label;
    }

    public PushAction getAction() {
        return action;
    }

    private String topicsToString() {
        JSONArray array = new JSONArray();
        for (String topic : topics) {
            array.put(topic);
        }
        return array.toString();
    }

    public String[] getTopics() {
        return topics;
    }
}
