/*
 * Declares access to string resources by integer id and to province and street-option data, each
 * offered both as objects and as plain string value arrays.
 */
package com.torravio.valviro.core.data.dataaccess;

import com.torravio.valviro.core.data.Province;
import com.torravio.valviro.core.data.StreetOptionsHolder;

public interface ResourcesAccess {

    String getString(int resourceId);

    String[] getStringArray(int resourceId);

    Province[] getProvinces();

    String[] getProvincesValues();

    StreetOptionsHolder getStreetOptions();

    String[] getStreetOptionsValues();

}
