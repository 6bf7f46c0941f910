/*
 * Gson-mapped prepaid card data: a balance Amount, an expiry date kept as an unparsed string, and
 * a recharge value.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class PrepaidCard {

    private static final int DEFAULT_RECHARGE_VALUE = 50;

    @SerializedName("balance")
    private Amount balance;
    @SerializedName("expiratedDate")
    private String expiratedDate;
    /**
     * The class has an implicit no-argument constructor that Gson uses, so this initializer runs.
     * The value stays 50 when the JSON has no rechargeLogin key.
     */
    @SerializedName("rechargeLogin")
    private int rechargeLogin = DEFAULT_RECHARGE_VALUE;

    public Amount getBalance() {
        return balance;
    }

    public String getExpiratedDate() {
        return expiratedDate;
    }

    public void setExpiratedDate(String expiratedDate) {
        this.expiratedDate = expiratedDate;
    }

    public void setBalance(Amount balance) {
        this.balance = balance;
    }

    public int getRechargeLogin() {
        return rechargeLogin;
    }

    public void setRechargeLogin(int rechargeLogin) {
        this.rechargeLogin = rechargeLogin;
    }
}
