/*
 * Mutable holder for one user's account state: identifiers, the card, the profile, a prepaid card,
 * two Amount balances and several feature flags. It has no logic; each method reads or writes one
 * field, and no input is checked. Reference fields other than facebookId start as null and boolean
 * flags as false, so a caller reading before the matching setter runs gets those defaults.
 */
package com.torravio.valviro.core.data;

public class UserData {

    private String id;
    /**
     * Starts as an empty string rather than null, so reading it before setFacebookId returns a
     * non-null value.
     */
    private String facebookId = "";
    /**
     * Card details; null until setCard is called.
     */
    private UserCardData card;
    private boolean alerts;
    private boolean oneClick;
    private UserProfileData profile;
    private PrepaidCard prepaidCard;
    private Amount starbucksTickets;
    private Amount accumulatedBalance;
    private boolean needToAcceptTerms;
    private String memberGetMemberId;
    private boolean needToShowCommunicationCommercial;
    /**
     * The explicit false matches the default for a boolean field, so it changes nothing at
     * construction.
     */
    private boolean paypalEnabled = false;
    /**
     * The field name carries the is prefix while its accessors are isPayAndGoEnabled and
     * setPayAndGoEnabled, so the setter assigns it without this.
     */
    private boolean isPayAndGoEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserCardData getCard() {
        return card;
    }

    public void setCard(UserCardData card) {
        this.card = card;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * The alerts and oneClick getters use a has prefix rather than is or get. Tools that find
     * properties by JavaBeans accessor names will not see them as properties.
     */
    public boolean hasAlerts() {
        return alerts;
    }

    public void setAlerts(boolean alerts) {
        this.alerts = alerts;
    }

    public boolean hasOneClick() {
        return oneClick;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    public UserProfileData getProfile() {
        return profile;
    }

    public void setProfile(UserProfileData profile) {
        this.profile = profile;
    }

    public PrepaidCard getPrepaidCard() {
        return prepaidCard;
    }

    public void setPrepaidCard(PrepaidCard prepaidCard) {
        this.prepaidCard = prepaidCard;
    }

    public Amount getStarbucksTickets() {
        return starbucksTickets;
    }

    public void setStarbucksTickets(Amount starbucksTickets) {
        this.starbucksTickets = starbucksTickets;
    }

    public Amount getAccumulatedBalance() {
        return accumulatedBalance;
    }

    public void setAccumulatedBalance(Amount accumulatedBalance) {
        this.accumulatedBalance = accumulatedBalance;
    }

    public boolean isNeedToAcceptTerms() {
        return needToAcceptTerms;
    }

    public void setNeedToAcceptTerms(boolean needToAcceptTerms) {
        this.needToAcceptTerms = needToAcceptTerms;
    }

    public void setMemberGetMemberId(String memberGetMemberId) {
        this.memberGetMemberId = memberGetMemberId;
    }

    public String getMemberGetMemberId() {
        return memberGetMemberId;
    }

    public boolean isNeedToShowCommunicationCommercial() {
        return needToShowCommunicationCommercial;
    }

    public void setNeedToShowCommunicationCommercial(boolean needToShowCommunicationCommercial) {
        this.needToShowCommunicationCommercial = needToShowCommunicationCommercial;
    }

    public boolean isPaypalEnabled() {
        return paypalEnabled;
    }

    public void setPaypalEnabled(boolean paypalEnabled) {
        this.paypalEnabled = paypalEnabled;
    }

    public boolean isPayAndGoEnabled() {
        return isPayAndGoEnabled;
    }

    public void setPayAndGoEnabled(boolean payAndGoEnabled) {
        isPayAndGoEnabled = payAndGoEnabled;
    }

}
