/*
 * Holds one snapshot of the payment options that a payment screen should offer, as produced by
 * PaymentConfigurator.build. Each flag is fixed at construction and read through its own accessor.
 * The prepaid card balance is the only mutable state: reading it can rewrite the stored text in
 * place.
 */
package com.valviro.app.ui.payments_base;

import com.torravio.valviro.core.utils.TextUtils;

public final class PaymentConfigurator$Config {

    private final boolean oneClick;
    private final boolean eurovipsBills;
    private final boolean promotions;
    private final boolean foodTicket;
    private final boolean employeeFee;
    private final boolean prepaidCard;
    private final boolean creditCard;
    private final boolean external;
    private final boolean totalData;
    private final boolean totalPendingData;

    /**
     * Left non-final because getPrepaidCardBalance writes its normalised text back here. It may be
     * null when the builder's balance setter was never called.
     */
    private String prepaidCardBalance;

    /**
     * The balance argument sits between external and totalData rather than at the end, so callers
     * must pass arguments in exactly this positional order. Two swapped booleans would still
     * compile.
     */
    public PaymentConfigurator$Config(boolean oneClick, boolean eurovipsBills, boolean promotions, boolean foodTicket,
                                      boolean employeeFee, boolean prepaidCard, boolean creditCard, boolean external,
                                      String prepaidCardBalance, boolean totalData, boolean totalPendingData) {
        this.oneClick = oneClick;
        this.eurovipsBills = eurovipsBills;
        this.promotions = promotions;
        this.foodTicket = foodTicket;
        this.employeeFee = employeeFee;
        this.prepaidCard = prepaidCard;
        this.creditCard = creditCard;
        this.external = external;
        this.prepaidCardBalance = prepaidCardBalance;
        this.totalData = totalData;
        this.totalPendingData = totalPendingData;
    }

    public boolean hasCreditCard() {
        return creditCard;
    }

    public boolean hasEurovipsBills() {
        return eurovipsBills;
    }

    public boolean hasPromotions() {
        return promotions;
    }

    public boolean hasFoodTicket() {
        return foodTicket;
    }

    public boolean hasTotalData() {
        return totalData;
    }

    public boolean hasTotalPendingData() {
        return totalPendingData;
    }

    public boolean hasEmployeeFee() {
        return employeeFee;
    }

    public boolean hasOneClick() {
        return oneClick;
    }

    public boolean hasPrepaidCard() {
        return prepaidCard;
    }

    public boolean isExternal() {
        return external;
    }

    /**
     * Commas become dots, and the result is stored back, so later calls see the already-normalised
     * text. For example, "12,50" is returned as "12.50". When TextUtils.isEmpty reports the value
     * as empty, it is returned unchanged.
     */
    public String getPrepaidCardBalance() {
        if (!TextUtils.isEmpty(prepaidCardBalance)) {
            prepaidCardBalance = prepaidCardBalance.replace(",", ".");
        }
        return prepaidCardBalance;
    }
}
