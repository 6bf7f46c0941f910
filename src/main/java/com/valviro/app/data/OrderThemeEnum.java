package com.valviro.app.data;

import com.valviro.app.R;

/**
 * Order-screen styling for each brand, looked up by the brand's code.
 */
public enum OrderThemeEnum {

    /**
     * Column order is brand code, theme, action bar, text colour, title, dialog theme. Two entries
     * may share a resource id.
     */
    THEME_VIPS(BasicBrand.VIPS.getCode(),2131886163,2131230734,R.color.vips_primary,
        2131821761,2131886398),
    THEME_STARBUCKS(BasicBrand.STARBUCKS_SPAIN.getCode(),2131886179,2131230733,
      R.color.starbucks_primary,2131821760,2131886397),
    THEME_GINOS(BasicBrand.GINOS.getCode(),2131886176,2131230730,R.color.ginos_primary,
      2131821759,2131886394),
    THEME_FRIDAYS(BasicBrand.FRIDAYS.getCode(),2131886175,2131230733,R.color.fridays_primary,
      2131821758,2131886397),
    THEME_WOK(BasicBrand.WOK.getCode(),2131886169,2131230737,R.color.wok_primary,
      2131821764,2131886092),
    THEME_WAGAMAMA(BasicBrand.WAGAMAMA.getCode(),2131886168,2131230736,
      R.color.wagamama_primary,2131821763,2131886397),
    THEME_VIPSMART(BasicBrand.VIPSMART.getCode(),2131886165,2131230735,
      R.color.vipsmart_primary,2131821762,2131886398);

    private final String code;
    private final int themeId;
    private final int actionbarResId;
    private final int titleResId;
    private final int textColorResId;
    private final int dialogThemeId;

    /**
     * The fourth argument is stored as textColorResId and the fifth as titleResId, so the table
     * must keep this column order.
     */
    private OrderThemeEnum(String code, int themeId, int actionbarResId, int colorResId, int titleResId, int dialogThemeId){
        this.code = code;
        this.themeId = themeId;
        this.actionbarResId = actionbarResId;
        this.textColorResId = colorResId;
        this.titleResId = titleResId;
        this.dialogThemeId = dialogThemeId;
    }

    /**
     * Entries are checked in declaration order and the first match wins. An unmatched code falls
     * back to THEME_VIPS rather than failing.
     */
    public static OrderThemeEnum fromCode(String code){
        for (OrderThemeEnum ote: OrderThemeEnum.values()){
            if (ote.getCode().equals(code)) return ote;
        }
        return OrderThemeEnum.THEME_VIPS;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getCode() {
        return code;
    }

    public int getActionbarResId() {
        return actionbarResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public int getDialogThemeId() {
        return dialogThemeId;
    }
}
