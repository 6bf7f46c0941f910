/*
 * Keeps a birth date both as a Date and as a string, and derives each form from the other through
 * DateUtils. The string constructor stores anything only when TextUtils accepts the text;
 * otherwise both fields stay null.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.io.Serializable;
import java.util.Date;

public class BornDateuser implements Serializable {

    private Date bornDate;
    private String birth;

    public BornDateuser(String bornDate) {
        if (TextUtils.iscorrectTexts(bornDate)) {
            this.bornDate = DateUtils.getDateToServerFormat(bornDate);
            this.birth = bornDate;
        }

    }

    public BornDateuser(Date bornDate) {
        this.bornDate = bornDate;
        this.birth = getBirthFromServer();
    }

    /**
     * When no Date is held, this parses birth and caches the result, so later calls skip the
     * parse.
     */
    public Date getBornDate() {
        if (this.bornDate == null) {
            this.bornDate = DateUtils.getDateToServerFormat(this.birth);
        }

        return bornDate;
    }

    public void setBornDate(Date bornDate) {
        this.bornDate = bornDate;
    }

    public String getBornDateString() {
        return DateUtils.getStringFromDate(this.bornDate);
    }

    @Override
    public String toString() {
        return this.getBornDateString();
    }

    public String getBirthFromServer() {
        if (bornDate != null) {
            return DateUtils.getStringDateToServer(bornDate);
        }
        return null;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    /**
     * Rewrites birth in server format or in display format. Both are taken from the bornDate field
     * directly, not from the lazy getter, so an unparsed birth is not used.
     */
    public void setBirthDateStringFormat(boolean withServerFormat) {
        if (withServerFormat) {
            setBirth(getBirthFromServer());
        } else {
            setBirth(getBornDateString());
        }
    }
}
