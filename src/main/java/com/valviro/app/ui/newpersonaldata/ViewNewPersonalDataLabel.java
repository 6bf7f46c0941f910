/*
 * Holds display settings for one labelled personal-data field: its container and info views, hint
 * text, info message, a TypeViewLabel, and numeric, message and required flags. getHintRequired
 * derives the hint text shown to the user from the hint and the required flag.
 */
package com.valviro.app.ui.newpersonaldata;

import android.view.View;

import com.valviro.app.ui.authentication.newRegister.TypeViewLabel;

public class ViewNewPersonalDataLabel {

  private View viewContainer;
  private View viewInfo;
  private String hint;
  private String messageInfo;
  /**
   * These flags use the Boolean wrapper type, so they can hold null as well as true or false.
   */
  private Boolean  isNumeric;
  private Boolean  needMessage;
  private Boolean isRequired;
  private Boolean isEditable;
  private TypeViewLabel type;


  /**
   * The numeric flag comes between hint and messageInfo, which is not the order of the fields, so
   * callers must follow this parameter order.
   */
  public ViewNewPersonalDataLabel(View viewContainer, View viewInfo, String hint, Boolean numeric,
      String messageInfo, Boolean needMessage, Boolean required, TypeViewLabel type) {
    this.viewContainer = viewContainer;
    this.viewInfo = viewInfo;
    this.hint = hint;
    isNumeric = numeric;
    this.messageInfo = messageInfo;
    this.needMessage = needMessage;
    isRequired = required;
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
   * A required field gets " *" appended, so the hint "Email" becomes "Email *"; when the field is
   * not required, the hint is returned unchanged.
   */
  public String getHintRequired() {
    if(isRequired){
      return getHint().concat(" *");
    }
    return getHint();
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
