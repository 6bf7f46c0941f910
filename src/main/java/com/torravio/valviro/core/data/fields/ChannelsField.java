/*
 * Configurable field of the CHANNELS type that asks the form to inflate a channels input;
 * everything else comes from ConfigField.
 */
package com.torravio.valviro.core.data.fields;

public class ChannelsField extends ConfigField {

    public ChannelsField(String title, String hint, ConfigClickEvent configClickEvent, boolean addStar) {
        super(title, hint, FieldType.CHANNELS, configClickEvent, addStar);
    }

    @Override
    public FormType getInflateFieldType() {
        return FormType.CHANNELS;
    }
}
