/*
 * Callbacks the text dialogs fire for their positive button, and for their negative button or
 * cancellation.
 */
package com.valviro.app.ui.common.forms.dialog;

public interface TextDialogFragmentEvents {
    void onAccept();

    void onCancel();
}
