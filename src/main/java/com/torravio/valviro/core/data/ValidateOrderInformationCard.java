/*
 * Holds an error code and a description as two plain strings, shaped like ValidateOrderError but
 * as a separate type. Both start null.
 */
package com.torravio.valviro.core.data;

public class ValidateOrderInformationCard {

    private String errorCode;
    private String description;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
