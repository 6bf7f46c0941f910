/*
 * Names three field views: two for login and one for register street options.
 */
package com.torravio.valviro.core.data.fields;

public enum FieldViewType {

    LOGIN_FIELDVIEW_USERNAME,
    LOGIN_FIELDVIEW_PASSWORD,
    REGISTER_FIELDVIEW_STREET_OPTIONS,

}
