package com.torravio.valviro.core.data.constants;

/**
 * Holds the limit for how often the forced update dialog is shown.
 */
public class UpdateConstants {
    //Maximum actions to show force update
    public static final int MAX_SHOW_UPDATE_DIALOG = 3;
}
