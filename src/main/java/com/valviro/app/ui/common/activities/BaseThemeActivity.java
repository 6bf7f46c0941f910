/*
 * Chooses and applies the activity theme from the injected SessionTheme, and offers helpers that
 * map users, card types and colors to style resources. onCreate calls initTheme, which records a
 * theme id in the shared SessionTheme and then applies it. Subclasses steer that choice by
 * overriding getThemeResourceId, isForcedUseCardTypeTheme and isDarkThemeEnabled. The chosen id is
 * read back later through getThemeIdUsed, so other code sees the same value the window was themed
 * with. sessionTheme must be injected before onCreate runs, because initTheme reads it there.
 */
package com.valviro.app.ui.common.activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.valviro.app.R;
import com.valviro.app.data.VIPSThemeEnum;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.domain.SessionTheme;

import javax.inject.Inject;

public abstract class BaseThemeActivity extends AnalyticsActivity{

    public static final String THEME_ARG = "theme";

    @Inject
    SessionTheme sessionTheme;

    @Override protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after the superclass onCreate, so the theme is set before a subclass that
        // calls super first inflates its views.
        initTheme();
    }

    public void initTheme() {
        int preferenceTheme;
        // A stored preference ordinal that maps to no VIPSThemeEnum value leaves preferenceTheme
        // at -1, which below means no usable user preference.
        VIPSThemeEnum vipsTheme = VIPSThemeEnum.fromOrdinal(sessionTheme.getUserThemePreference());
        if (vipsTheme != null) {
            preferenceTheme = vipsTheme.getThemeId();
        } else {
            preferenceTheme = -1;
        }

        // The subclass's own id is stored first, and the base version returns -1; the fallback
        // below runs only when the session then reports no id set.
        sessionTheme.setThemeIdUsed(getThemeResourceId());
        //In case we don't have theme definition from getThemeResourceId(), like DialogFragments or untouched Activities
        if (!sessionTheme.hasThemeIdUsed()) {
            //Simply read it from our userPreferences
            if (!isForcedUseCardTypeTheme() && preferenceTheme != -1) {
                // Reached only when the subclass does not force card-type theming and the stored
                // preference maps to a theme.
                sessionTheme.setThemeIdUsed(preferenceTheme);
            } else {
                // Otherwise the theme comes from card type and user type; for example, a
                // non-employee GOLD card gives Theme_Gold.
                sessionTheme.setThemeIdUsed(getThemeFromCardType(CardTypeEnum.fromCardType(sessionTheme.getCardType()), UserType.fromCode(sessionTheme.getUserType())));
            }
        }

        // Applied after the session has been updated, so getThemeIdUsed and the window agree.
        setTheme(sessionTheme.getThemeIdUsed());
    }

    /**
     * Get the lt version of the theme for the given main color
     *
     * @param colorMain color resource id or color value
     * @return the lt theme resource id
     */
    public int getLightTheme(int colorMain) {
        Log.i("", "COLOR MAIN: " + Integer.toHexString(colorMain));
        // Each branch accepts either a color resource id or the resolved color value, so
        // R.color.color_primary_gold and its getColor result both give Theme_Light_Gold. The first
        // match wins, and any unknown color falls back to the classic light theme.
        if (colorMain == R.color.color_primary || colorMain == getResources().getColor(R.color.color_primary)){
            return R.style.Theme_Light_Classic;
        } else if (colorMain == R.color.color_primary_employee || colorMain == getResources().getColor(R.color.color_primary_employee)){
            return R.style.Theme_Light_Employee;
        } else if (colorMain == R.color.starbucks_primary || colorMain == getResources().getColor(R.color.starbucks_primary)){
            return R.style.Theme_Light_Starbucks;
        } else if (colorMain == R.color.vips_primary || colorMain == getResources().getColor(R.color.vips_primary)){
            return R.style.Theme_Light_Vips;
        } else if (colorMain == R.color.fridays_primary || colorMain == getResources().getColor(R.color.fridays_primary)){
            return R.style.Theme_Light_Fridays;
        } else if (colorMain == R.color.wagamama_primary || colorMain == getResources().getColor(R.color.wagamama_primary)){
            return R.style.Theme_Light_Wagamama;
        } else if (colorMain == R.color.vipsmart_primary || colorMain == getResources().getColor(R.color.vipsmart_primary)){
            return R.style.Theme_Light_Vipsmart;
        } else if (colorMain == R.color.wok_primary || colorMain == getResources().getColor(R.color.wok_primary)){
            return R.style.Theme_Light_Wok;
        } else if (colorMain == R.color.ginos_primary || colorMain == getResources().getColor(R.color.ginos_primary)){
            return R.style.Theme_Light_Ginos;
        } else if (colorMain == R.color.color_primary_gold || colorMain == getResources().getColor(R.color.color_primary_gold)){
            return R.style.Theme_Light_Gold;
        } else if (colorMain == R.color.color_primary_platinum || colorMain == getResources().getColor(R.color.color_primary_platinum)){
            return R.style.Theme_Light_Platinum;
        } else {
            return R.style.Theme_Light_Classic;
        }
    }

    public int getThemeResourceId() {
        // -1 means the activity names no theme of its own; subclasses return a style id to
        // override the preference and card-type choice in initTheme.
        return -1;
    }

    public boolean isForcedUseCardTypeTheme() {
        // Subclasses return true to ignore the user's preference and always theme by card type and
        // user type.
        return false;
    }

    public int getThemeFromCardType(CardTypeEnum cardType, UserType user) {
        int theme;
        // Employees always get Theme_Employee and return early, skipping the dark mapping. For
        // other users, GOLD and PLATINUM pick their own themes and any other card type gets
        // Theme_Classic.
        switch (user) {
            case EMPLOYEE:
                return R.style.Theme_Employee;
            default:
                switch (cardType) {
                    case GOLD:
                        theme = R.style.Theme_Gold;
                        break;
                    case PLATINUM:
                        theme = R.style.Theme_Platinum;
                        break;
                    default:
                        theme = R.style.Theme_Classic;
                }
                break;
        }

        // All three non-employee themes have dark variants in getDarkThemeFromNormal, so this
        // never yields -1; for example, PLATINUM with dark enabled gives Theme_Platinum_Dark.
        return isDarkThemeEnabled() ? getDarkThemeFromNormal(theme) : theme;
    }

    protected boolean isDarkThemeEnabled() {
        // Off in the base class; subclasses override it to switch card-type themes to their dark
        // variants.
        return false;
    }

    public VIPSThemeEnum getVipsThemeFromCardType() {
        CardTypeEnum cardType = CardTypeEnum.fromCardType(this.sessionTheme.getCardType());
        UserType user = UserType.fromCode(this.sessionTheme.getUserType());
        VIPSThemeEnum vipsTheme = VIPSThemeEnum.fromOrdinal(sessionTheme.getUserThemePreference());
        // Same priority as initTheme but without the forced-card-type check: a stored preference
        // wins, then employee status, then card type, with THEME_CLASSIC for any other card.
        if (vipsTheme == null) {
            switch (user) {
                case EMPLOYEE:
                    vipsTheme = VIPSThemeEnum.THEME_EMPLOYEE;
                    break;
                default:
                    assert cardType != null;
                    switch (cardType) {
                        case PLATINUM:
                            vipsTheme = VIPSThemeEnum.THEME_PLATINUM;
                            break;
                        case GOLD:
                            vipsTheme = VIPSThemeEnum.THEME_GOLD;
                            break;
                        default:
                            vipsTheme = VIPSThemeEnum.THEME_CLASSIC; //by default, we assume we were on normal theme
                    }
            }
        }
        return vipsTheme;
    }

    protected int getDarkSharedPreferenceTheme() {
        // Yields -1 when there is no stored preference or when the preference theme has no dark
        // variant, since -1 matches no style in getDarkThemeFromNormal.
        return getDarkThemeFromNormal(getSharedPreferenceTheme());
    }

    public int getSharedPreferenceTheme() {
        // -1 signals that the stored ordinal maps to no VIPSThemeEnum value.
        int preferenceTheme = -1;
        VIPSThemeEnum vipsTheme = VIPSThemeEnum.fromOrdinal(sessionTheme.getUserThemePreference());
        if (vipsTheme != null) {
            preferenceTheme = vipsTheme.getThemeId();
        }

        return preferenceTheme;
    }

    public int getThemeIdUsed() {
        return sessionTheme.getThemeIdUsed();
    }

    /**
     * @return true if the current user is an employee
     */
    public boolean isEmployeeUser() {
        boolean isEmployee = false;
        UserType userType = UserType.fromCode(sessionTheme.getUserType());

        // Only EMPLOYEE yields true; USER and any other user type leave the default false.
        switch (userType) {
            case EMPLOYEE:
                isEmployee = true;
                break;
            case USER:
                isEmployee = false;
                break;
        }

        return isEmployee;
    }


    /**
     * @return the userType
     */
    public UserType getUserType () {
        return UserType.fromCode(sessionTheme.getUserType());
    }


    public void setNavigationBarColor(int navigationBarColor) {
        // Window navigation bar colors exist only from Lollipop, so on older versions both
        // navigation bar setters do nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Takes a color resource id and resolves it, whereas
            // setNavigationBarColorFromMainColor below takes an already resolved color value.
            getWindow().setNavigationBarColor(getResources().getColor(navigationBarColor));
        }
    }

    public void setNavigationBarColorFromMainColor(int colorAccent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(colorAccent);
        }
    }

    public int findPrimaryColor() {
        int[] attrs = {2130969275};
        // Reads a color attribute from the current theme, falls back to color_primary when the
        // theme does not define it, and then resolves the resource id to a color value.
        int resId = getTheme().obtainStyledAttributes(attrs).getResourceId(0, R.color.color_primary);
        return getResources().getColor(resId);
    }

    /**
     * Maps a normal theme to its dark variant, or -1 if it has none.
     */
    private int getDarkThemeFromNormal(int theme) {
        // Style ids without a dark variant, including -1, fall through to -1, so callers must
        // treat -1 as meaning no dark theme.
        if (theme == R.style.OrderTheme_Starbucks) {
            return R.style.OrderTheme_Starbucks_Dark;
        } else if (theme == R.style.OrderTheme_Ginos) {
            return R.style.OrderTheme_Ginos_Dark;
        } else if (theme == R.style.OrderTheme_Wok) {
            return R.style.OrderTheme_Wok_Dark;
        } else if (theme == R.style.Theme_Classic) {
            return R.style.Theme_Classic_Dark;
        } else if (theme == R.style.Theme_Gold) {
            return R.style.Theme_Gold_Dark;
        } else if (theme == R.style.Theme_Platinum) {
            return R.style.Theme_Platinum_Dark;
        } else if (theme == R.style.OrderTheme_Vips) {
            return R.style.OrderTheme_Vips_Dark;
        } else if (theme == R.style.Theme_Employee) {
            return R.style.Theme_Employee_Dark;
        }
        return -1;
    }
}
