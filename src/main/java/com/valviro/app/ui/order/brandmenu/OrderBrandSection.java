/*
 * Holds fixed per-brand display settings for the order flow. Each constant ties a BasicBrand to
 * its primary colour, letter drawable, take-local and take-away icons and texts, and a sort key.
 * Every constant except STARBUCKS uses the generic take-local icon and text. Callers look up a
 * section from a brand code with fromCode and read its resources through the getters.
 */
package com.valviro.app.ui.order.brandmenu;

import com.valviro.app.R;
import com.valviro.app.data.BasicBrand;

public enum OrderBrandSection {

    /**
     * The last argument is the sort key, which does not follow declaration order. FRIDAYS is
     * declared second but has 9, and GINOS, declared third, has 2. Ordering by getSort therefore
     * gives VIPS, GINOS, STARBUCKS, WOK, VIPSMART, LUCCA, TATTAGLIA, RUGANTINO, FRIDAYS.
     */
    VIPS(R.color.vips_primary, BasicBrand.VIPS, R.drawable.letter_vips, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 1),
    FRIDAYS(R.color.fridays_primary, BasicBrand.FRIDAYS, R.drawable.letter_fridays, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 9),
    GINOS(R.color.ginos_primary, BasicBrand.GINOS, R.drawable.letter_ginos, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 2),
    STARBUCKS(R.color.starbucks_primary, BasicBrand.STARBUCKS_SPAIN, R.drawable.letter_starbucks, R.drawable.ic_take_local_starbucks, R.drawable.ic_take_away, R.string.order_take_local_starbucks, R.string.order_take_away, 3),
    WOK(R.color.wok_primary, BasicBrand.WOK, R.drawable.letter_wok, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 4),
    /**
     * Uses the same primary colour as VIPS.
     */
    VIPSMART(R.color.vips_primary, BasicBrand.VIPSMART, R.drawable.letter_vipsmart, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 5),
    LUCCA(R.color.lucca_primary, BasicBrand.LUCCA, R.drawable.letter_lucca, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 6),
    TATTAGLIA(R.color.tattaglia_primary, BasicBrand.TATTAGLIA, R.drawable.letter_tattaglia, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 7),
    RUGANTINO(R.color.rugantino_primary, BasicBrand.RUGANTINO, R.drawable.letter_rugantino, R.drawable.ic_take_local, R.drawable.ic_take_away, R.string.order_take_local, R.string.order_take_away, 8),

    ;


    /**
     * The colour, drawable and string fields hold Android resource ids, not resolved values;
     * resolve them through a Context.
     */
    private final int colorResId;
    private final BasicBrand brand;
    private final int letterResId;
    private final int takeLocalIconResId;
    private final int takeAwayIconResId;
    private final int takeLocalTextResId;
    private final int takeAwayTextResId;
    private final int sort;

    OrderBrandSection(int colorResId, BasicBrand brand, int letterResId, int takeLocalIconResId, int takeAwayIconResId, int takeLocalTextResId, int takeAwayTextResId, int sort) {
        this.colorResId = colorResId;
        this.brand = brand;
        this.letterResId = letterResId;
        this.takeLocalIconResId = takeLocalIconResId;
        this.takeAwayIconResId = takeAwayIconResId;
        this.takeLocalTextResId = takeLocalTextResId;
        this.takeAwayTextResId = takeAwayTextResId;
        this.sort = sort;
    }

    /**
     * Compares the code against the brand codes of six constants in turn and returns the first
     * match. LUCCA, TATTAGLIA and RUGANTINO are never returned; for them or any unknown code the
     * result is null. A null code throws NullPointerException, since equals is called on it.
     */
    public static OrderBrandSection fromCode(String code) {
        if (code.equals(VIPS.brand.getCode())) {
            return VIPS;
        } else if (code.equals(GINOS.brand.getCode())) {
            return GINOS;
        } else if (code.equals(STARBUCKS.brand.getCode())) {
            return STARBUCKS;
        } else if (code.equals(FRIDAYS.brand.getCode())) {
            return FRIDAYS;
        } else if (code.equals(WOK.brand.getCode())) {
            return WOK;
        } else if (code.equals(VIPSMART.brand.getCode())) {
            return VIPSMART;
        }
        return null;
    }

    public int getColorResId() {
        return colorResId;
    }

    public BasicBrand getBrand() {
        return brand;
    }

    public int getLetterResId() {
        return letterResId;
    }

    public int getTakeLocalIconResId() {
        return takeLocalIconResId;
    }

    public int getTakeAwayIconResId() {
        return takeAwayIconResId;
    }

    public int getTakeLocalTextResId() {
        return takeLocalTextResId;
    }

    public int getTakeAwayTextResId() {
        return takeAwayTextResId;
    }

    public int getSort() { return sort; }
}
