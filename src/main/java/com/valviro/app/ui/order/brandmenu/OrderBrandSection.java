package com.valviro.app.ui.order.brandmenu;

import com.valviro.app.data.BasicBrand;

/**
 * Display settings for each brand section. The arguments are, in order: color, brand, letter,
 * take-local icon, take-away icon, take-local text, take-away text and sort position.
 */
public enum OrderBrandSection {

    VIPS(2131100025, BasicBrand.VIPS, 2131231332, 2131230938, 2131230940, 2131821327, 2131821324, 1),
    FRIDAYS(2131099856, BasicBrand.FRIDAYS, 2131231326, 2131230938, 2131230940, 2131821327, 2131821324, 9),
    GINOS(2131099859, BasicBrand.GINOS, 2131231327, 2131230938, 2131230940, 2131821327, 2131821324, 2),
    STARBUCKS(2131099974, BasicBrand.STARBUCKS_SPAIN, 2131231330, 2131230939, 2131230940, 2131821328, 2131821324, 3),
    WOK(2131100050, BasicBrand.WOK, 2131231336, 2131230938, 2131230940, 2131821327, 2131821324, 4),
    VIPSMART(2131100025, BasicBrand.VIPSMART, 2131231333, 2131230938, 2131230940, 2131821327, 2131821324, 5),
    LUCCA(2131099887, BasicBrand.LUCCA, 2131231328, 2131230938, 2131230940, 2131821327, 2131821324, 6),
    TATTAGLIA(2131099992, BasicBrand.TATTAGLIA, 2131231331, 2131230938, 2131230940, 2131821327, 2131821324, 7),
    RUGANTINO(2131099962, BasicBrand.RUGANTINO, 2131231329, 2131230938, 2131230940, 2131821327, 2131821324, 8),

    ;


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
     * Matches only VIPS, GINOS, STARBUCKS, FRIDAYS, WOK and VIPSMART. Any other code, including
     * LUCCA's, TATTAGLIA's and RUGANTINO's, returns null. A null code throws NullPointerException.
     */
    public static OrderBrandSection fromCode(String code) {
        // The brand code is on the left of each equals call, so code must be non-null.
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

    /**
     * The sort value used to order sections.
     */
    public int getSort() { return sort; }
}
