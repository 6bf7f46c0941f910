/*
 * Shows a full name as three stacked sub-field views: name, surname and second surname. The
 * constructor reads the three sub-fields from the FullNameDetailsField and has the builder make a
 * view for each. inflateView later inflates them into the group container in that order, and
 * updateContent refreshes all three.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.actionsListener.NextOnEditorActionListener;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.FullNameDetailsField;

public class FullNameDetailsFieldView extends FieldView
    implements TextView.OnEditorActionListener, NextOnEditorActionListener.NextOnEditorEvents {

  private final FieldViewBuilder fieldViewBuilder;
  private Field nameField;
  private Field surnameField;
  private Field secondSurnameField;
  private FieldView nameFieldView;
  private FieldView surnameFieldView;
  private FieldView secondSurnameFieldView;

  /**
   * Holds the three child rows once inflateView has run; it is null before that.
   */
  ViewGroup container;

  public FullNameDetailsFieldView(Field field, Form form, FieldViewBuilder fieldViewBuilder) {
    super(field, form);
    this.fieldViewBuilder = fieldViewBuilder;
    // Order matters: the views are built from the fields read here, so the fields must be set
    // first.
    obtainNameDetailsFields();
    createNameDetailsFieldViews();
  }

  private void obtainNameDetailsFields() {
    nameField = ((FullNameDetailsField) getField()).getNameField();
    surnameField = ((FullNameDetailsField) getField()).getSurnameField();
    secondSurnameField = ((FullNameDetailsField) getField()).getSecondSurnameField();
  }

  private void createNameDetailsFieldViews() {
    nameFieldView = fieldViewBuilder.createFieldView(nameField, getForm());
    surnameFieldView = fieldViewBuilder.createFieldView(surnameField, getForm());
    secondSurnameFieldView = fieldViewBuilder.createFieldView(secondSurnameField, getForm());
  }

  /**
   * Delegates to each child, so every sub-field view re-reads its own field.
   */
  @Override public void updateContent() {
    nameFieldView.updateContent();
    surnameFieldView.updateContent();
    secondSurnameFieldView.updateContent();
  }

  @Override public View inflateView(LayoutInflater layoutInflater, ViewGroup row) {
    View view;
    if (getCustomTheme() > 0) {
      Context context = new ContextThemeWrapper(row.getContext(), getCustomTheme());
      LayoutInflater themedInflater = layoutInflater.cloneInContext(context);
      // The group row uses the themed inflater, but the children below get the original one; each
      // child applies only its own theme id, which this class never sets.
      view = themedInflater.inflate(R.layout.vw_field_group_container, row, false);
    } else {
      view = layoutInflater.inflate(R.layout.vw_field_group_container, row, false);
    }

    if (view != null) {
      rootView = view;

      container = (ViewGroup) view.findViewById(R.id.fld_fl_group_vw_container);
      // The children are inflated without being attached, so they are added explicitly below in
      // name, surname, second-surname order.
      View innerNameFieldView = nameFieldView.inflateView(layoutInflater, container);
      View surnameFieldViewView = surnameFieldView.inflateView(layoutInflater, container);
      View secondSurnameFieldViewView =
          secondSurnameFieldView.inflateView(layoutInflater, container);
      container.addView(innerNameFieldView);
      container.addView(surnameFieldViewView);
      container.addView(secondSurnameFieldViewView);
    }
    return view;
  }

  /**
   * Returning false leaves the editor action unconsumed, so the widget's default handling runs.
   */
  @Override public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
    return false;
  }
}
