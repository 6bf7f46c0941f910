/*
 * Serializable holder of three booleans set by the constructor. accepted and disableNotifications
 * can be changed later through their setters, while showNotificationChecker has no setter and
 * keeps its constructor value for the object's life.
 */
package com.valviro.app.data;

import java.io.Serializable;

public class TermsAndNotificationDataResult implements Serializable{

    private boolean accepted;
    private boolean disableNotifications;
    private boolean showNotificationChecker;

    public TermsAndNotificationDataResult(boolean accepted, boolean disableNotifications, boolean showNotificationChecker) {
        this.accepted = accepted;
        this.disableNotifications = disableNotifications;
        this.showNotificationChecker = showNotificationChecker;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public boolean isDisableNotifications() {
        return disableNotifications;
    }


    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setDisableNotifications(boolean disableNotifications) {
        this.disableNotifications = disableNotifications;
    }

    public boolean isShowNotificationChecker() {
        return showNotificationChecker;
    }

}
