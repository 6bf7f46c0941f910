/*
 * Shows an options field as a drop-down spinner and keeps the field's selected index and value in
 * step with it. inflateView inflates the row, finds the spinner and registers this as its
 * selection listener. updateContent then loads the field's options into a SpinnerFieldAdapter,
 * which is created on the first non-empty load and refilled on later ones. On the first selection
 * callback the spinner is moved to the field's stored index, and later callbacks record the
 * position in the field. The nested adapter builds both the closed and the drop-down rows, themed
 * like the field.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.OptionsField;

import java.util.Arrays;

public abstract class SpinnerFieldView extends FieldView
    implements AdapterView.OnItemSelectedListener {

  /**
   * True until the first onItemSelected, which the spinner fires by itself once an adapter is set,
   * without a user choice.
   */
  private boolean firstOnItemSelected = true;

  private OptionsField field;

  private Spinner optionsSpinner;
  private SpinnerFieldAdapter adapter;

  public SpinnerFieldView(Field field, Form form) {
    super(field, form);

    // Fails with ClassCastException for a field that is not an OptionsField.
    this.field = (OptionsField) field;
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup parent) {
    ViewGroup container = (ViewGroup) super.inflateView(inflater, parent);

    View view;

    if (getCustomTheme() > 0) {

      LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(),
          getCustomTheme()));

      view = themedInflater.inflate(R.layout.item_field_spinner, parent, false);
    } else {

      view = inflater.inflate(R.layout.item_field_spinner, parent, false);
    }
    initView(view);

    updateContent();

    if (view != null) {
      container.addView(view);
    }

    return container;
  }

  private void initView(View view) {
    optionsSpinner = (Spinner) ((view != null) ? view.findViewById(
        R.id.spinner_field_item_spinner) : null);
    if (optionsSpinner != null) {
      optionsSpinner.setOnItemSelectedListener(this);
      optionsSpinner.setEnabled(isEnabled());
    }

    setLabelVisible(true);
  }

  protected void updateOptions(String[] options) {

    // Null or empty options leave the current adapter and its items unchanged.
    if (options != null && options.length > 0) {
      if (adapter == null) {
        adapter = new SpinnerFieldAdapter(this, options);
        getOptionsSpinner().setAdapter(adapter);
      } else {
        adapter.clear();
        adapter.updateItems(options);
      }
    }
    getOptionsSpinner().setOnItemSelectedListener(this);
  }

  @Override public void updateContent() {
    updateOptions(getField().getOptions());
  }

  @Override protected void applyEnabled() {
    super.applyEnabled();
    // optionsSpinner exists only after inflateView has run, which then applies the flag.
    if (optionsSpinner != null) optionsSpinner.setEnabled(isEnabled());
  }

  @Override public OptionsField getField() {
    return field;
  }

  public Spinner getOptionsSpinner() {
    return optionsSpinner;
  }

  /**
   * Example with options {A, B, C} and stored index 2: the first call, at position 0, sets value A
   * and moves the spinner to 2, and the callback that follows at position 2 records option 2 and
   * sets value C. If the stored index equals the first position no further callback comes, so
   * setSelectedOption is not called.
   */
  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    if (!firstOnItemSelected) {
      getField().setSelectedOption(position);
    }
    if (firstOnItemSelected) {
      firstOnItemSelected = false;
      optionsSpinner.setSelection(getField().getIndex());
    }

    // Runs on each callback, the first one included, so the value matches the position the spinner
    // reports.
    getField().setValue(getField().getOptions()[position]);
  }

  @Override public void onNothingSelected(AdapterView<?> parent) {

  }

  public static class SpinnerFieldAdapter extends BaseAdapter {

    final SpinnerFieldView fieldView;
    private String[] data;

    public SpinnerFieldAdapter(SpinnerFieldView fieldView, String[] data) {
      this.fieldView = fieldView;
      this.data = data;
    }

    /**
     * Open-list rows use spinner_dropdown_item, and getView uses the support layout for the closed
     * spinner; both layouts must contain android.R.id.text1.
     */
    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return getCustomView(position, convertView, parent, R.layout.spinner_dropdown_item);
    }

    @Override public int getCount() {
      return data.length;
    }

    @Override public String getItem(int position) {
      if (position < data.length) {
        return data[position];
      } else {
        return null;
      }
    }

    /**
     * Gives one id for all positions, computed from the contents of the array.
     */
    @Override public long getItemId(int position) {
      return Arrays.hashCode(data);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      return getCustomView(position, convertView, parent, R.layout.support_simple_spinner_dropdown_item);
    }

    /**
     * Inflates a new row on each call without reusing convertView; a null item, for example a
     * position past the end of data, leaves the row's text as the layout has it.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent, int resource) {
      LayoutInflater inflater = LayoutInflater.from(fieldView.getContext());

      View view;

      if (fieldView.getCustomTheme() > 0) {

        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(fieldView.getContext(),
            fieldView.getCustomTheme()));

        view = themedInflater.inflate(resource, parent, false);
      } else {

        view = inflater.inflate(resource, parent, false);
      }

      TextView text = (TextView) view.findViewById(android.R.id.text1);

      String item = getItem(position);
      if (item != null) {
        text.setText(item);
      }

      return view;
    }

    public void updateItems(String[] data) {
      this.data = data;
      notifyDataSetChanged();
    }

    /**
     * Keeps the length but sets every slot to null; updateOptions follows it at once with
     * updateItems.
     */
    public void clear() {
      data = new String[data.length];
    }
  }
}
