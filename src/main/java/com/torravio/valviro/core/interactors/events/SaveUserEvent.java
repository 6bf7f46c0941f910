/*
 * Carries a save id, a user id and a ServerCard with no server response; both ids can be replaced
 * through setters, but the card cannot.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.models.ServerCard;

public class SaveUserEvent {
    /**
     * Boxed Long, so it may be null.
     */
    private Long saveId;
    private String userId;
    private ServerCard card;

    public SaveUserEvent(Long saveId, String userId, ServerCard card) {
        this.saveId = saveId;
        this.userId = userId;
        this.card = card;
    }

    public Long getSaveId() {
        return saveId;
    }

    public void setSaveId(Long saveId) {
        this.saveId = saveId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ServerCard getCard() {
        return card;
    }
}
