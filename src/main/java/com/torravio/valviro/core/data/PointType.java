/*
 * Plain enumeration of three point kinds, with no codes or extra data attached.
 */
package com.torravio.valviro.core.data;

public enum PointType {

    UNIT, RESERVATION, PROMOTION;
}
