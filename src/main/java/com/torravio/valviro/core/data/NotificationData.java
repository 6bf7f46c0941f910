/*
 * Holds one received push notification: its id, an Integer type, a related exchange card code, the
 * message text, its date and a seen flag.
 */
package com.torravio.valviro.core.data;

import java.util.Date;

public class NotificationData {

    private String pushId;
    /**
     * Integer rather than int, so an absent type stays null and unboxing it to int throws
     * NullPointerException.
     */
    private Integer pushType;
    private String exchangeCardCode;
    private String pushMessage;
    private Date pushDate;
    /**
     * Seen starts false until set.
     */
    private boolean seen;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public String getExchangeCardCode() {
        return exchangeCardCode;
    }

    public void setExchangeCardCode(String exchangeCardCode) {
        this.exchangeCardCode = exchangeCardCode;
    }

    public String getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(String pushMessage) {
        this.pushMessage = pushMessage;
    }

    public Date getPushDate() {
        return pushDate;
    }

    public void setPushDate(Date pushDate) {
        this.pushDate = pushDate;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
