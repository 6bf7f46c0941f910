/*
 * Fluent builder that collects payment option flags and a prepaid card balance, then freezes them
 * into a PaymentConfigurator$Config. configure sets the starting state, the setters each update
 * one field and return the same builder for chaining, and build copies the current values. Calls
 * to setPrepaidCardBalance also switch the prepaid card option on or off, so its position in a
 * chain matters relative to configure.
 */
package com.valviro.app.ui.payments_base;

import com.torravio.valviro.core.utils.TextUtils;

import java.math.BigDecimal;

public class PaymentConfigurator {

    private boolean totalData = false;
    private boolean totalPendingData = false;
    private boolean eurovipsBills = false;
    private boolean promotions = false;
    private boolean foodTicket = false;
    private boolean employeeFee = false;
    private boolean oneClick = false;
    private boolean prepaidCard = false;
    private boolean creditCard = false;
    /**
     * The only flag with no setter: it is fixed by the value passed to configure.
     */
    private final boolean external;

    /**
     * Stays null until setPrepaidCardBalance is called, and build passes it on as is.
     */
    private String prepaidCardBalance;

    /**
     * The single enabled value seeds four fields: creditCard, prepaidCard, oneClick and external.
     * Every other flag starts false. Of these, only external cannot be changed afterwards.
     */
    private PaymentConfigurator(boolean enabled) {
        this.creditCard = enabled;
        this.prepaidCard = enabled;
        this.oneClick = enabled;
        external = enabled;
    }

    public static PaymentConfigurator configure(boolean enabled) {
        return new PaymentConfigurator(enabled);
    }

    public PaymentConfigurator setEurovipsBills(boolean eurovipsBills) {
        this.eurovipsBills = eurovipsBills;
        return this;
    }

    public PaymentConfigurator setTotalData(boolean totalData) {
        this.totalData = totalData;
        return this;
    }

    public PaymentConfigurator setTotalPendingData(boolean totalPendingData) {
        this.totalPendingData = totalPendingData;
        return this;
    }

    public PaymentConfigurator setPromotions(boolean promotions) {
        this.promotions = promotions;
        return this;
    }

    public PaymentConfigurator setFoodTicket(boolean foodTicket) {
        this.foodTicket = foodTicket;
        return this;
    }

    public PaymentConfigurator setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
        return this;
    }

    public PaymentConfigurator setCreditCard(boolean creditCard) {
        this.creditCard = creditCard;
        return this;
    }

    public PaymentConfigurator setEmployeeFee(boolean employeeFee) {
        this.employeeFee = employeeFee;
        return this;
    }

    /**
     * Copies the builder's current values, so the builder can keep being changed and built again
     * without affecting earlier Config objects. The arguments must follow Config's constructor
     * order, where the balance comes before totalData.
     */
    public PaymentConfigurator$Config build() {
        return new PaymentConfigurator$Config(oneClick, eurovipsBills, promotions, foodTicket, employeeFee, prepaidCard,
                creditCard, external, prepaidCardBalance, totalData, totalPendingData);
    }

    public String getPrepaidCardBalance() {
        return prepaidCardBalance;
    }

    /**
     * The prepaid card option is enabled exactly when the text is non-empty, and this overrides
     * whatever configure set. An empty input stores "0" with prepaidCard false. Text that
     * BigDecimal cannot parse throws NumberFormatException, leaving both fields unchanged.
     */
    public PaymentConfigurator setPrepaidCardBalance(String prepaidCardBalance) {
        boolean activatePaymentType = !TextUtils.isEmpty(prepaidCardBalance);

        // A decimal part after a comma or a dot is dropped, so "12,50" and "12.50" are stored
        // as "12".
        int finalPrepaidCardBalance = activatePaymentType
                ? new BigDecimal(prepaidCardBalance.replace(',', '.')).intValue() : 0;
        // Clamps negative balances to zero. For example, "-3,7" parses to -3.7, intValue truncates
        // it to -3, and the stored value is "0".
        finalPrepaidCardBalance = Math.max(0, finalPrepaidCardBalance);
        this.prepaidCardBalance = String.valueOf(finalPrepaidCardBalance);
        this.prepaidCard = activatePaymentType;

        return this;
    }
}
