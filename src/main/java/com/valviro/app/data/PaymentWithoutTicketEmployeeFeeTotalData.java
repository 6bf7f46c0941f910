/*
 * Subclass of PayTotalData with no additions; both constructors defer to the parent, which leaves
 * the method as NONE.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.Amount;

public class PaymentWithoutTicketEmployeeFeeTotalData extends PayTotalData {

    public PaymentWithoutTicketEmployeeFeeTotalData() {

    }

    public PaymentWithoutTicketEmployeeFeeTotalData(Amount total, boolean payAll) {
        super(total, payAll);
    }
}
