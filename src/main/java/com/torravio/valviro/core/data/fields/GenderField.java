/*
 * An options field of type GENDER that maps the selected index to a Gender value.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.Gender;

public class GenderField extends OptionsField {

    public GenderField(String hint, String title, String[] options, boolean required) {
        super(hint, title, FieldType.GENDER, required);
        setOptions(options);
        // Passes a Gender, not a String, to setValue; the selected index is not changed by this
        // call.
        setValue(Gender.MALE);
    }

    public void setSelectedOptions(Gender gender) {
        if (gender != null) {
            setSelectedOption(gender.getIndex());
        }
    }

    /**
     * Any index other than FEMALE's yields MALE, including the default 0 before any selection.
     */
    @Override
    public Object getData() {
        int index = getIndex();
        if (index == Gender.FEMALE.getIndex()) {
            return Gender.FEMALE;
        } else if (index == Gender.MALE.getIndex()) {
            return Gender.MALE;
        }

        return Gender.MALE;
    }
}
