/*
 * Keeps a list of PersonalNotificationChannel entries and offers lookups by id, with shortcuts for
 * the email and push channels. The lookups go through the static
 * PersonalNotificationChannel.getPersonalNotificationChannelType and do not read the stored list,
 * so setChannels and addChannel do not change what they return.
 */
package com.torravio.valviro.core.data;

import java.util.ArrayList;
import java.util.List;

public class VipsNotificationChannel {

    private List<PersonalNotificationChannel> channels = new ArrayList<>();

    public void setChannels(List<PersonalNotificationChannel> channels) {
        this.channels = channels;
    }

    /**
     * Appends to whatever list is current. After setChannels, that is the caller's own list, so
     * the caller sees the addition too.
     */
    public void addChannel(PersonalNotificationChannel channel) {
        channels.add(channel);
    }

    /**
     * The channels are the constants of PersonalNotificationChannel, so each id always finds one.
     */
    public PersonalNotificationChannel getNotificationChannelById(int id) {
        return PersonalNotificationChannel.getPersonalNotificationChannelType(id);
    }

    public PersonalNotificationChannel getEmailChannel() {
        return getNotificationChannelById(PersonalNotificationChannel.EMAIL.getId());
    }

    public PersonalNotificationChannel getPushChannel() {
        return getNotificationChannelById(PersonalNotificationChannel.PUSH.getId());
    }

    /**
     * Changes the flag on the given channel object itself; the stored list is not consulted, so
     * the channel need not be in it.
     */
    public void updateNotificationChannelSelected(PersonalNotificationChannel channel, boolean selected) {
        channel.setSelected(selected);
    }
}
