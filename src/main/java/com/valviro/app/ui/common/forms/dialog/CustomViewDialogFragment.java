/*
 * Base for dialogs whose body is a view supplied by a subclass. onCreateDialog builds an
 * AlertDialog around getRootView, adds a title and buttons according to flags set beforehand, and
 * routes button clicks to buttonListener. The flags and the theme are read only when the dialog is
 * created, so their setters must run before that.
 */
package com.valviro.app.ui.common.forms.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valviro.app.R;

public abstract class CustomViewDialogFragment extends DialogFragment {

  /**
   * The title shows by default, and both buttons stay off until their setters enable them.
   */
  private boolean hasTitle = true;
  private boolean hasPositiveButton;
  private boolean hasCancelButton;
  private int dialogThemeId;

  /*
   Event listener communication with fragment parent
  */
  TextDialogFragmentEvents buttonListener;

  public CustomViewDialogFragment() {
    super();
  }

  public abstract View getRootView(Context context);

  public abstract CharSequence getTitle();

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    // A zero dialogThemeId means no custom theme was set, so the fixed resource id is used
    // instead.
    int theme = dialogThemeId != 0 ? dialogThemeId : 2131886092;

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), theme);

    // Using the builder's context gives the root view the dialog's theme.
    View view = getRootView(builder.getContext());

    android.widget.FrameLayout.LayoutParams params =
        new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The view fills the width, wraps its height and gets only a left margin.
    params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dialog_custom_view_margin);
    view.setLayoutParams(params);

    builder.setView(view);

    if (hasTitle) {
      builder.setTitle(getTitle());
    }

    if (hasPositiveButton) {
      builder.setPositiveButton(getPositiveButtonText(),
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              // The listener is read at click time, so it may be set after the dialog is built. If
              // the listener is null, the click is ignored.
              if (buttonListener != null) buttonListener.onAccept();
            }
          });
    }

    if (hasCancelButton) {
      builder.setNegativeButton(getNegativeButtonText(),
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              if (buttonListener != null) buttonListener.onCancel();
            }
          });
    }

    // Create the AlertDialog object and return it
    return builder.create();
  }

  /**
   * Both texts default to null, so a subclass that enables a button overrides the matching method
   * to label it.
   */
  protected String getNegativeButtonText() {
    return null;
  }

  protected String getPositiveButtonText() {
    return null;
  }

  public void setButtonListener(TextDialogFragmentEvents buttonListener) {
    this.buttonListener = buttonListener;
  }

  public void setHasTitle(boolean hasTitle) {
    this.hasTitle = hasTitle;
  }

  public void setHasCancelButton(boolean hasCancelButton) {
    this.hasCancelButton = hasCancelButton;
  }

  public void setHasPositiveButton(boolean hasPositiveButton) {
    this.hasPositiveButton = hasPositiveButton;
  }

  public void setCustomTheme(int layoutId) {
    this.dialogThemeId = layoutId;
  }
}
