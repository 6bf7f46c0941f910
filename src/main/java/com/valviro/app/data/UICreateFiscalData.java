/*
 * Holds the fiscal name and document id taken from a form. It is filled either through setters or
 * one field at a time through addData. It crosses screens as a Parcel, with name written before
 * documentId and read back in that same order.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torravio.valviro.core.data.fields.FieldType;

/**
 * Fiscal data entered in the create form: a name and a document id.
 */
public class UICreateFiscalData implements Parcelable {
  private String name;
  private String documentId;

  public UICreateFiscalData() {
  }

  UICreateFiscalData(Parcel in) {
    name = in.readString();
    documentId = in.readString();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(documentId);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<UICreateFiscalData> CREATOR = new Creator<UICreateFiscalData>() {
    @Override public UICreateFiscalData createFromParcel(Parcel in) {
      return new UICreateFiscalData(in);
    }

    @Override public UICreateFiscalData[] newArray(int size) {
      return new UICreateFiscalData[size];
    }
  };

  /**
   * Takes a form field's value; fields of other types are ignored.
   */
  public void addData(FieldType type, Object data) {
    // Switching on a null type throws NullPointerException. A matching type whose value is not a
    // String throws ClassCastException at the cast, and a null value simply clears that field.
    switch (type) {
      case NAME_FISCAL_DATA:
        name = (String) data;
        break;
      case IDENTIFIER_FISCAL_DATA:
        documentId = (String) data;
        break;
    }
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }
}
