/*
 * Holds an employee card balance read from JSON: employeeAmount plus employeeLastDate and
 * employeeLastAmount, with keys that match the field names.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

public class ServerUserEmployeeCardBalance {

    @SerializedName("employeeAmount") private Amount employeeAmount;
    /**
     * The date stays the raw String as received; nothing here parses or checks its format, so
     * callers must parse it themselves.
     */
    @SerializedName("employeeLastDate") private String employeeLastDate;
    @SerializedName("employeeLastAmount") private Amount employeeLastAmount;

    public Amount getEmployeeAmount() {
        return employeeAmount;
    }

    public void setEmployeeAmount(Amount employeeAmount) {
        this.employeeAmount = employeeAmount;
    }

    public String getEmployeeLastDate() {
        return employeeLastDate;
    }

    public void setEmployeeLastDate(String employeeLastDate) {
        this.employeeLastDate = employeeLastDate;
    }

    public Amount getEmployeeLastAmount() {
        return employeeLastAmount;
    }

    public void setEmployeeLastAmount(Amount employeeLastAmount) {
        this.employeeLastAmount = employeeLastAmount;
    }

}
