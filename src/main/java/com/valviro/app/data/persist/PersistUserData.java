/*
 * Stores one user per row of the ActiveAndroid "User" table: id, three name fields, a linked card,
 * a prepaid card, a social id and two flags. Rows are built from a PersistentUserResponseData and
 * turned back into one by createPersistResponse, so data goes from the response into storage and
 * back out. The userId column is unique and replaces on conflict, so saving a user whose id is
 * already stored overwrites that row.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;
import com.torravio.valviro.core.server.models.ServerCard;
import com.torravio.valviro.core.server.models.ServerUserProfile;

@Table(name = "User")
public class PersistUserData extends Model {

    /**
     * Unique with REPLACE on conflict: a second save with the same id replaces the existing row
     * instead of failing, so saving works as an upsert per user.
     */
    @Column(name = "userId", onUniqueConflict = Column.ConflictAction.REPLACE,
            onUpdate = Column.ForeignKeyAction.CASCADE, unique = true) private String id;

    @Column(name = "userName") private String name;

    @Column(name = "userSurname1") private String surname1;

    @Column(name = "userSurname2") private String surname2;

    /**
     * Holds a reference to another model row, which ActiveAndroid stores by that row's id; the
     * column is indexed.
     */
    @Column(name = "card", index = true) private PersistCard card;
    @Column(name = "prepaid") private PersistPrepaidCard prepaidCard;

    /**
     * Defaults to an empty string, so rows from the response constructor, which never sets it,
     * still hold a non-null value.
     */
    @Column(name = "facebookId") private String facebookId = "";

    @Column(name = "alerts") private boolean alerts;

    @Column(name = "oneClick") private boolean oneClick;

    /**
     * ActiveAndroid builds instances through this no-argument constructor when it loads rows.
     */
    public PersistUserData() {
        super();
    }

    public PersistUserData(String id, String name, String surname1, String surname2,
        PersistCard card, String facebookId, boolean alerts, boolean oneClick) {
        this.id = id;
        this.name = name;
        this.surname1 = surname1;
        this.surname2 = surname2;
        this.card = card;
        this.facebookId = facebookId;
        this.alerts = alerts;
        this.oneClick = oneClick;
    }

    /**
     * getProfile() is dereferenced three times, so the response must carry a profile. The card is
     * converted only when present and stays null otherwise.
     */
    public PersistUserData(PersistentUserResponseData data) {

        this.id = data.getId();
        this.name = data.getProfile().getName();
        this.surname1 = data.getProfile().getSurname1();
        this.surname2 = data.getProfile().getSurname2();

        if (data.getCard() != null) {
            this.card = new PersistCard(data.getCard());
        }

        this.alerts = data.hasAlerts();
        this.oneClick = data.hasOneClick();
    }

    /**
     * Reverse of the response constructor. The stored card is converted only when present,
     * otherwise the response card stays unset. facebookId and prepaidCard are not carried
     * into the response.
     */
    public PersistentUserResponseData createPersistResponse() {
        PersistentUserResponseData persistentUserResponseData = new PersistentUserResponseData();

        persistentUserResponseData.setId(this.getUserId());
        persistentUserResponseData.setOneClick(this.hasOneClick());
        persistentUserResponseData.setAlerts(this.hasAlerts());

        PersistCard persistCard = this.getCard();
        if (persistCard != null) {
            ServerCard serverCard =
                new ServerCard(persistCard.getCardNumber(),
                    CardTypeEnum.fromCardType(persistCard.getType()), persistCard.isOwnership(),
                    UserType.fromCode(persistCard.getUserType()));
            persistentUserResponseData.setCard(serverCard);
        }

        // The profile is always set, even when all three name fields are null.
        ServerUserProfile serverUserProfile =
            new ServerUserProfile(this.getName(), this.getSurname1(), this.getSurname2());
        persistentUserResponseData.setProfile(serverUserProfile);
        return persistentUserResponseData;
    }

    public String getUserId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname1() {
        return surname1;
    }

    public void setSurname1(String surname1) {
        this.surname1 = surname1;
    }

    public String getSurname2() {
        return surname2;
    }

    public void setSurname2(String surname2) {
        this.surname2 = surname2;
    }

    public PersistCard getCard() {
        return card;
    }

    public void setCard(PersistCard card) {
        this.card = card;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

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
}
