/*
 * Checks that the birth date on a born-date field gives an age above a fixed threshold. The age is
 * counted in whole years against the current clock, so the outcome depends on when validate runs.
 * A missing date, an age too low and a pass each set or clear the field's error.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.R;
import com.torravio.valviro.core.data.BornDateuser;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.BornDateField;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;

import java.util.Calendar;

public class BornDateValidator extends FieldValidator {
  private static final int BORND_DATE_VALIDATOR_YEARS_DIFFERENCE = 13;

  public BornDateValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    // Attaching any other field type makes this cast throw ClassCastException.
    BornDateField bornDateField = (BornDateField) getField();
    boolean result = false;
    Calendar currentCalendar;

    BornDateuser bornDateUser = bornDateField.getBornDateUser();

    if (bornDateUser != null) {
      Calendar bornCalendar = Calendar.getInstance();
      bornCalendar.setTime(bornDateUser.getBornDate());

      currentCalendar = Calendar.getInstance();
      int age = currentCalendar.get(Calendar.YEAR) - bornCalendar.get(Calendar.YEAR);
      // Subtracts one if this year's birthday is still ahead. Example: the years differ by 14, the
      // months are equal, and today's day 10 is before birth day 20, so the age is 13.
      if (currentCalendar.get(Calendar.MONTH) < bornCalendar.get(Calendar.MONTH) || (
          currentCalendar.get(Calendar.MONTH) == bornCalendar.get(Calendar.MONTH)
              && currentCalendar.get(Calendar.DATE) < bornCalendar.get(Calendar.DATE))) {
        age--;
      }

      // The test is strictly greater, so an age of exactly 13 fails.
      if (age > BORND_DATE_VALIDATOR_YEARS_DIFFERENCE) {
        result = true;
        bornDateField.setError(null);
      } else {
        // A custom message id of zero or less is treated as unset, and the generic age message is
        // used instead.
        int errorMsg = bornDateField.getCustomError();
        if (errorMsg <= 0) {
          errorMsg = R.string.no_valid_age;
        }

        bornDateField.setError(getResourcesAccess().getString(errorMsg));
      }
    } else {
      getField().setError(getResourcesAccess().getString(R.string.no_valid_request));
    }

    return result;
  }
}
