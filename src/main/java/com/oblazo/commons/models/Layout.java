package com.oblazo.commons.models;

/**
 * <p>
 *     Enum with the types of layout in the push.
 * </p>
 */

public enum Layout {
    /**
     * Names must match the push "layout" string exactly; see Push.parseLayout.
     */
    basic_native,
    custom,
    half_width,
    full_width
}
