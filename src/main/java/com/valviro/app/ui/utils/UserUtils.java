/*
 * Picks display strings for home cards by user type. Spouse and employee users share one wording,
 * plain users get another, and any other type falls back to the home section's own title resource.
 * The methods are stateless and need a non-null user type, since switching on a null enum throws
 * NullPointerException.
 */
package com.valviro.app.ui.utils;

import android.content.Context;

import com.valviro.app.R;
import com.valviro.app.ui.home.InnerHomeSection;
import com.torravio.valviro.core.data.UserType;

public class UserUtils {

    /**
     * For types other than SPOUSE, EMPLOYEE and USER the section's title is used, so
     * innerHomeSection must be non-null in that case.
     */
    public static String generateVipsCardTitle(Context context, InnerHomeSection innerHomeSection, UserType userType) {
        switch (userType) {
            case SPOUSE:
            case EMPLOYEE:
                return context.getString(R.string.home_myVIP_card);
            case USER:
                return context.getString(R.string.my_card);
            default:
                return context.getString(innerHomeSection.getTitleRes());
        }
    }

    public static String generatePaymentsCardTitle(Context context, InnerHomeSection innerHomeSection, UserType userType) {
        switch (userType) {
            case SPOUSE:
            case EMPLOYEE:
                return context.getString(R.string.card_employees_discounts_payment_add);
            case USER:
                return context.getString(R.string.card_discounts_payment_add);
            default:
                // A null section falls back to the same generic string that USER gets.
                if (innerHomeSection != null) {
                    return context.getString(innerHomeSection.getTitleRes());
                }
                return context.getString(R.string.card_discounts_payment_add);
        }
    }

    /**
     * Returns the resource id rather than resolved text, and USER shares the generic id with every
     * non-employee type.
     */
    public static int generatePaymentsCardTitle(UserType userType) {
        switch (userType) {
            case SPOUSE:
            case EMPLOYEE:
                return R.string.card_employees_discounts_payment_add;
            default:
                return R.string.card_discounts_payment_add;
        }
    }
}
