/*
 * Base for fields edited through a TextView. Once a subclass passes its widget to setTextView,
 * typed text flows into the Field trimmed, and field state flows back through updateContent as
 * text, error, hint and keyboard action. A floating label above the box fades and slides in when
 * text appears and out when the text is cleared, unless label animation is turned off. The Form
 * decides the keyboard action: none when the field has no ime option, done for the last field and
 * next otherwise, with NextOnEditorActionListener handling the key press. Most methods use
 * textView, so they assume setTextView or setSimpleTextView has run.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.actionsListener.NextOnEditorActionListener;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.utils.TextUtils;

public abstract class TextFieldView extends FieldView implements NextOnEditorActionListener.NextOnEditorEvents {

  /**
   * Length of the label fade-and-slide, in milliseconds.
   */
  private static final long ANIMATION_DURATION = 150;

  private boolean labelAnimationEnabled = true;
  private boolean disableImeOption = false;
  private String hint;
  private TextView textView;

  protected TextFieldView(Field field, Form form) {
    super(field, form);
    // Read once here, so later changes to the field's ime option are not picked up.
    disableImeOption = !field.hasImeOption();
  }

  private void initNextListener() {
    NextOnEditorActionListener actionListener =
        new NextOnEditorActionListener(getField(), getForm(), this);

    textView.setOnEditorActionListener(actionListener);
  }

  public void initChangeTextListener() {
    TextWatcher watcher = new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing
      }

      // Each edit stores the trimmed text, so typing " bob " stores "bob"; the visibility checks
      // keep the label animation from restarting on every keystroke.
      @Override public void afterTextChanged(Editable s) {
        getField().setValue(s.toString().trim());
        updateError();

        if (isLabelAnimationEnabled()) {
          if (android.text.TextUtils.isEmpty(s)) {
            if(getLabelTextView().getVisibility() == View.VISIBLE) {
              hideLabel();
            }

          } else {
            if(getLabelTextView().getVisibility() != View.VISIBLE) {
              showLabel();
            }
          }
        }
      }
    };
    textView.addTextChangedListener(watcher);
    if (isLabelAnimationEnabled()) {
      textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override public void onFocusChange(View v, boolean hasFocus) {
          getLabelTextView().setActivated(hasFocus);
        }
      });
    }
  }

  /**
   * The error comes first, then text and hint, then the keyboard action, which depends on the
   * field's place in the form.
   */
  @Override public void updateContent() {
    updateError();
    updateText();
    updateHint();

    checkLabelAniationHint();

    updateImeOptions();
  }

  protected void updateHint() {

    // Falls back to the title when the field has no hint; for example, a null hint with title
    // Email puts Email in both the box hint and the label.
    hint = (getField().getHint() != null) ? getField().getHint() : getField().getTitle();

    textView.setHint(hint);
    getLabelTextView().setText(hint);
  }

  public String getHint() {
    return hint;
  }

  /**
   * A positive resource id shows its string and moves focus to the box; zero or a negative id
   * clears the error.
   */
  public void setError(int errorRes) {

    String errorText;
    if (errorRes > 0) {
     errorText = textView.getContext().getString(errorRes);
      textView.requestFocus();
    } else {
      errorText = null;
    }
    textView.setError(errorText);
  }

  private void updateText() {

    // The text is replaced only when it differs from the field value, because setText fires the
    // change watcher, which writes back to the field and re-checks the error.
    if (!textView.getText().toString().equals(getField().getValue())) {
      if (TextUtils.iscorrectTexts(getField().getValue())) {
        textView.setText(getField().getValue());
      } else {
        textView.setText(null);
      }
    }

    // Whatever the box now holds is cleared if it fails TextUtils.iscorrectTexts.
    if (!TextUtils.iscorrectTexts(textView.getText().toString())) {
      textView.setText(null);
    }
  }

  final void updateError() {
    // A null error and an empty error both clear the box's error.
    if (getField().getError() != null && !getField().getError().isEmpty()) {
      textView.setError(getField().getError());
    } else {
      textView.setError(null);
    }
  }

  private void updateImeOptions() {
    if (textView != null) {

      if (disableImeOption) {

        textView.setImeOptions(EditorInfo.IME_ACTION_NONE);
      } else {

        Form form = getForm();

        // The last field gets a done action, labelled with the form's resource when that id is
        // positive; every other field gets next.
        if (form.isLastFieldInForm(getField())) {

          if (form.getLastImeActionLabelResource() > 0) {
            textView.setImeActionLabel(
                getContext().getString(form.getLastImeActionLabelResource()),
                EditorInfo.IME_ACTION_DONE);
          }
          textView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
          textView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
      }
    }
  }

  @Override protected void applyEnabled() {
    super.applyEnabled();
    // Before the subclass hands over its text view, the flag is only stored; the setters apply it.
    if (textView != null) textView.setEnabled(isEnabled());
  }

  public void setTextView(TextView textView) {
    this.textView = textView;
    textView.setEnabled(isEnabled());
    initNextListener();
    initChangeTextListener();
  }

  /**
   * Unlike setTextView, this attaches no editor-action or change listener, so edits are not
   * written to the field.
   */
  public void setSimpleTextView(TextView textView) {
    this.textView = textView;
    textView.setEnabled(isEnabled());
  }

  /**
   * With animation on, the label starts INVISIBLE, which keeps its layout space so the box does
   * not shift when the label appears.
   */
  private void checkLabelAnimationVisibility() {
    if (isLabelAnimationEnabled()) {
      getLabelTextView().setVisibility(View.INVISIBLE);
    } else {
      getLabelTextView().setVisibility(View.VISIBLE);
    }
  }

  public boolean isLabelAnimationEnabled() {
    return labelAnimationEnabled;
  }

  public void setLabelAnimationEnabled(boolean labelAnimationEnabled) {
    this.labelAnimationEnabled = labelAnimationEnabled;
    checkLabelAniationHint();
    checkLabelAnimationVisibility();
  }

  private void checkLabelAniationHint() {
  }

  final void showLabel() {
    getLabelTextView().setVisibility(View.VISIBLE);
    getLabelTextView().setAlpha(0.0f);
    // Starts fully transparent and one label height lower, then rises into place;
    // setListener(null) drops the hide listener, which would otherwise hide the label when this
    // animation ends.
    getLabelTextView().setTranslationY(getLabelTextView().getHeight());

    getLabelTextView().animate().alpha(1.0f).translationY(0).setListener(null)
        .setDuration(ANIMATION_DURATION)
        .start();
  }

  final void hideLabel() {
    getLabelTextView().setAlpha(1.0f);
    getLabelTextView().setTranslationY(0);

    // Fades out while sliding down one label height, and the view becomes INVISIBLE only at the
    // end so the fade stays visible.
    getLabelTextView().animate()
        .alpha(0.0f)
        .translationY(getLabelTextView().getHeight())
        .setDuration(ANIMATION_DURATION)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            getLabelTextView().setVisibility(View.INVISIBLE);
          }
        })
        .start();
  }
}
