/*
 * Builds a text-field row whose container, inflated by TextFieldTooltip, also holds an info icon
 * that shows and hides a tooltip panel. inflateView looks up the edit text, applies the stored
 * input type and length filter, and wires the icon. The edit text, icon and panel must all exist
 * in the container the superclass inflates.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.register.TextFieldTooltip;
import com.torravio.valviro.core.data.fields.Field;

public class SimpleEditTextFieldTooltipView extends TextFieldTooltip {

  private static final String TAG = SimpleEditTextFieldTooltipView.class.getSimpleName();
  private EditText editText;
  private int inputType = InputType.TYPE_CLASS_TEXT;
  /**
   * A limit of Integer.MAX_VALUE leaves input length effectively unbounded until setMaxLength
   * stores a smaller one.
   */
  private InputFilter inputFilter = new InputFilter.LengthFilter(Integer.MAX_VALUE);

  public SimpleEditTextFieldTooltipView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup container) {
    container = (ViewGroup) super.inflateView(inflater, container);
    RelativeLayout reestructured = (RelativeLayout) container.findViewById(R.id.field_item_reestructured);
    editText = (EditText) container.findViewById(R.id.edit_text);
    // Applied only here, so setInputType and setMaxLength must be called before inflateView.
    editText.setInputType(inputType);
    applyMaxLength();
    ImageView view = (ImageView) container.findViewById(R.id.ivAlert);
    RelativeLayout tooltipLayout = (RelativeLayout) container.findViewById(R.id.tooltipInfo);
    Context context = getContext();

    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The panel starts with whatever visibility the layout gives it: a GONE panel is shown
        // with the selected icon, and any other state hides it and restores the enabled icon.
        if(tooltipLayout.getVisibility() == View.GONE){
          tooltipLayout.setVisibility(View.VISIBLE);
          view.setImageDrawable(context.getResources().getDrawable(R.drawable.info_icon_selected));
        } else {
          tooltipLayout.setVisibility(View.GONE);
          view.setImageDrawable(context.getResources().getDrawable(R.drawable.info_icon_enabled));
        }
      }
    });

    return container;
  }

  @Override protected void setupTextView() {
    super.setupTextView();
  }

  /**
   * Null until inflateView has run.
   */
  public EditText getEditText() {
    return editText;
  }

  /**
   * Only stores the filter; inflateView puts it on the text view, and applyMaxLength after that.
   */
  public void setMaxLength(int maxLength) {
    inputFilter = new InputFilter.LengthFilter(maxLength);
  }

  /**
   * Needs editText, so it only works after inflateView; call it again after setMaxLength to change
   * the limit on a field that is already shown.
   */
  public void applyMaxLength() {
    editText.setFilters(new InputFilter[] { inputFilter });
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  @Override public void setMainTextColor(int textColor) {
    if (editText != null) editText.setTextColor(textColor);
  }

}
