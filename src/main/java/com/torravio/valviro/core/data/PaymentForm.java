/*
 * Wraps a single HTML form string, given at construction and replaceable through its setter.
 */
package com.torravio.valviro.core.data;

public class PaymentForm {

    private String htmlForm;

    public PaymentForm(String htmlForm) {
        this.htmlForm = htmlForm;
    }

    public String getHtmlForm() {
        return htmlForm;
    }

    public void setHtmlForm(String htmlForm) {
        this.htmlForm = htmlForm;
    }
}
