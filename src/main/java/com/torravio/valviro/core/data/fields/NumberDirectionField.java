/*
 * A plain field fixed to NUMBER_DIRECTION, passing tag, hint and required through.
 */
package com.torravio.valviro.core.data.fields;

public class NumberDirectionField extends Field {

    public NumberDirectionField(String tag, String hint, boolean required) {
        super(tag, hint, FieldType.NUMBER_DIRECTION, required);
    }
}
