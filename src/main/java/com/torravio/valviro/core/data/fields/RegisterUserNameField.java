/*
 * An options field of type REGISTER_USERNAME with a null options array, whose value goes in as
 * lockedValue.
 */
package com.torravio.valviro.core.data.fields;

public class RegisterUserNameField extends OptionsField {

    public RegisterUserNameField(String hint, String title, boolean required, String value) {
        super(hint, title, FieldType.REGISTER_USERNAME, null, required, value);
    }
}
