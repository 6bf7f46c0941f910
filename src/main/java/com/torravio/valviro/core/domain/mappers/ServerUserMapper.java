/*
 * Converts the server user response into a UserData, choosing the EmployeeData subclass when the
 * card's user type is EMPLOYEE and a plain UserData otherwise. The shared fields are then filled
 * on whichever object was made. Card and profile are mapped by helpers without null checks, so the
 * response, its card and its profile must be present, and for employees the employee object too.
 * Prepaid card and member-get-member id are set only when the response has them, leaving the
 * defaults otherwise.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.EmployeeData;
import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.data.UserCardData;
import com.torravio.valviro.core.data.UserData;
import com.torravio.valviro.core.data.UserProfileData;
import com.torravio.valviro.core.server.models.ServerCard;
import com.torravio.valviro.core.server.models.ServerUserData;
import com.torravio.valviro.core.server.models.ServerUserEmployee;
import com.torravio.valviro.core.server.models.ServerUserEmployeeCardBalance;
import com.torravio.valviro.core.server.models.ServerUserProfile;

public class ServerUserMapper {

    public UserData mapFromUserResponse(ServerUserData userDataResponse) {
        UserData userData;
        // Switching on the card's user type requires a non-null value, since a null enum in a
        // switch throws NullPointerException.
        switch (userDataResponse.getCard().getUserType()) {
            case EMPLOYEE:
                ServerUserEmployee serverUserEmployee = userDataResponse.getEmployee();
                EmployeeData employeeData = new EmployeeData();
                employeeData.setEmployeeCoupon(serverUserEmployee.hasEmployeeCoupon());
                employeeData.setEmployeeCouponAmmount(serverUserEmployee.getEmployeeAmount());

                ServerUserEmployeeCardBalance serverUserEmployeeCardBalance = serverUserEmployee.getEmployeeCardBalance();
                // Without balance data the employee's card fields keep their defaults. With it,
                // the last amount is copied only when non-null, while the balance amount and last
                // date are copied as given, because the condition below re-reads the same non-null
                // balance object.
                if (serverUserEmployeeCardBalance != null) {
                    if (serverUserEmployeeCardBalance.getEmployeeLastAmount() != null) {
                        employeeData.setEmployeeCardLastAmount(serverUserEmployeeCardBalance.getEmployeeLastAmount());
                    }
                    if (serverUserEmployee.getEmployeeCardBalance() != null) {
                        employeeData.setEmployeeCardBalance(serverUserEmployeeCardBalance.getEmployeeAmount());
                    }
                    employeeData.setEmployeeCardLastDate(serverUserEmployeeCardBalance.getEmployeeLastDate());
                }

                userData = employeeData;
                break;

            default:
                userData = new UserData();
        }

        userData.setPayAndGoEnabled(userDataResponse.isPayAndGoEnabled());
        userData.setId(userDataResponse.getId());
        userData.setCard(mapCardData(userDataResponse.getCard()));
        userData.setProfile(mapProfileData(userDataResponse.getProfile()));
        userData.setAlerts(userDataResponse.hasAlerts());
        userData.setOneClick(userDataResponse.hasOneClick());
        userData.setStarbucksTickets(userDataResponse.getStarbucksTickets());
        userData.setAccumulatedBalance(userDataResponse.getAccumulatedBalance());
        // A terms value of 0 means the user still has to accept; any other value, such as 1,
        // leaves the flag false.
        userData.setNeedToAcceptTerms(userDataResponse.getTerms() == 0);
        // Only the exact value 1 turns on the commercial-communications prompt, and 0 or 2 leave
        // it off.
        userData.setNeedToShowCommunicationCommercial(userDataResponse.getCommunicationsCommercial() == 1);
        if (userDataResponse.getPrepaidCard() != null) {
            userData.setPrepaidCard(mapPrepaidCardData(userDataResponse.getPrepaidCard()));
        }

        if (userDataResponse.getMemberGetMemberId() != null) {
            userData.setMemberGetMemberId(userDataResponse.getMemberGetMemberId());
        }

        userData.setPaypalEnabled(userDataResponse.isPaypalEnabled());

        return userData;
    }

    /**
     * Copies expiration date, balance and recharge login into a new PrepaidCard instance instead
     * of reusing the response's object. Other fields are not carried over.
     */
    private PrepaidCard mapPrepaidCardData(PrepaidCard responseCardData) {
        PrepaidCard cardData = new PrepaidCard();

        if (responseCardData != null) {
            cardData.setExpiratedDate(responseCardData.getExpiratedDate());
            cardData.setBalance(responseCardData.getBalance());
            cardData.setRechargeLogin(responseCardData.getRechargeLogin());
        }

        return cardData;
    }

    private UserCardData mapCardData(ServerCard serverCard) {
        UserCardData cardData = new UserCardData();

        cardData.setCardNumber(serverCard.getCardNumber());
        cardData.setCardTypeEnum(serverCard.getCardType());
        cardData.setOwnership(serverCard.isOwnership());
        cardData.setUserType(serverCard.getUserType());

        return cardData;
    }

    private UserProfileData mapProfileData(ServerUserProfile userProfile) {
        UserProfileData profileData = new UserProfileData();

        profileData.setName(userProfile.getName());
        profileData.setSurname1(userProfile.getSurname1());
        profileData.setSurname2(userProfile.getSurname2());

        return profileData;
    }
}
