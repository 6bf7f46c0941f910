/*
 * Form with two fields, name and identifier, that reads and writes UICreateFiscalData. setData
 * keeps the object and copies its name and document id into the fields. getData builds a new
 * object from whatever each field view currently holds.
 */
package com.valviro.app.ui.fiscaldata.create;

import com.valviro.app.data.UICreateFiscalData;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;

public class CreateFiscalDataForm extends Form {

  private UICreateFiscalData data;

  public CreateFiscalDataForm(ResourcesAccess resources, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
    super(resources, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
    // The form registers itself as the event target for both fields.
    addFieldWithEvent(FieldType.NAME_FISCAL_DATA, this);
    addFieldWithEvent(FieldType.IDENTIFIER_FISCAL_DATA, this);
  }

  @Override public Object getData() {
    return createFiscalData();
  }

  @Override public void setData(Object data) {
    if (data instanceof UICreateFiscalData) {
      this.data = (UICreateFiscalData) data;
    }
    // An argument of another type is ignored, but any data already held is still written back into
    // the fields.
    if (this.data != null) {
      fillData();
    }
  }

  private UICreateFiscalData createFiscalData() {
    // Replaces the held data, so a later refill uses the values read here.
    data = new UICreateFiscalData();
    fillFormData(data);
    return data;
  }

  private void fillFormData(UICreateFiscalData data) {
    for (FieldView fieldView : getFieldViews()) {
      data.addData(fieldView.getField().getFieldType(), fieldView.getField().getData());
    }
  }

  @Override protected boolean isEditable() {
    return false;
  }

  @Override public void updateFieldsContent() {
    // Requires data to be set; setData only calls fillData when it is.
    getFieldFromType(FieldType.NAME_FISCAL_DATA).setValue(data.getName());
    getFieldFromType(FieldType.IDENTIFIER_FISCAL_DATA).setValue(data.getDocumentId());
  }

  public void fillData() {
    updateFieldsContent();
    refresh();
  }
}
