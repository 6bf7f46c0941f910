/*
 * Parses an action description, given as a JSON string or a JSONObject, into a kind of action plus
 * its target, and turns it back into JSON or into an Android Intent. The constructor reads each
 * known key on its own, so absent keys leave fields at their defaults. toString writes only the
 * target that matches the chosen type. getIntent switches on the type and builds the Intent
 * through IntentUtils. The Type enum ties each constant to the same string that keys its target
 * field, so toString's output can be parsed again by the constructor.
 */
package com.oblazo.commons.models;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.oblazo.commons.utils.IntentUtils;
import com.oblazo.commons.utils.PreferenceUtils;
import com.oblazo.commons.utils.URLUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *     Base of actions.
 * </p>
 */

public class BaseAction {

    /**
     * The type names double as the JSON keys of their targets: type "url" takes its address from
     * the "url" key.
     */
    private final static String DESTROY = "destroy";
    private final static String TOPICS = "topics";
    private final static String TYPE = "type";
    private final static String TYPE_APP = "app";
    private final static String TYPE_URL = "url";
    private final static String TYPE_CALL = "call";
    private final static String TYPE_MARKET = "market";
    private final static String TYPE_SHARE = "share";
    private final static String TYPE_NO_ACTION = "no_action";
    private final static String TYPE_WALLET = "wallet";

    private boolean destroy = true;
    private String[] topics;
    private Type type;
    private String app;
    private String url;
    private String call;
    private String market;
    private String share;
    private String no_action;
    private String wallet;

    /**
     * Accepts null, which leaves every field at its default; a String, which is parsed; or any
     * other value, which is cast to JSONObject and throws ClassCastException if it isn't one.
     */
    public BaseAction(Object o) throws JSONException {
        JSONObject object = null;

        if (o != null) {
            if (o instanceof String) {
                object = new JSONObject((String) o);
            } else {
                object = (JSONObject) o;
            }

            if (object.has(DESTROY)) {
                // destroy turns false only for boolean false, a string other than "true" (ignoring
                // case), or the integer 0; any other value type leaves it true.
                if((object.get(DESTROY) instanceof Boolean && !object.getBoolean(DESTROY))
                    || (object.get(DESTROY) instanceof String && !Boolean.parseBoolean(object.getString(DESTROY)))
                        || (object.get(DESTROY) instanceof Integer && object.getInt(DESTROY) == 0)) {
                    destroy = false;
                }
            }

            if (object.has(TOPICS)) {
                Object objectTopics = object.get(TOPICS);
                JSONArray array = null;

                if (objectTopics instanceof String) {
                    String stringSetName = (String) objectTopics;
                    // A string starting with "[" is parsed as a JSON array; any other string is
                    // wrapped as a single topic, so "news" becomes ["news"].
                    if (stringSetName.startsWith("[")) {
                        array = new JSONArray(stringSetName);
                    } else {
                        array = new JSONArray("[\"" + stringSetName + "\"]");
                    }
                } else {
                    // Any non-string value must be a JSONArray or the cast throws.
                    array = (JSONArray) objectTopics;
                }
                if (array != null) {
                    topics = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        topics[i] = array.getString(i);
                    }
                }
            }

            // When "type" is absent, type stays null and getIntent returns null.
            if (object.has(TYPE)) {
                String stringType = object.getString(TYPE);
                switch (stringType) {
                    case TYPE_CALL:
                        type = Type.CALL;
                        break;
                    case TYPE_MARKET:
                        type = Type.MARKET;
                        break;
                    case TYPE_URL:
                        type = Type.URL;
                        break;
                    case TYPE_SHARE:
                        type = Type.SHARE;
                        break;
                    case TYPE_NO_ACTION:
                        type = Type.NOACTION;
                        break;
                    case TYPE_WALLET:
                        type = Type.WALLET;
                        break;
                    // An unrecognized type string falls back to APP, the same as an explicit
                    // "app".
                    case TYPE_APP:
                    default:
                        type = Type.APP;
                        break;
                }
            }

            // Every target key is read whatever the type, so one object may carry several targets;
            // only the one matching type is used later.
            if (object.has(TYPE_APP)) {
                app =  object.getString(TYPE_APP);
            }

            if (object.has(TYPE_URL)) {
                url =  object.getString(TYPE_URL);
            }

            if (object.has(TYPE_CALL)) {
                call =  object.getString(TYPE_CALL);
            }

            if (object.has(TYPE_MARKET)) {
                market =  object.getString(TYPE_MARKET);
            }

            if (object.has(TYPE_SHARE)) {
                share =  object.getString(TYPE_SHARE);
            }

            if (object.has(TYPE_NO_ACTION)) {
                no_action =  object.getString(TYPE_NO_ACTION);
            }

            if (object.has(TYPE_WALLET)) {
                wallet =  object.getString(TYPE_WALLET);
            }
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put(DESTROY, destroy);
            if (topics != null) json.put(TOPICS, topicsToString());
            if (type != null) json.put(TYPE, type.toString());
            // Only the target for the current type is written; other targets read by the
            // constructor are dropped, and a null type writes none.
            if (type == Type.APP) {
                json.put(TYPE_APP, app);
            } else if (type == Type.CALL) {
                json.put(TYPE_CALL, call);
            } else if (type == Type.MARKET) {
                json.put(TYPE_MARKET, market);
            } else if (type == Type.SHARE) {
                json.put(TYPE_SHARE, share);
            } else if (type == Type.URL) {
                json.put(TYPE_URL, url);
            } else if (type == Type.NOACTION) {
                json.put(TYPE_NO_ACTION, no_action);
            } else if (type == Type.WALLET) {
                json.put(TYPE_WALLET, wallet);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Precondition: topics must be non-null because the loop dereferences it; toString checks this
     * before calling.
     */
    public String topicsToString() {
        JSONArray array = new JSONArray();
        for (String topic : topics) {
            array.put(topic);
        }
        return array.toString();
    }

    public boolean isDestroy() {
        return destroy;
    }

    public String[] getTopics() {
        return topics;
    }

    public Type getType() {
        return type;
    }

    public String getApp() {
        return app;
    }

    public String getUrl() {
        return url;
    }

    public String getCall() {
        return call;
    }

    public String getMarket() {
        return market;
    }

    public String getShare() {
        return share;
    }

    public String getNo_action() {
        return no_action;
    }

    /**
     * Returns null when type is null, for NOACTION (no case handles it) and for URL when
     * URLUtils.isValidURL rejects the address; the other cases return whatever IntentUtils gives
     * back.
     */
    public Intent getIntent(Context context) {
        Intent intent = null;
        String activityName = null;

        if (type == null) return null;
        switch (type) {
            case APP:
                // A stored default activity takes priority over the "oblazo.activity" manifest
                // meta-data; a failed package lookup or a missing meta-data bundle leaves
                // activityName null.
                if (PreferenceUtils.getDefaultActivity(context)!= null) {
                    activityName = PreferenceUtils.getDefaultActivity(context);
                } else {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        ApplicationInfo info =
                                packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        activityName = info.metaData.getString("oblazo.activity");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                if (app != null && app.matches("^[A-Za-z0-9]*+\\:\\/\\/.*")) {
                    intent = IntentUtils.getOpenURLIntent(app);
                } else {
                    intent = IntentUtils.getAppIntent(context, activityName);
                }
                break;
            case URL:
                if (URLUtils.isValidURL(url)) {
                    intent = IntentUtils.getOpenURLIntent(url);
                }
                break;
            case CALL:
                intent = IntentUtils.getCallIntent(call);
                break;
            case MARKET:
                // The market intent is built first and then replaced when the market value is a
                // valid URL, so a full link opens directly while any other value keeps the
                // getMarketIntent result.
                intent= IntentUtils.getMarketIntent(context, market);
                if (URLUtils.isValidURL(market)){
                    intent = IntentUtils.getOpenURLIntent(market);
                }
                break;
            case SHARE:
                intent= IntentUtils.getShareIntent(context, share);
                break;
            case WALLET:
                intent = IntentUtils.getWalletIntent(context, wallet);
                break;
        }

        return intent;
    }

    /**
     * <p>
     *     Enum with the types of actions.
     * </p>
     */
    public enum Type {

        APP(TYPE_APP),
        URL(TYPE_URL),
        CALL(TYPE_CALL),
        MARKET(TYPE_MARKET),
        SHARE(TYPE_SHARE),
        NOACTION(TYPE_NO_ACTION),
        WALLET(TYPE_WALLET);

        /**
         * The key string for each constant, returned by toString, so Type.WALLET prints "wallet"
         * and is parsed back to WALLET.
         */
        private final String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return this.type;
        }
    }
}
