/*
 * Shows a date picker preset to a stored BornDateuser, or to today when there is none, and reports
 * the chosen date back as a new BornDateuser tagged with its field type. onCreate stores the
 * preset value before onCreateDialog reads it, and onDateSet hands the result to the dialog
 * listener.
 */
package com.valviro.app.ui.common.forms.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.torravio.valviro.core.data.BornDateuser;
import com.torravio.valviro.core.data.fields.FieldType;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends FieldViewDialogFragment
    implements DatePickerDialog.OnDateSetListener {

  public static final String ID = DatePickerFragment.class.toString();
  private String dateResult = "";
  private BornDateuser predate;

  /**
   * initData must be a BornDateuser or null. Any other type throws ClassCastException on the cast
   * below. The values go into the arguments bundle, so they survive recreation of the fragment.
   */
  public static DatePickerFragment newInstance(FieldType type, Object initData) {

    DatePickerFragment datePickerFragment = new DatePickerFragment();
    Bundle args = new Bundle();
    args.putSerializable("fieldType", type);
    args.putSerializable(ARG_FIELDVIEW, (BornDateuser) initData);
    datePickerFragment.setArguments(args);
    return datePickerFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setOverrideOKButton(false);
    setInitDate((BornDateuser) getPreData());
  }

  private void setInitDate(BornDateuser date) {
    this.predate = date;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    // Use the current date as the default date in the picker
    final Calendar c = Calendar.getInstance();

    // Both checks fall back to the current date. For a born date of 14 May 1990 the picker opens
    // at year 1990, month 4 (Calendar months count from zero) and day 14.
    if (predate != null) {
      if (predate.getBornDate()!=null){
        c.setTime(predate.getBornDate());
      }
    }

    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int day = c.get(Calendar.DAY_OF_MONTH);

    DatePickerDialog datePickerDialog;

    // Create a new instance of DatePickerDialog and return it
    if (getThemeDialog() != -1) {
      // Runs only when getThemeDialog() is not -1; for -1 the constructor below, which takes no
      // theme, is used.
      datePickerDialog = new DatePickerDialog(getActivity(), getThemeDialog(), this, year, month, day);
    } else {
      datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
    }

    // Caps the picker at the current moment, so future dates cannot be chosen.
    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
    return datePickerDialog;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {

    // A fresh Calendar keeps the current time of day, and only year, month and day come from the
    // picker. The picker's month is already zero-based, so it is set unchanged.
    Calendar c = Calendar.getInstance();
    c.set(Calendar.YEAR, year);
    c.set(Calendar.MONTH, month);
    c.set(Calendar.DAY_OF_MONTH, day);

    // With no listener set, the chosen date is dropped.
    if (getFieldViewDialogFragmentEventListener() != null) {
      getFieldViewDialogFragmentEventListener().onFieldViewDialogFragmentDismissed(
          new BornDateuser(c.getTime()), getFieldType());
    }
  }
}
