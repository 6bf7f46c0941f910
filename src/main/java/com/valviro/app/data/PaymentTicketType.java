/*
 * Lists the payment methods, each with a one-character prefix returned by getPrefix. NONE marks
 * that no method has been chosen.
 */
package com.valviro.app.data;

public enum PaymentTicketType {

    PREPAID('@'),
    ONECLICK('#'),
    EMPLOYEFEE('$'),
    NONE('~'),
    CREDITCARD('=');

    private char code;

    private PaymentTicketType(char code){
        this.code = code;
    }

    public char getPrefix(){
        return code;
    }
}
