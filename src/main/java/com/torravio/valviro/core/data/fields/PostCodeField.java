/*
 * A plain field fixed to POSTCODE; the getValue override returns the superclass value unchanged.
 */
package com.torravio.valviro.core.data.fields;

public class PostCodeField extends Field {

    public PostCodeField(String hint, String title, boolean required) {
        super(hint, title, FieldType.POSTCODE, required);
    }

    @Override
    public String getValue() {
        return super.getValue();
    }
}
