package com.torravio.valviro.core.data;

/**
 * The id is the channel's position in the selection dialog: 0 email, 1 push.
 */
public enum PersonalNotificationChannel {
    EMAIL(0),
    PUSH(1);

    private int id;
    private String text;
    private boolean selected;

    PersonalNotificationChannel(int id) {
        this.id = id;
    }

    public static PersonalNotificationChannel getPersonalNotificationChannelType(int id) {
        return id == PUSH.id ? PUSH : EMAIL;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The flag the server takes for this channel: 1 selected, 0 not.
     */
    public int getCommunicationsFormat() {
        return selected ? 1 : 0;
    }
}
