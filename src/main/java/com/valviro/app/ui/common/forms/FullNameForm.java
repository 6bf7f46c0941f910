/*
 * Form for a person's name with three fields: name, first surname and second surname. The
 * constructor registers them in that order, which also sets their order on screen and which field
 * isLastFieldInForm treats as last. A FullName is held between calls: setData stores it and copies
 * its parts into the fields, and getData copies the field values back into it, creating one if
 * none was set.
 */
package com.valviro.app.ui.common.forms;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.FullName;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;

import javax.inject.Inject;

public class FullNameForm extends ScrollContainerForm {

    private FullName fullName;

    @Inject
    public FullNameForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder,
                        FieldBuilder fieldBuilder) {

        super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        addFieldOfType(FieldType.NAME);
        addFieldOfType(FieldType.SURNAME_FULLDIRECTION);
        addFieldOfType(FieldType.SECOND_SURNAME);

        setTitle(resourcesAccess.getString(R.string.order_preview_screen_personal_info_header));
    }

    @Override
    public Object getData() {
        return getFullNameData();
    }

    @Override
    public void setData(Object object) {
        // An argument that is not a FullName leaves the stored object unchanged, and that object's
        // values are still copied into the fields.
        if (object instanceof FullName) {
            fullName = (FullName) object;
        }

        updateFieldsContent();

    }

    @Override
    public void updateFieldsContent() {
        if (fullName != null) {
            getFieldFromType(FieldType.NAME).setValue(fullName.getName());
            getFieldFromType(FieldType.SURNAME_FULLDIRECTION).setValue(fullName.getSurname1());
            getFieldFromType(FieldType.SECOND_SURNAME).setValue(fullName.getSurname2());
        }
    }

    public FullName getFullNameData() {
        checkFullName();
        return fullName;
    }

    /**
     * The same FullName instance is reused, so the object given to setData is updated in place
     * with the current field values.
     */
    private void checkFullName() {
        if (fullName == null) {
            fullName = new FullName();
        }

        fullName.setName(getFieldFromType(FieldType.NAME).getValue());
        fullName.setSurname1(getFieldFromType(FieldType.SURNAME_FULLDIRECTION).getValue());
        fullName.setSurname2(getFieldFromType(FieldType.SECOND_SURNAME).getValue());
    }
}
