/*
 * Holds the validation result for one card: its code, its information card, an employee-coupon
 * flag and the tickets tied to that card.
 */
package com.torravio.valviro.core.data;

import java.util.List;

public class ValidateOrderCard {

    private String cardCode;
    private ValidateOrderInformationCard informationCard;
    /**
     * Boxed Boolean, so it may be null when the flag was never set.
     */
    private Boolean employeeCoupon;
    /**
     * Tickets for this card alone, kept apart from the order-level list in ValidateOrder. The list
     * reference is stored and returned as given.
     */
    private List<ValidateOrderCampaignTicket> cardTickets;

    public ValidateOrderInformationCard getInformationCard() {
        return informationCard;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setInformationCard(ValidateOrderInformationCard informationCard) {
        this.informationCard = informationCard;
    }

    public Boolean getEmployeeCoupon() {
        return employeeCoupon;
    }

    public void setEmployeeCoupon(Boolean employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }

    public List<ValidateOrderCampaignTicket> getCardTickets() {
        return cardTickets;
    }

    public void setCardTickets(List<ValidateOrderCampaignTicket> cardTickets) {
        this.cardTickets = cardTickets;
    }
}
