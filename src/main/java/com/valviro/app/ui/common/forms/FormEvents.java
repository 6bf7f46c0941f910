/*
 * Callback through which a prepared form is handed over for loading.
 */
package com.valviro.app.ui.common.forms;

public interface FormEvents {

    void loadForm(Form form);
}
