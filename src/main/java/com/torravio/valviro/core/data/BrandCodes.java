/*
 * Maps each brand to a string code and finds a brand from its code.
 */
package com.torravio.valviro.core.data;

public enum BrandCodes {

    VIPS("10"),
    STARBUCKS_SPAIN("85"),
    STARBUCKS_PORTUGAL("87"),
    FRIDAYS("60"),
    WOK("999"),
    WAGAMAMA("77"),
    GINOS("70"),
    VIPSMART("20"),
    IROCO("1477"),
    BODEGON("8"),
    LUCCA("1478"),
    TATTAGLIA("1473"),
    VIPS_COFFEE("10"),
    RUGANTINO("1475"),
    TIENDAS("90"),
    DEFAULT(""),
    RESTAURANT("50"),
    MULTIPLE("multiple");

    private String brandCode;

    BrandCodes(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    /**
     * A null code returns MULTIPLE. Otherwise the first constant whose code matches, ignoring
     * case, wins: "10" yields VIPS and never VIPS_COFFEE. A code that matches nothing yields
     * DEFAULT.
     */
    public static BrandCodes fromCode(String code) {
        if (code == null){
            return MULTIPLE;
        }

        for (BrandCodes brand : BrandCodes.values()) {
            if (brand.brandCode.toLowerCase().equals(code.toLowerCase())) {
                return brand;
            }
        }
        return DEFAULT;
    }
}
