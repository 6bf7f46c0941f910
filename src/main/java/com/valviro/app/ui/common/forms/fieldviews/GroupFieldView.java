/*
 * Base for a row made of several sub-field views. A subclass's initFields adds each Field, and
 * addField keeps the field and has the builder create its view. inflateView inflates a vertical or
 * horizontal container, shows optional help text and inflates each child into it with equal weight
 * and a top margin. setCustomTheme rebuilds the children from the kept fields so they pick up the
 * theme.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.fields.Field;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupFieldView extends FieldView {

  private final List<Field> fieldList = new ArrayList<>();
  private List<FieldView> fieldViewList = new ArrayList<>();
  private LayoutInflater layoutInflater;
  ViewGroup container;
  private final FieldViewBuilder fieldViewBuilder;
  private Orientation orientation = Orientation.VERTICAL;
  private int containerId = R.layout.vw_field_group_container;
  private int helpTextId;
  private TypefaceTextView helpTextView;
  private View view;

  public GroupFieldView(Field field, Form form, FieldViewBuilder fieldViewBuilder) {
    super(field, form);
    this.fieldViewBuilder = fieldViewBuilder;
    // initFields runs from this super constructor, before a subclass's own field initialisers or
    // constructor body. It may therefore rely only on getField and addField, and because the theme
    // is still 0 here, the children start unthemed.
    initFields();
    // orientation is still VERTICAL here; subclasses switch layout afterwards with setOrientation,
    // which recomputes the container id.
    initContainerId();
  }

  public void setHelpTextId(int helpTextId) {
    this.helpTextId = helpTextId;
  }

  private void initContainerId() {
    switch (orientation) {
      case HORIZONTAL:
        setContainerId(R.layout.vw_field_group_horizontal_container);
        break;
      case VERTICAL:
      default:
        setContainerId(R.layout.vw_field_group_container);
        break;
    }
  }

  protected abstract void initFields();

  @Override public void updateContent() {
    for (final FieldView fieldView : fieldViewList) {
      fieldView.updateContent();
    }
  }

  public List<FieldView> getFieldViewList() {
    return fieldViewList;
  }

  public void addField(Field field) {
    fieldList.add(field);
    addFieldView(field);
  }

  private void addFieldView(Field field) {
    FieldView fieldView = fieldViewBuilder.createFieldView(field, getForm());
    fieldView.setCustomTheme(getCustomTheme());
    fieldViewList.add(fieldView);
  }

  public List<Field> getFieldList() {
    return fieldList;
  }

  @Override public View inflateView(LayoutInflater layoutInflater, ViewGroup parent) {
    this.layoutInflater = layoutInflater;
    view = layoutInflater.inflate(containerId, parent, false);
    rootView = view;
    if (view != null) {
      inflateViews();
      // Applies an enabled flag that was set before the children were inflated.
      applyEnabled();
    }
    return view;
  }

  private void inflateViews() {

    container = (ViewGroup) view.findViewById(R.id.fld_fl_group_vw_container);

    setHelpText();

    for (final FieldView fieldView : fieldViewList) {
      final View innerFieldView = fieldView.inflateView(layoutInflater, container);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
      layoutParams.setMargins(0, fieldView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_24), 0, 0);
      innerFieldView.setLayoutParams(layoutParams);
      container.addView(innerFieldView);
    }
  }

  private void setHelpText() {
    // Help text shows only for vertical groups with a positive string id; a horizontal group
    // ignores setHelpTextId.
    if (helpTextId <= 0 || orientation != Orientation.VERTICAL) return;

    helpTextView = (TypefaceTextView) view.findViewById(R.id.textView_helpText);
    helpTextView.setText(view.getContext().getString(helpTextId));
    helpTextView.setVisibility(View.VISIBLE);
  }

  public FieldViewBuilder getFieldViewBuilder() {
    return fieldViewBuilder;
  }

  public void setOrientation(Orientation orientation) {
    this.orientation = orientation;
    initContainerId();
  }

  @Override public void setCustomTheme(int customTheme) {
    super.setCustomTheme(customTheme);
    // Rebuilding is needed because each child copied the theme when it was created, usually 0
    // during initFields. A theme of 0 or an empty group leaves the children as they are.
    if (customTheme > 0 && !fieldViewList.isEmpty()) {
      fieldViewList.clear();
      for (Field field : fieldList) {
        addFieldView(field);
      }
      // Once the group is inflated, the old child rows are removed and the new views are inflated
      // in their place; before inflation, inflateView will use the new list.
      if (container != null) {
        container.removeAllViews();
        inflateViews();
      }
    }
  }

  public void setContainerId(int containerId) {
    this.containerId = containerId;
  }
}
