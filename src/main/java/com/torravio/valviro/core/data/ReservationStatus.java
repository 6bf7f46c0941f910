/*
 * Maps the lowercase status strings used in reservation data to three statuses.
 */
package com.torravio.valviro.core.data;

public enum  ReservationStatus {
    RESERVED("reserved"),
    CANCELED("canceled"),
    EXPIRED("expired");

    private String value;

    ReservationStatus(String text) {
        this.value = text;
    }

    /**
     * Exact, case-sensitive match on the stored text; an unknown value or null returns null rather
     * than throwing.
     */
    public static ReservationStatus fromValue(String text) {
        for (ReservationStatus status : ReservationStatus.values()) {
            if (status.value.equals(text)) {
                return status;
            }
        }
        return null;
    }

    public String getValue() {
        return this.value;
    }
}
