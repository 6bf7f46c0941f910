/*
 * Shows an options field as a free-text box with a suggestion drop-down, masked as a password with
 * a show/hide toggle when the field type is PASSWORD. inflateView builds the row inside the
 * superclass container and applies the stored input type and length filter. setupTextView then
 * hands the box to TextFieldView and fills the adapter from the field's options. Picking a
 * suggestion writes the box text back to the OptionsField, and the field calls onOptionSelected to
 * close the drop-down. setInputType must run before inflateView, while setMaxLength works either
 * before or after it.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.OptionsField;

import java.util.ArrayList;

public class SimpleAutoCompleteFieldView extends TextFieldView implements OptionsField.OptionSelectedListener {

  /**
   * Same object as the field passed to the constructor, cast once so option calls need no cast;
   * any other field type makes the constructor throw ClassCastException.
   */
  protected OptionsField optionsField;
  AutoCompleteTextView autoCompleteTextView;

  /**
   * Backing list for the suggestions; updateAdapter builds a new adapter over it on every
   * updateContent.
   */
  private ArrayList<String> options = new ArrayList<>();
  private InputFilter.LengthFilter inputFilter;
  private int inputType = InputType.TYPE_CLASS_TEXT;

  public SimpleAutoCompleteFieldView(Field field, Form form) {
    super(field, form);
    optionsField = (OptionsField) field;
    optionsField.setOptionSelectedListener(this);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup parent) {
    ViewGroup container = (ViewGroup) super.inflateView(inflater, parent);

    View view;
    // A positive theme id inflates through a themed copy of the inflater, so the row's widgets
    // pick up that theme; otherwise the parent context's theme applies.
    if (getCustomTheme() > 0) {
      inflater = inflater.cloneInContext(
          new ContextThemeWrapper(getContext(), getCustomTheme()));
      view = inflater.inflate(R.layout.item_field_autocomplete_v5, parent,
          false);
    } else {
      view = inflater.inflate(R.layout.item_field_autocomplete_v5, parent,
          false);
    }

    autoCompleteTextView = (AutoCompleteTextView) view.findViewById(
        R.id.autoCompleteTextView);
    autoCompleteTextView.setInputType(inputType);
    if (inputFilter != null) {
      autoCompleteTextView.setFilters(new InputFilter[] { inputFilter });
    }
    // Same widget as autoCompleteTextView, looked up again as an EditText; its text is set before
    // setupTextView attaches the change watcher, so this setText does not write back to the field.
    EditText text = (EditText) view.findViewById(R.id.autoCompleteTextView);
    text.setText(optionsField.getValue());
    if (optionsField.getFieldType() == FieldType.PASSWORD) {
      text.setTransformationMethod(PasswordTransformationMethod.getInstance());
      view.findViewById(R.id.ivVisiblePassword).setVisibility(View.VISIBLE);
      view.findViewById(R.id.ivVisiblePassword).setOnClickListener(new View.OnClickListener() {

        @Override public void onClick(View v) {
          // A null transformation means the password is shown, so a click masks it again;
          // otherwise the click unmasks it, and the icon is swapped to match.
          if (text.getTransformationMethod() == null) {
            text.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((ImageView) view.findViewById(R.id.ivVisiblePassword)).setImageDrawable(
                getContext().getResources().getDrawable(R.drawable.ic_action_visibility_without_border));
          } else {
            text.setTransformationMethod(null);
            ((ImageView) view.findViewById(R.id.ivVisiblePassword)).setImageDrawable(
                getContext().getResources().getDrawable(R.drawable.ic_visibility_off));
          }
        }
      });
    }
    setupTextView();

    container.addView(view);
    return container;
  }

  /**
   * Order matters: setTextView must register the text view before updateContent uses it, and
   * initAutoCompleteList then loads the options, which runs updateContent a second time.
   */
  protected void setupTextView() {
    setTextView(autoCompleteTextView);
    updateContent();
    initAutoCompleteList();
  }

  protected void updateOptions(String[] options) {
    this.options.clear();
    for (String key : options) {
      this.options.add(key);
    }
    updateContent();
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show up the next time the
   * adapter is rebuilt.
   */
  protected void updateOptions(ArrayList<String> options) {
    this.options = options;
    updateContent();
  }

  public void initAutoCompleteList() {
    updateOptions(getOptionsField().getOptions());

    autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The box holds the picked suggestion at this point, so its text serves as both the
        // selected option and the value.
        optionsField.setSelectedOption(autoCompleteTextView.getText().toString());
        optionsField.setValue(autoCompleteTextView.getText().toString());
      }
    });
  }

  /**
   * If the view already exists the filter is applied at once; otherwise inflateView applies the
   * stored one.
   */
  public void setMaxLength(int maxLength) {
    inputFilter = new InputFilter.LengthFilter(maxLength);
    if (autoCompleteTextView != null) {
      autoCompleteTextView.setFilters(new InputFilter[] { inputFilter });
    }
  }

  /**
   * Only stored, and inflateView reads it, so a call after inflation does not change the shown
   * box.
   */
  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  @Override public void updateContent() {
    super.updateContent();
    updateAdapter();
  }

  protected void updateAdapter() {
    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item,
        options);

    autoCompleteTextView.setAdapter(adapter);
  }

  public OptionsField getOptionsField() {
    return optionsField;
  }

  /**
   * Called by the OptionsField when an option is selected; it only closes the suggestion list.
   */
  @Override public void onOptionSelected(int position) {
    autoCompleteTextView.dismissDropDown();
  }

  @Override public void setMainTextColor(int textColor) {
    autoCompleteTextView.setTextColor(textColor);
  }
}
