/*
 * Base for fields whose input is opened through a click callback: it holds a replaceable
 * ConfigClickEvent and makes each subclass name the form type to inflate.
 */
package com.torravio.valviro.core.data.fields;

public abstract class ConfigField extends Field {

    private ConfigClickEvent configClickEvent;

    public ConfigField(String title, String hint, FieldType fieldType, ConfigClickEvent configClickEvent, boolean addStar) {
        super(title, hint, fieldType, addStar);
        this.configClickEvent = configClickEvent;
    }

    public abstract FormType getInflateFieldType();

    public ConfigClickEvent getConfigClickEvent() {
        return configClickEvent;
    }

    public void setConfigClickEvent(ConfigClickEvent configClickEvent) {
        this.configClickEvent = configClickEvent;
    }

    /**
     * Receives the clicked field itself, so one handler can tell which field fired.
     */
    public interface ConfigClickEvent {

        void onConfigClicked(ConfigField configField);
    }

}
