/*
 * Form with a single password field whose current value is its data. setData takes only a String,
 * and the form keeps no state of its own to sync.
 */
package com.valviro.app.ui.common.forms;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;

/**
 * Asks the user for their password again before a protected action. The data is the password
 * typed.
 */
public class ConfirmPassForm extends ScrollContainerForm {

    public ConfirmPassForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
                           FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
        super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        // getData and setData look this field up by type, so it must exist before either is
        // called.
        addFieldOfType(FieldType.PASSWORD);

        setTitle(resourcesAccess.getString(R.string.confirm_pass_form_title));
    }

    @Override
    public Object getData() {
        return getFieldFromType(FieldType.PASSWORD).getValue();
    }

    @Override
    public void setData(Object object) {
        // Any other input, null included, leaves the field as it was.
        if (object instanceof String) {
            getFieldFromType(FieldType.PASSWORD).setValue(object);
        }
        updateFieldsContent();
    }

    /**
     * Empty because setData writes straight into the field, so there is no held value to copy
     * back.
     */
    @Override
    public void updateFieldsContent() {
    }
}
