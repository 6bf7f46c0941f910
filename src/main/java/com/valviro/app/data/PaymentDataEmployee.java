/*
 * Adds an employee ticket flag, an employee ticket amount and an employee fee record to the base
 * payment data. The ticket flag counts as both payment data and an external payment.
 * hasEmployeeFee needs enough data for the section plus the EMPLOYEFEE method on the inherited
 * PayTotalData.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.Amount;

public class PaymentDataEmployee extends PaymentDataBase {

    private boolean employeeTicket;
    private Amount employeeTicketAmount = Amount.ZERO;

    /**
     * This record is separate from the inherited PayTotalData. hasEmployeeFee and hasData read
     * only the inherited one, not this one.
     */
    private PaymentEmployeeGrupoVips employeeFee = new PaymentEmployeeGrupoVips();

    public boolean hasEmployeeFee(PaymentSectionType paymentSectionType){
        PayTotalData pt=  getPayTotalData();
        return pt.hasData(paymentSectionType) && (pt.getPaymentTicketType() == PaymentTicketType.EMPLOYEFEE);
    }

    public PaymentEmployeeGrupoVips getEmployeeFee() {
        return employeeFee;
    }

    public void setEmployeeFee(PaymentEmployeeGrupoVips employeeFee) {
        this.employeeFee = employeeFee;
    }

    @Override
    public boolean hasExternalPayment(PaymentSectionType paymentSectionType) {
        // The ticket flag alone makes this true, whatever method is chosen.
        return super.hasExternalPayment(paymentSectionType) || employeeTicket;
    }

    public boolean isEmployeeTicket() {
        return employeeTicket;
    }

    public void setEmployeeTicket(boolean employeeTicket) {
        this.employeeTicket = employeeTicket;
    }

    public Amount getEmployeeTicketAmount() {
        return employeeTicketAmount;
    }

    public void setEmployeeTicketAmount(Amount employeeTicketAmount) {
        this.employeeTicketAmount = employeeTicketAmount;
    }

    @Override
    public boolean hasData(PaymentSectionType paymentSectionType) {
        // A ticket with no method chosen passes; with a method chosen it also needs money.
        // Example: ticket set, CREDITCARD chosen, zero total and payAll false gives false. Without
        // the ticket, every path falls through to the base rule.
        if (paymentSectionType == PaymentSectionType.PAYANDGO) {

            if (employeeTicket && !hasAnyPaymentMethodSelected()) {
                return true;
            }
            if (employeeTicket && hasAnyPaymentMethodSelected() && !hasMoney() ){
                return false;
            }

            if (employeeTicket && hasAnyPaymentMethodSelected() && hasMoney()){
                return true;
            }

            return super.hasData(paymentSectionType) || employeeTicket;
        }

        return super.hasData(paymentSectionType) || employeeTicket;
    }
}
