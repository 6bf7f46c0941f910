/*
 * Holds the settings for one form field: the container and info views it is bound to, its hint,
 * whether input is numeric, an info message and whether that message is needed, whether the field
 * is required, and its TypeViewLabel kind. Every setting has a plain getter and setter, so callers
 * can change any of them after construction, and getHintRequired is the only value it derives.
 */
package com.valviro.app.ui.authentication.newRegister;

import android.view.View;

public class ViewNewLabel {
    private View viewContainer;
    private View viewInfo;
    private String hint;
    /**
     * The flags are boxed Booleans, so a null passed to the constructor or a setter is stored as
     * it is.
     */
    private Boolean isNumeric;
    private String messageInfo;
    private Boolean needMessage;
    private Boolean isRequired;
    private TypeViewLabel type;

    public ViewNewLabel(View viewContainer, View viewInfo, String hint, Boolean isNumeric,
                        String messageInfo, Boolean needMessage, Boolean isRequired, TypeViewLabel type) {
        this.viewContainer = viewContainer;
        this.viewInfo = viewInfo;
        this.hint = hint;
        this.isNumeric = isNumeric;
        this.messageInfo = messageInfo;
        this.needMessage = needMessage;
        this.isRequired = isRequired;
        this.type = type;
    }

    public View getViewContainer() {
        return viewContainer;
    }

    public void setViewContainer(View viewContainer) {
        this.viewContainer = viewContainer;
    }

    public View getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(View viewInfo) {
        this.viewInfo = viewInfo;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Adds " *" to the hint when the field is required: hint "Phone" with isRequired true gives
     * "Phone *", and with false gives "Phone". isRequired and the hint must both be non-null here,
     * because unboxing a null flag or calling concat on a null hint throws NullPointerException.
     */
    public String getHintRequired() {
        if (isRequired) {
            return this.getHint().concat(" *");
        }
        return this.getHint();
    }

    public Boolean getNumeric() {
        return isNumeric;
    }

    public void setNumeric(Boolean numeric) {
        isNumeric = numeric;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public Boolean getNeedMessage() {
        return needMessage;
    }

    public void setNeedMessage(Boolean needMessage) {
        this.needMessage = needMessage;
    }

    public Boolean getRequired() {
        return isRequired;
    }

    public void setRequired(Boolean required) {
        isRequired = required;
    }

    public TypeViewLabel getType() {
        return type;
    }

    public void setType(TypeViewLabel type) {
        this.type = type;
    }
}
