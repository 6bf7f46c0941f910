/*
 * Screen contract for showing a form and its validation outcome, beyond refreshing.
 */
package com.valviro.app.ui.common.forms;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface FormView extends RefreshableView {
    void showInvalidFormMessage();

    void showValidForm();

    void setForm(Form form);
}
