/*
 * Maps each brand code to the resource ids the order screens use for styling: activity theme,
 * action bar background, primary color, title string and dialog theme. Callers look up a constant
 * with fromCode and read the ids through the getters. Every field is final and is set once per
 * constant.
 */
package com.valviro.app.data;

import com.valviro.app.R;

public enum OrderThemeEnum {

    THEME_VIPS(BasicBrand.VIPS.getCode(),R.style.OrderTheme_Vips,
      R.drawable.actionbar_background,
      R.color.vips_primary,R.string.order_title,R.style.OrderDialogTheme_Vips),
    THEME_STARBUCKS(BasicBrand.STARBUCKS_SPAIN.getCode(),R.style.OrderTheme_Starbucks,
      R.drawable.actionbar_background_starbucks,
      R.color.starbucks_primary,R.string.order_title_starbucks,R.style.OrderDialogTheme_Starbucks),
    THEME_GINOS(BasicBrand.GINOS.getCode(),R.style.OrderTheme_Ginos,
      R.drawable.actionbar_background_ginos,
      R.color.ginos_primary,R.string.order_title_ginos,R.style.OrderDialogTheme_Ginos),
    /**
     * This constant reuses the previous constant's action bar background and dialog theme; only
     * its theme, color and title are its own.
     */
    THEME_FRIDAYS(BasicBrand.FRIDAYS.getCode(),R.style.OrderTheme_Fridays,
      R.drawable.actionbar_background_starbucks,
      R.color.fridays_primary,R.string.order_title_fridays,R.style.OrderDialogTheme_Starbucks),
    THEME_WOK(BasicBrand.WOK.getCode(),R.style.OrderTheme_Wok,
      R.drawable.actionbar_background_wok,
      R.color.wok_primary,R.string.order_title_wok,R.style.OrderDialogTheme_Wok),
    /**
     * This constant also takes its dialog theme from another constant; its theme, action bar
     * background, color and title are its own.
     */
    THEME_WAGAMAMA(BasicBrand.WAGAMAMA.getCode(),R.style.OrderTheme_Wagamama,
      R.drawable.actionbar_background_wagamama_wok,
      R.color.wagamama_primary,R.string.order_title_wagamama,R.style.OrderDialogTheme_Starbucks),
    /**
     * This constant shares the first constant's dialog theme.
     */
    THEME_VIPSMART(BasicBrand.VIPSMART.getCode(),R.style.OrderTheme_Vipsmart,
      R.drawable.actionbar_background_vipsmart,
      R.color.vipsmart_primary,R.string.order_title_vipsmart,R.style.OrderDialogTheme_Vips);

    private final String code;
    private final int themeId;
    private final int actionbarResId;
    private final int titleResId;
    private final int textColorResId;
    private final int dialogThemeId;

    /**
     * The arguments arrive as color and then title, and are stored in textColorResId and
     * titleResId. Every constant lists them in that same color-then-title order, so a new constant
     * must keep that order or the two ids end up swapped.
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
     * Searches in declaration order, so if two constants had equal codes the first would win. A
     * code that matches no constant falls back to THEME_VIPS, so this method never returns null.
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
