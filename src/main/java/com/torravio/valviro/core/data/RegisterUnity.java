package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.TextUtils;

public class RegisterUnity {

    private String id;
    private String localeName;
    private String localeAddress;

    public RegisterUnity() {

    }

    public RegisterUnity(String id, String localeName, String localeAddress) {
        this.id = id;
        this.localeName = localeName;
        this.localeAddress = localeAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocaleName() {
        return localeName;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public String getLocaleAddress() {
        return localeAddress;
    }

    public void setLocaleAddress(String localeAddress) {
        this.localeAddress = localeAddress;
    }

    /**
     * Example: "Centro" with address "Calle 1" gives "Centro, Calle 1". The address is appended
     * only when the name is non-null and the address is non-null and accepted by
     * TextUtils.iscorrectTexts. Otherwise the name alone is
     * returned, even if it is null.
     */
    @Override
    public String toString() {
        String localeLabel = localeName;
        if(localeLabel != null && localeAddress != null && TextUtils.iscorrectTexts(localeAddress))
            localeLabel = localeLabel.concat(", " + localeAddress);
        return localeLabel;
    }
}
