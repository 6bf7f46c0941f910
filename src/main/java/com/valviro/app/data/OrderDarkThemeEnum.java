/*
 * Holds, for each brand code, the Android resource ids of a dark dialog style, an action-bar
 * background drawable, a text colour, a title string and an overlay style. fromCode turns a code
 * into its bundle and falls back to the VIPS bundle.
 */
package com.valviro.app.data;

import com.valviro.app.R;

public enum OrderDarkThemeEnum {

    //id + res id
    THEME_VIPS(BasicBrand.VIPS.getCode(), R.style.BasicDialogDarkTheme_Vips, R.drawable.actionbar_background, R.color.ctw_text_color, R.string.order_title, R.style.ThemeDarkOverlay_Vips),
    THEME_STARBUCKS(BasicBrand.STARBUCKS_SPAIN.getCode(), R.style.BasicDialogDarkTheme_Starbucks, R.drawable.actionbar_background_starbucks,
            R.color.text_color_starbucks, R.string.order_title_starbucks, R.style.ThemeDarkOverlay_Starbucks),
    THEME_GINOS(BasicBrand.GINOS.getCode(), R.style.BasicDialogDarkTheme_Ginos, R.drawable.actionbar_background_ginos, R.color.text_color_ginos,
            R.string.order_title_ginos, R.style.ThemeDarkOverlay_Ginos),
    /**
     * Several brands share resources. This one and WAGAMAMA reuse the Starbucks overlay style,
     * this one also uses the Starbucks action-bar drawable, and VIPSMART reuses the Vips overlay.
     */
    THEME_FRIDAYS(BasicBrand.FRIDAYS.getCode(), R.style.BasicDialogDarkTheme_Fridays, R.drawable.actionbar_background_starbucks, R.color.fixed_white,
            R.string.order_title_fridays, R.style.ThemeDarkOverlay_Starbucks),
    THEME_WOK(BasicBrand.WOK.getCode(), R.style.BasicDialogDarkTheme_Wok, R.drawable.actionbar_background_wok, R.color.fixed_white,
            R.string.order_title_wok, R.style.ThemeDarkOverlay_Wok),
    THEME_WAGAMAMA(BasicBrand.WAGAMAMA.getCode(), R.style.BasicDialogDarkTheme_Wagamama, R.drawable.actionbar_background_wagamama_wok, R.color.fixed_white,
            R.string.order_title_wagamama, R.style.ThemeDarkOverlay_Starbucks),
    THEME_VIPSMART(BasicBrand.VIPSMART.getCode(), R.style.BasicDialogDarkTheme_Vipsmart, R.drawable.actionbar_background_vipsmart, R.color.ctw_text_color_vipsmart,
            R.string.order_title_vipsmart, R.style.ThemeDarkOverlay_Vips);


    private final String code;
    private final int themeId;

    private final int actionbarResId;
    private final int titleResId;
    private final int textColorResId;
    private final int dialogThemeId;


    /**
     * Arguments come in the order code, theme, action bar, text colour, title, dialog theme, which
     * differs from the field order, where title comes before text colour. A constant that swaps
     * the string and colour ids would end up serving a colour id as its title and a string id as
     * its colour.
     */
    OrderDarkThemeEnum(String code, int themeId, int actionbarResId, int textColorResId, int titleResId, int dialogThemeId) {
        this.code = code;
        this.themeId = themeId;
        this.actionbarResId = actionbarResId;
        this.textColorResId = textColorResId;
        this.titleResId = titleResId;
        this.dialogThemeId = dialogThemeId;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument. An unmatched code gets the fallback rather than null, so the result is never null.
     */
    public static OrderDarkThemeEnum fromCode(String code) {
        for (OrderDarkThemeEnum orderDarkThemeEnum : OrderDarkThemeEnum.values()) {
            if (orderDarkThemeEnum.getCode().equals(code)) {
                return orderDarkThemeEnum;
            }
        }
        return THEME_VIPS;  //por defecto VIPS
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
