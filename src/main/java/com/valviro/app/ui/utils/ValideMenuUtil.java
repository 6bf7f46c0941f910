/*
 * Flags a menu code as an employee menu when it contains "99" anywhere, ignoring case, so "A99"
 * matches and "9" does not; a null code throws.
 */
package com.valviro.app.ui.utils;

public class ValideMenuUtil {

    public static final String MENU_CODE_EMPLOYEE = "99";

    public static boolean isMenuEmployee(String menuCode) {
        return menuCode.toLowerCase().contains(MENU_CODE_EMPLOYEE.toLowerCase());
    }
}
