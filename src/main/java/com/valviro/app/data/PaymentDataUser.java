/*
 * Adds a list of bills to the base payment data; the bills count as payment data on their own.
 * Also builds a list of their ticket codes.
 */
package com.valviro.app.data;

import java.util.ArrayList;
import java.util.List;

public class PaymentDataUser extends PaymentDataBase {

    private List<UIEuroVIPSBill> euroVIPSBills = new ArrayList<>();

    public List<UIEuroVIPSBill> getEuroVIPSBills() {
        return euroVIPSBills;
    }

    public void setEuroVIPSBills(List<UIEuroVIPSBill> euroVIPSBills) {
        this.euroVIPSBills = euroVIPSBills;
    }

    /**
     * Returns a new list in bill order, which is empty when the bill list is null. A null bill
     * inside the list makes this throw.
     */
    public List<String> getEuroVIPSBillsIds() {
        List<String> euroVIPSBillsIds = new ArrayList<>();

        if (euroVIPSBills != null) {
            for (UIEuroVIPSBill euroVIPSBill : euroVIPSBills) {
                euroVIPSBillsIds.add(euroVIPSBill.getTicketCode());
            }
        }

        return euroVIPSBillsIds;
    }

    /**
     * For PAYANDGO, bills with no method chosen pass, and bills with a valid method also need
     * money. For other sections, the presence of any bills is enough.
     */
    @Override
    public boolean hasData(PaymentSectionType paymentSectionType) {
        if (paymentSectionType == PaymentSectionType.PAYANDGO) {

            if (hasEurovips() && getPayTotalData().getPaymentTicketType() == PaymentTicketType.NONE) {
                return true;
            }
            if (hasEurovips() && getPayTotalData().isAnyValidPaymentMethod() && !getPayTotalData().hasMoneySelected() ){
                return false;
            }
            if (hasEurovips() && getPayTotalData().isAnyValidPaymentMethod() && getPayTotalData().hasMoneySelected() ){
                return true;
            }

            return super.hasData(paymentSectionType);
        }

        return super.hasData(paymentSectionType) || euroVIPSBills == null || !euroVIPSBills.isEmpty();
    }

    /**
     * A null list counts as having bills, as does any non-empty list; only an empty list gives
     * false.
     */
    public boolean hasEurovips() {
        return euroVIPSBills == null || !euroVIPSBills.isEmpty();
    }
}
