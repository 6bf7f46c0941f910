/*
 * Holds the two-letter country code strings for Spain and Portugal.
 */
package com.torravio.valviro.core.data.constants.country;

public class CountryConstants {

    public final static String SPAIN_COUNTRY_CODE = "es";
    public final static String PORTUGAL_COUNTRY_CODE = "pt";

}
