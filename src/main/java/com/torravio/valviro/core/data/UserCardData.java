/*
 * Holds one card's number, type, ownership and user type. Ownership and user type are kept as int
 * codes that the getters turn back into a boolean and a UserType. Constructors take either enums
 * or raw ints, and the raw ints pass through the same mapping setters a caller would use.
 */
package com.torravio.valviro.core.data;

public class UserCardData {

    private String cardNumber;
    private CardTypeEnum cardTypeEnum;
    /**
     * Stored as 1 for an owner and 0 otherwise; isOwnership treats only 1 as true.
     */
    private int ownership;
    /**
     * Holds the code returned by UserType.getCode, not the enum itself.
     */
    private int userType;

    public UserCardData() {

    }

    /**
     * Constructor
     */
    public UserCardData(String cardNumber, CardTypeEnum cardTypeEnum, boolean cardOwner,
                        UserType userType) {
        this.cardNumber = cardNumber;
        this.cardTypeEnum = cardTypeEnum;
        this.ownership = cardOwner ? 1 : 0;
        // userType must not be null here, because getCode is called on it and would throw
        // NullPointerException.
        this.userType = userType.getCode();
    }

    /**
     * Constructor
     */
    public UserCardData(String cardNumber, int cardType, boolean cardOwner, int userType) {
        // cardType goes through setEuroVIPSCardType, so any value other than 0, 1 or 5 leaves the
        // card type null. userType is normalised, so any value but 1 becomes USER.
        this.cardNumber = cardNumber;
        setEuroVIPSCardType(cardType);
        this.ownership = cardOwner ? 1 : 0;
        setUserType(userType);
    }

    public UserCardData(String cardNumber, CardTypeEnum cardTypeEnum, boolean cardOwner) {
        this.cardNumber = cardNumber;
        this.cardTypeEnum = cardTypeEnum;
        this.ownership = cardOwner ? 1 : 0;
        // With no user type argument, the card defaults to UserType.USER.
        this.userType = UserType.USER.getCode();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public CardTypeEnum getCardTypeEnum() {
        return cardTypeEnum;
    }

    public void setCardTypeEnum(CardTypeEnum cardTypeEnum) {
        this.cardTypeEnum = cardTypeEnum;
    }

    /**
     * Maps 0 to CLASSIC, 1 to GOLD and 5 to PLATINUM. Any other value, such as 2, changes nothing,
     * so the previous type stays, which is null on a new object.
     */
    public void setEuroVIPSCardType(int value) {
        switch (value) {
            case 0:
                this.setCardTypeEnum(CardTypeEnum.CLASSIC);
                break;
            case 1:
                setCardTypeEnum(CardTypeEnum.GOLD);
                break;
            case 5:
                setCardTypeEnum(CardTypeEnum.PLATINUM);
                break;
        }
    }

    public boolean isOwnership() {
        return ownership == 1;
    }

    public void setOwnership(boolean cardOwner) {
        this.ownership = cardOwner ? 1 : 0;
    }

    public UserType getUserType() {
        // Only a stored code of 1 gives EMPLOYEE; every other code, including 0, gives USER.
        return userType == 1 ? UserType.EMPLOYEE : UserType.USER;
    }

    public int getUserTypeCode() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType.getCode();
    }

    /**
     * Folds any int into one of two values: 1 becomes EMPLOYEE, and for example 2 or -1 become
     * USER. The enum's own code is then stored.
     */
    public void setUserType(int userType) {
        if (userType == 1) {
            setUserType(UserType.EMPLOYEE);
        } else {
            setUserType(UserType.USER);
        }
    }
}
