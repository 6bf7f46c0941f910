/*
 * Maps brand code strings to enum constants, each carrying the drawable resource for that brand's
 * icon. fromCode matches codes ignoring case, in declaration order, and isStarbucks builds on it.
 */
package com.valviro.app.data;

import com.valviro.app.R;
import com.torravio.valviro.core.data.BrandCodes;

public enum BasicBrand {

    VIPS(BrandCodes.VIPS, R.drawable.img_icon_vips),
    STARBUCKS_SPAIN(BrandCodes.STARBUCKS_SPAIN, R.drawable.img_icon_sbx),
    STARBUCKS_PORTUGAL(BrandCodes.STARBUCKS_PORTUGAL, R.drawable.img_icon_sbx),
    FRIDAYS(BrandCodes.FRIDAYS, R.drawable.img_icon_fridays),
    WOK(BrandCodes.WOK, R.drawable.img_icon_wok),
    WAGAMAMA(BrandCodes.WAGAMAMA, R.drawable.img_icon_wagamama),
    GINOS(BrandCodes.GINOS, R.drawable.img_icon_ginos),
    VIPSMART(BrandCodes.VIPSMART, R.drawable.img_icon_vipsmart),
    IROCO(BrandCodes.IROCO, R.drawable.img_icon_iroco),
    BODEGON(BrandCodes.BODEGON, R.drawable.img_icon_bodegon),
    LUCCA(BrandCodes.LUCCA, R.drawable.img_icon_lucca),
    TATTAGLIA(BrandCodes.TATTAGLIA, R.drawable.img_icon_tattaglia),
    VIPS_COFFEE(BrandCodes.VIPS_COFFEE, R.drawable.img_icon_tattaglia),
    RUGANTINO(BrandCodes.RUGANTINO,  R.drawable.img_icon_rugantino),
    TIENDAS(BrandCodes.TIENDAS, R.drawable.img_icon_vips_atelier),
    /**
     * Returned by fromCode for any non-null code that no constant matches.
     */
    DEFAULT(BrandCodes.DEFAULT, R.drawable.img_logo_login_valviro),
    RESTAURANT(BrandCodes.RESTAURANT,  R.drawable.img_logo_login_valviro),
    /**
     * Has image resource 0, which is not a valid resource id; it is the result fromCode gives for
     * a null code.
     */
    MULTIPLE(BrandCodes.MULTIPLE, 0);


    private String code;
    private int imageResource;

    BasicBrand(BrandCodes code, int resDrawable){
        this.code = code.getBrandCode();
        this.imageResource = resDrawable;
    }

    /**
     * A null code yields MULTIPLE and an unmatched one yields DEFAULT. Otherwise the first
     * constant whose code is equal ignoring case wins, so if two constants share a code string the
     * earlier one is returned. For example, "xyz" gives DEFAULT. toLowerCase uses the default
     * locale.
     */
    public static BasicBrand fromCode(String code) {

        if (code == null){
            return MULTIPLE;
        }

        for (BasicBrand val : BasicBrand.values()) {
            if (val.getCode().toLowerCase().equals(code.toLowerCase())) {
                return val;
            }
        }

        return BasicBrand.DEFAULT;
    }

    /**
     * True only for the two Starbucks constants; a null code maps to MULTIPLE and so gives false.
     */
    public static boolean isStarbucks(String brandCode){

        BasicBrand brand = fromCode(brandCode);

        return (brand == BasicBrand.STARBUCKS_PORTUGAL) || (brand == BasicBrand.STARBUCKS_SPAIN);
    }

    public String getCode() {
        return code;
    }

    public int getImageResource() {
        return imageResource;
    }

}
