/*
 * Option field of type STREET_OPTIONS whose selection follows the entries of a
 * StreetOptionsHolder. setValue turns a String into an option index, by key or by value, before
 * the base field stores the raw input.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.StreetOptionsHolder;

public class StreetOptionsField extends OptionsField {

    private StreetOptionsHolder mapOptions;

    public StreetOptionsHolder getMapOptions(){
        return mapOptions;
    }

    public StreetOptionsField(String name, String description, boolean mandatory) {
        super(name, description, FieldType.STREET_OPTIONS, mandatory);
    }

    /**
     * Only this constructor sets mapOptions. The other one leaves it null.
     */
    public StreetOptionsField(String name, String description, StreetOptionsHolder mapOptions, String[] options, boolean mandatory) {
        super(name, description, FieldType.STREET_OPTIONS, options, mandatory, null);
        this.mapOptions = mapOptions;
    }

    @Override public void setValue(Object value) {
        if (value instanceof String) {
            String auxValue = (String) value;

            if (auxValue.length() == 2) {
                //Two-letter value: match against the option keys, first option if none matches
                int pos = 0;
                // The break keeps the first matching key. For example, if entries 1 and 3 both
                // have key "AB", option 1 is selected.
                for (int i = 0; i < mapOptions.getAllStreetOptionsValues().length; i++) {
                    if (auxValue.equals(mapOptions.getAllStreetOptionsValues()[i].getKey())) {
                        pos = i;
                        break;
                    }
                }
                setSelectedOption(pos);
            } else {
                //Otherwise match against the option values
                for (int i = 0; i < mapOptions.getAllStreetOptionsValues().length; i++) {
                    // With no break, the last equal value wins. When nothing matches, the current
                    // selection is left unchanged.
                    if (auxValue.equals(mapOptions.getAllStreetOptionsValues()[i].getValue())) {
                        setSelectedOption(i);
                    }
                }
            }
        }
        // Runs for String and non-String values alike, after any selection change, so the base
        // field gets the original input rather than the matched index.
        super.setValue(value);
    }
}
