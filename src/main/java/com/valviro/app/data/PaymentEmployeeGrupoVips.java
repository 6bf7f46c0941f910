/*
 * Subclass of PayTotalData that adds no fields or behaviour; its constructors only forward to the
 * parent's.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.Amount;

public class PaymentEmployeeGrupoVips extends PayTotalData {
    public PaymentEmployeeGrupoVips() {
    }

    public PaymentEmployeeGrupoVips(Amount total, boolean payAll) {
        super(total, payAll);
    }
}
