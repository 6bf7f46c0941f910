/*
 * Handles keyboard (IME) actions on a form field's text view. On every action it validates the
 * field, then lets the optional NextOnEditorEvents callback refresh content, then decides whether
 * to consume the action. On any field before the last, an invalid field consumes the action so
 * focus stays where it is. On the last field, a submit (Done or Search with no key event, or an
 * Enter key-down) also runs whole-form validation.
 */
package com.valviro.app.ui.common.forms.fieldviews.actionsListener;

import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public class NextOnEditorActionListener implements TextView.OnEditorActionListener {

    private final Field field;
    private final Form form;

    private final NextOnEditorEvents nextOnEditorEvents;

    public NextOnEditorActionListener(Field field, Form form, NextOnEditorEvents nextOnEditorEvents) {
        this.field = field;
        this.form = form;
        this.nextOnEditorEvents = nextOnEditorEvents;
    }

    /**
     * Returning true tells Android the action was handled. validateField runs before updateContent
     * on every call, whatever the action.
     */
    @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean isFieldFormValid = getForm().validateField(field);

        if(nextOnEditorEvents != null){
            nextOnEditorEvents.updateContent();
        }

        if (getForm().isLastFieldInForm(field)) {
            if (isSubmitAction(actionId, event)) {
                return isFieldFormValid && (getForm().validate());
            }

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                return isFieldFormValid;
            }else{
                return false;
            }
        } else {
            // A valid field returns false, which leaves Android's default move to the next field
            // in place.
            return !isFieldFormValid;
        }

    }

    private boolean isSubmitAction(int actionId, @Nullable KeyEvent event) {
        return isKeyboardActionPressed(actionId, event) || isKeyboardEnterPressed(event);
    }

    private boolean isKeyboardEnterPressed(KeyEvent event) {
        return event != null &&
                event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    public Form getForm() {
        return form;
    }

    /**
     * Counts Done or Search only when no KeyEvent came with the action. A hardware Enter key is
     * checked separately by isKeyboardEnterPressed.
     */
    private boolean isKeyboardActionPressed(int actionId, KeyEvent event) {
        return event == null && (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE);
    }

    public interface NextOnEditorEvents {
        void updateContent();
    }
}
