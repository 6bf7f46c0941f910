/*
 * Maps numeric alert codes to alert kinds, each tied to a HomeSection, and maps a home section
 * back to its alert kinds. Both lookups fall back to NONE instead of returning null, so callers
 * always get a usable value.
 */
package com.torravio.valviro.core.data;

public enum AlertType {
    NONE(0, HomeSection.NONE),                         //empty
    EUROVIPS_BILLS(1, HomeSection.CLUB_VIPS),          //facturas
    EUROVIPS_CATEGORY(2, HomeSection.CLUB_VIPS),       //tipo
    PREPAIDCARD(3, HomeSection.PAYMENTS),              //recarga
    RESERVES(4, HomeSection.MAP_RESERVATIONS),         //reservas
    PROMOS(5, HomeSection.PROMOTIONS),                 //promociones
    ORDERS(6, HomeSection.ORDERS),                     //pedidos y compras
    NEWS(7, HomeSection.NEWS),                         //noticias
    MESSAGES(8, HomeSection.NEWS),                     //mensajes
    PERSONAL_DATA(9, HomeSection.CLUB_VIPS);           //datos personales

    private final int code;
    private HomeSection homeSection;

    AlertType(int code, HomeSection homeSection) {
        this.code = code;
        this.homeSection = homeSection;
    }

    /**
     * Any code outside 1 to 9, including 0 and negatives, yields NONE; for example fromCode(8)
     * gives MESSAGES and fromCode(12) gives NONE.
     */
    public static AlertType fromCode(int code) {
        switch (code) {
            case 1:
                return EUROVIPS_BILLS;
            case 2:
                return EUROVIPS_CATEGORY;
            case 3:
                return PREPAIDCARD;
            case 4:
                return RESERVES;
            case 5:
                return PROMOS;
            case 6:
                return ORDERS;
            case 7:
                return NEWS;
            case 8:
                return MESSAGES;
            case 9:
                return PERSONAL_DATA;
            default:
                return NONE;
        }
    }

    /**
     * CLUB_VIPS is special-cased to return only the two EUROVIPS kinds, so PERSONAL_DATA is never
     * returned here even though it also maps to CLUB_VIPS.
     */
    public static AlertType[] fromHomeSection(HomeSection homeSection) {
        if (homeSection == HomeSection.CLUB_VIPS) {
            return new AlertType[]{EUROVIPS_BILLS, EUROVIPS_CATEGORY};
        } else {
            // Only the first match in declaration order is returned, so the NEWS section yields
            // just {NEWS} and never MESSAGES; a section that no kind maps to yields {NONE}.
            for (AlertType alertType : AlertType.values()) {
                if (alertType.homeSection == homeSection) {
                    return new AlertType[]{alertType};
                }
            }
            return new AlertType[]{NONE};
        }
    }

    public int getCode() {
        return code;
    }

    public HomeSection getHomeSection() {
        return homeSection;
    }
}
