/*
 * Builds a push message from JSON, given as a string or a JSONObject, and serializes it back with
 * toString. The constructor needs an "appKey"; without it every field keeps its default, layout
 * included. The nested action and buttons are parsed by PushAction and PushButton, and toString
 * stores their own JSON text as strings, which those classes accept again. Secured content is
 * decrypted only when a Context is supplied, using a private key obtained through it.
 */
package com.oblazo.commons.models;

import android.content.Context;

import com.oblazo.commons.utils.SecretDataUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *     Structured push message.
 * </p>
 */


public class Push {

    private static final String APP_KEY = "appKey";
    private static final String ID = "id";
    private static final String TITLE = "title";
    private static final String BODY = "body";
    private static final String SILENT = "silent";
    private static final String ICON = "icon";
    private static final String IMAGE = "image";
    private static final String GIF = "gif";
    private static final String ACTION = "action";
    private static final String ISDISPOSABLE = "isDisposable";
    private static final String BUTTONS = "buttons";
    private static final String LAYOUT = "layout";
    private static final String DATA = "data";
    private static final String SECUREDDATA = "securedData";
    private static final String SECUREDKEY = "securedKey";

    public final static String EXTRA_PUSH = "com.oblazo.android.EXTRA_PUSH";

    private String appKey;
    private int id;
    private String title;
    private String body;
    private String icon;
    private String image;
    private String[] gif;
    private PushAction action;
    /**
     * Defaults to true, so a message without "isDisposable" is treated as disposable.
     */
    private boolean isDisposable = true;
    private PushButton[] buttons;
    private Layout layout;
    private String data;
    private boolean silent;
    private String securedData;

    /**
     * Builds with no Context, so any "securedData" is skipped.
     */
    public Push(String jsonString) throws JSONException {
        this(new JSONObject(jsonString));
    }

    public Push(Context context, String jsonString) throws JSONException {
        this(context, new JSONObject(jsonString));
    }

    public Push(JSONObject json) throws JSONException {
        this(null, json);
    }

    public Push(Context context, JSONObject json) throws JSONException {
        // A null json leaves every field at its default.
        if (json != null) {
            if (!json.has(APP_KEY)) {
                return;
            }
            appKey = json.getString(APP_KEY);

            if (json.has(ID)) {
                // id stays 0 when the key is absent.
                id = json.getInt(ID);
            }

            if (json.has(TITLE)) {
                title = json.getString(TITLE);
            }

            if (json.has(BODY)) {
                body = json.getString(BODY);
            }

            if (json.has(ICON)) {
                icon = json.getString(ICON);
            }

            if (json.has(IMAGE)) {
                image = json.getString(IMAGE);
            }

            if (json.has(ISDISPOSABLE)) {
                isDisposable = json.getBoolean(ISDISPOSABLE);
            }

            if (json.has(GIF)) {
                Object objectGif = json.get(GIF);
                JSONArray array = null;

                // A string starting with "[" is parsed as an array and any other string becomes a
                // one-item array, so "a.gif" yields ["a.gif"].
                if (objectGif instanceof String) {
                    String stringSetName = (String) objectGif;
                    if (stringSetName.startsWith("[")) {
                        array = new JSONArray(stringSetName);
                    } else {
                        array = new JSONArray("[\"" + stringSetName + "\"]");
                    }
                } else {
                    array = (JSONArray) objectGif;
                }
                if (array != null) {
                    gif = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        gif[i] = array.getString(i);
                    }
                }
            }

            if (json.has(ACTION)) {
                action = new PushAction(json.get(ACTION));
            }

            if (json.has(BUTTONS)) {
                Object objectButton = json.get(BUTTONS);
                JSONArray array = null;

                // Unlike gif, a buttons string must itself be a JSON array; it is not wrapped as a
                // single item.
                if (objectButton instanceof String) {
                    String stringButton = (String) objectButton;
                    array = new JSONArray(stringButton);
                } else {
                    array = (JSONArray) objectButton;
                }

                if (array != null) {
                    buttons = new PushButton[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        // Each element may be a JSONObject or a JSON string, the form toString
                        // writes.
                        buttons[i] = new PushButton(array.get(i));
                    }
                }
            }

            // A missing or unrecognized layout name ends up as basic_native.
            layout = Layout.basic_native;
            if (json.has(LAYOUT)) {
                layout = parseLayout(json.getString(LAYOUT));
            }

            if (json.has(DATA)) {
                data = json.getString(DATA);
            }

            // silent is true only for boolean true, a string equal to "true" ignoring case, or a
            // non-zero integer; the string "1" or the number 1.0 count as false.
            if (json.has(SILENT) && ((json.get(SILENT) instanceof Boolean && json.getBoolean(SILENT))
                    || (json.get(SILENT) instanceof String && Boolean.parseBoolean(json.getString(SILENT)))
                    || (json.get(SILENT) instanceof Integer && json.getInt(SILENT) != 0))) {
                silent = true;
            } else {
                silent = false;
            }

            // Without a Context securedData stays null even when present. With a "securedKey",
            // decryptPush receives the private key, that key string and the payload; without one
            // the payload is stored unchanged.
            if (json.has(SECUREDDATA)) {
                if (context != null) {
                    if (json.has(SECUREDKEY)) {
                        securedData = new SecretDataUtils().decryptPush(
                                new SecretDataUtils().getPrivateKey(context),
                                json.getString(SECUREDKEY),
                                json.getString(SECUREDDATA));
                    } else {
                        securedData = json.getString(SECUREDDATA);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        JSONObject jsonPush = new JSONObject();

        try {
            // Title, body and securedData are put even when null; JSONObject.put with a null value
            // removes the key, so they are simply absent from the output.
            jsonPush.put(APP_KEY, appKey);
            jsonPush.put(ID, id);
            jsonPush.put(TITLE, title);
            jsonPush.put(BODY, body);
            jsonPush.put(ISDISPOSABLE, isDisposable);

            if (icon != null) {
                jsonPush.put(ICON, icon);
            }

            if (image != null) {
                jsonPush.put(IMAGE, image);
            }

            if (gif != null) {
                JSONArray jsonGif = new JSONArray();
                for (int i = 0; i < gif.length; i++) {
                    jsonGif = jsonGif.put(gif[i]);
                }
                jsonPush.put(GIF, jsonGif);
            }

            if (action != null) {
                // The action and each button are written as their own JSON text, which PushAction
                // and PushButton parse back from strings.
                jsonPush.put(ACTION, action.toString());
            }

            if (buttons != null) {
                JSONArray jsonButtons = new JSONArray();
                for (PushButton button : buttons) {
                    jsonButtons.put(button.toString());
                }
                jsonPush.put(BUTTONS, jsonButtons);
            }

            // The Layout enum is rendered by its name, such as "half_width", which parseLayout
            // reads back.
            jsonPush.put(LAYOUT, layout);

            if (data != null) {
                jsonPush.put(DATA, data);
            }

            jsonPush.put(SILENT, silent);
            jsonPush.put(SECUREDDATA, securedData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonPush.toString();
    }

    public int getId() {
        return id;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String[] getGif() {
        return gif;
    }

    public PushAction getAction() {
        return action;
    }

    public boolean isDisposable() {
        return isDisposable;
    }

    public PushButton[] getButtons() {
        return buttons;
    }

    public Layout getLayout() {
        return layout;
    }

    public String getData() {
        return data;
    }

    public boolean isSilent() {
        return silent;
    }

    public String getSecuredData() { return securedData; }

    /**
     * Matches the exact enum names, case-sensitive; anything else, null included, falls back to
     * basic_native.
     */
    private Layout parseLayout(String stringLayout) {
        if (Layout.half_width.name().equals(stringLayout)) {
            return Layout.half_width;
        }
        if (Layout.full_width.name().equals(stringLayout)) {
            return Layout.full_width;
        }
        if (Layout.custom.name().equals(stringLayout)) {
            return Layout.custom;
        }
        return Layout.basic_native;
    }
}
