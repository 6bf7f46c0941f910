/*
 * Holds the texts for a payment result popup. The result text is given at construction and can be
 * replaced later. The accept and negative button labels start null until their setters are called.
 */
package com.torravio.valviro.core.data;

public class PaymentPopupDetail {

    private String buttonAccept;
    private String buttonNegative;
    private String resultText;

    public PaymentPopupDetail(String resultText) {
        this.resultText = resultText;
    }

    public void setButtonAccept(String buttonAccept) {
        this.buttonAccept = buttonAccept;
    }

    public String getButtonAccept() {
        return buttonAccept;
    }

    public void setButtonNegative(String buttonNegative) {
        this.buttonNegative = buttonNegative;
    }

    public String getButtonNegative() {
        return buttonNegative;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }
}
