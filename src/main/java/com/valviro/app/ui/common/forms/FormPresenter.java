/*
 * Routes configuration-field clicks from a form to screen navigation and writes the picked values
 * back. The constructor registers the presenter as the form's config listener, so
 * Form.onConfigClicked ends in navigateByFormType, which opens a date picker for DATE and a
 * generic config screen for any other form type. When that screen closes,
 * onFieldViewDialogFragmentDismissed sets the value on the field, which refreshes every field
 * view, and then validates the field.
 */
package com.valviro.app.ui.common.forms;

import com.valviro.app.ui.authentication.register.RegisterCommonView;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;

public class FormPresenter extends ServerPresenter implements Form.ConfigClickEvent {

    private RegisterCommonView registerCommonView;
    private Form form;


    public FormPresenter(RegisterCommonView registerCommonView, Form form) {
        super(registerCommonView);
        this.registerCommonView = registerCommonView;
        this.form = form;
        // Without this registration, config clicks in the form reach no listener and are dropped.
        form.setConfigFieldEventListener(this);
    }

    @Override
    public void onConfigClickEvent(Object data, FormType formTypeConfig, FieldType fieldType) {
        navigateByFormType(data, formTypeConfig, fieldType);
    }

    protected void navigateByFormType(Object data, FormType formTypeConfig, FieldType fieldType) {

        switch (formTypeConfig) {

            case DATE:
                if (registerCommonView != null) {
                    registerCommonView.navigateToDate(fieldType, data);
                }
                break;
            default:
                if (registerCommonView != null) {
                    registerCommonView.navigateToConfigField(data, formTypeConfig, fieldType);
                }
                break;
        }
    }

    /**
     * The general refresh happens inside setValueToField, before validation runs, so BORN_DATE
     * gets one more update afterwards to show the validated state.
     */
    public void onFieldViewDialogFragmentDismissed(Object data, FieldType fieldType) {
        form.setValueToField(fieldType, data);
        form.validateField(fieldType);

        if (fieldType == FieldType.BORN_DATE) {
            FieldView bornDate = form.getFieldViewFromType(fieldType);
            bornDate.updateContent();
        }
    }

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

}
