/*
 * Activity kinds for a prepaid card movement. Each pairs an integer code with a sign flag read
 * through isPositive, and fromCode turns a received code back into a constant.
 */
package com.torravio.valviro.core.data;

public enum PrepaidCardActivityType {
    RECARGA_SALDO(1, true),
    BONO_SALDO(2, true),
    ANULACION_TARJETA(3, false),
    CARGO_EN_SALDO(4, false),
    CONSUMO_EN_TPV(5, false),
    PAGO_CON_MODEDERO(6, false),
    CANCELACION_PAGO_MONEDERO(7, true),
    RECARGA_BONO(8, true),
    RECARGA_EMPLEADO(9, true),
    CANCELACION_POR_TRASPASO_A_SOCIO(10, false),
    ABONO_POR_TRASPASO_A_SOCIO(11, true),
    CANCELACION_SALDO_EMPLEADO(12, false);

    private boolean isPositive;
    /**
     * fromCode matches literal values rather than reading this field. If a constant's code
     * changes, the switch must change with it.
     */
    private int code;

    PrepaidCardActivityType(int code, boolean isPositive){
        this.isPositive = isPositive;
        this.code = code;
    }

    /**
     * Codes 2 to 12 map to their own constants. Code 1 and every unlisted code, such as 0, 13 or a
     * negative, fall to the default RECARGA_SALDO. An unrecognised code is therefore reported as
     * positive.
     */
    public static PrepaidCardActivityType fromCode(int code) {
        switch (code) {
            case 2:
                return BONO_SALDO;
            case 3:
                return ANULACION_TARJETA;
            case 4:
                return CARGO_EN_SALDO;
            case 5:
                return CONSUMO_EN_TPV;
            case 6:
                return PAGO_CON_MODEDERO;
            case 7:
                return CANCELACION_PAGO_MONEDERO;
            case 8:
                return RECARGA_BONO;
            case 9:
                return RECARGA_EMPLEADO;
            case 10:
                return CANCELACION_POR_TRASPASO_A_SOCIO;
            case 11:
                return ABONO_POR_TRASPASO_A_SOCIO;
            case 12:
                return CANCELACION_SALDO_EMPLEADO;
            default:
                return RECARGA_SALDO;
        }
    }

    public boolean isPositive() {
        return isPositive;
    }
}
