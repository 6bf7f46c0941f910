/*
 * Options-based field fixed to the EMAIL type.
 */
package com.torravio.valviro.core.data.fields;

public class EmailField extends OptionsField {

    public EmailField(String title, String hint, boolean addStar) {
        super(title, hint, FieldType.EMAIL, addStar);
    }

}
