/*
 * Declares a single accessor for the country string currently chosen.
 */
package com.valviro.app.ui.authentication.register.registertype.country;

public interface CountryCodeView {

   String getCountrySelected();
}
