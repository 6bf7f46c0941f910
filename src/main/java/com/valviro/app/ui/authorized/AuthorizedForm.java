/*
 * Defines the authorized-person form with six fields and converts between those field views and
 * UIAuthorizedData. The constructor adds the fields in display order. setData stores incoming data
 * and pushes it into the fields. getData reads every field view back into a new UIAuthorizedData,
 * which also replaces the stored one.
 */
package com.valviro.app.ui.authorized;

import com.valviro.app.R;
import com.valviro.app.data.UIAuthorizedData;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.GenderField;

public class AuthorizedForm extends Form {
  private UIAuthorizedData data;

  public AuthorizedForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
    super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);

    // The name, document and birth date fields register the form itself for their events; the
    // other three are added without it.
    addFieldWithEvent(FieldType.FULL_NAME, this);
    addFieldWithEvent(FieldType.DNI_PASSPORT, this);
    addFieldOfType(FieldType.GENDER);
    addFieldOfType(FieldType.MOBILE_PHONE).setImeOption(false);
    // Birth date validation failures show this custom message instead of the default error.
    addFieldWithEvent(FieldType.BORN_DATE, this).setCustomError(R.string.birthdate_error);
    addFieldOfType(FieldType.EMAIL);
  }

  @Override protected boolean isEditable() {
    return false;
  }

  @Override
  public Object getData() {
    return createAuthorizedData();
  }

  /**
   * An argument that is not a UIAuthorizedData, null included, keeps the previously stored data.
   * Fields are filled only while some data is held.
   */
  @Override public void setData(Object data) {
    if (data instanceof UIAuthorizedData) {
      this.data = (UIAuthorizedData) data;
    }

    if (this.data != null) fillData();
  }

  /**
   * Replacing the stored data means a later updateFieldsContent shows the values that were just
   * collected.
   */
  private UIAuthorizedData createAuthorizedData() {
    data = new UIAuthorizedData();
    fillFormData(data);
    return data;
  }

  private void fillFormData(UIAuthorizedData data) {
    for (FieldView fieldView : getFieldViews()) {
      data.addData(fieldView.getField().getFieldType(), fieldView.getField().getData());
    }
  }

  /**
   * Needs data to be non-null. The document field takes a DocumentId that pairs the document
   * number with its type.
   */
  @Override public void updateFieldsContent() {
    getFieldFromType(FieldType.FULL_NAME).setValue(data.getFullName());
    getFieldFromType(FieldType.EMAIL).setValue(data.getEmail());
    getFieldFromType(FieldType.MOBILE_PHONE).setValue(data.getMobile());
    ((GenderField) getFieldFromType(FieldType.GENDER)).setSelectedOptions(
        data.getGender());
    getFieldFromType(FieldType.BORN_DATE).setValue(data.getBirthDate());
    getFieldFromType(FieldType.MOBILE_PHONE).setValue(data.getMobile());
    getFieldFromType(FieldType.DNI_PASSPORT).setValue(
        new DocumentId(data.getDocumentId(), data.getDocumentType()));
  }

  /**
   * Values are written into the fields first, then refresh runs.
   */
  public void fillData() {
    updateFieldsContent();
    refresh();
  }
}
