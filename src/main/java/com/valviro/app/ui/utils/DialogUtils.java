/*
 * Builds the app's dialogs: a styled large-text dialog, and three AlertDialogs whose button
 * animates, locks the dialog and closes it after two seconds. Results are passed back through
 * static fields. success is set when a dialog closes through its button, and documentType and
 * editText hold the last document dialog's choice and input field. It also dismisses every
 * DialogFragment across nested fragment managers.
 */
package com.valviro.app.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.dialog.LargeTextDialogFragment;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.utils.typefaces.RobotoTextStyle;
import com.torravio.valviro.core.data.ErrorServerResponseType;

import java.util.List;

public final class DialogUtils {
  /**
   * Each createAlertDocument call overwrites this, so only the latest document dialog's view is
   * reachable.
   */
  static View dialogView;
  /**
   * 0 for NIF, 1 for NIE, -1 for no choice. Set when the document dialog's button is pressed.
   */
  public static int documentType = -1;
  public static EditText editText;
  /**
   * Set only by the two-second close callbacks. Nothing in this class resets it to false.
   */
  public static boolean success;

  /**
   * The content is white, large and condensed. The title and the button text are colored with
   * color_primary, and the button text is also sized to the dialog content size. Null or empty
   * text becomes an empty content string.
   */
  public static LargeTextDialogFragment showCPDialogDialog(Context activity, String text) {
    String title = activity.getString(R.string.cp_dialog_title);
    String textButton = activity.getString(R.string.button_understood);

    int colorPrimary = activity.getResources().getColor(R.color.color_white);

    int textSize = (int) activity.getResources().getDimension(R.dimen.text_size_large);

    SpannableString content = configContent(activity, text, colorPrimary, textSize);

    int primaryColor = configTitle(activity, title);
    SpannableString titleSpanner = UITextUtils.getColorSpan(primaryColor, title);

    SpannableString buttonText = configButton(activity, textButton, primaryColor);

    return LargeTextDialogFragment.newInstance(content, buttonText, titleSpanner);
  }

  /**
   * Fills the passed dialog with a single-button layout and returns that same dialog; the caller
   * still has to show it. The button opens PersonalDataActivity and then closes the dialog.
   */
  public static AlertDialog createAlertValviRo(final AlertDialog dialog, Context dialogBox,
      final Activity context, final BaseFragment fragment) {
    //Create and inflate the dialog view
    LayoutInflater factory = LayoutInflater.from(dialogBox);
    final View mView = factory.inflate(R.layout.small_text_alert_dialog, null);

    //Object to create the button animation and other objects
    final Button button = (Button) mView.findViewById(R.id.dialog_button);
    final AlphaAnimation buttonAnimation = new AlphaAnimation(1F, 0.8F);

    //Set button click listener
    button.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        //Start animation and disable click events
        fragment.showProgress();
        v.startAnimation(buttonAnimation);
        v.setEnabled(false);
        // After this, the dialog can only be closed by the delayed runnable, which sets success
        // before it cancels the dialog.
        dialog.setCancelable(false);

        //Start intent
        Intent intentClub = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intentClub);

        //Close the dialog after two seconds
        new Handler().postDelayed(new Runnable() {
          public void run() {
            success = true;
            dialog.cancel();
          }
        }, 2000);
      }
    });

    dialog.setView(mView);
    return dialog;
  }

  /**
   * Asks for an identity document type and number. The button validates them and, if they are
   * valid, closes the dialog after two seconds with success set. editText and dialogView are
   * stored in static fields, where other code can read the entered number.
   */
  public static AlertDialog createAlertDocument(final AlertDialog dialog, Context dialogBox,
      final Activity context, final BaseFragment fragment) {
    //Create and inflate the dialog view
    LayoutInflater factory = LayoutInflater.from(dialogBox);
    dialogView = factory.inflate(R.layout.dni_dialog, null);

    //Object to create the button animation and other objects
    final Button button = (Button) dialogView.findViewById(R.id.dialog_button);
    TextView text = (TextView) dialogView.findViewById(R.id.dialog_text);
    // The explanatory text changes only when the activity title equals the literal "Registro".
    if (context.getTitle().equals("Registro")) text.setText(context.getResources().
        getString(R.string.lbl_dni_text));

    editText = (EditText) dialogView.findViewById(R.id.dni_edittext);
    final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group);
    final AlphaAnimation buttonAnimation = new AlphaAnimation(1F, 0.8F);

    // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    //Set button click listener
    button.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        InputMethodManager imm =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before any validation error is shown.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        switch (radioGroup.getCheckedRadioButtonId()) {
          case R.id.radio_nif:
            documentType = 0;
            break;
          case R.id.radio_nie:
            documentType = 1;
            break;
          case -1:
            documentType = -1;
            break;
        }

        // The checks run in order and the first match wins: an empty number with no type, then no
        // type, then a number that is invalid for the chosen type. For example, choosing NIE with
        // a value that fails isValidNIE gives dialog_wrong_doc. Each error leaves the button
        // enabled for a retry.
        if (editText.getText().toString().equalsIgnoreCase("") && documentType == -1) {
          fragment.showError(ErrorServerResponseType.DEFAULT_ERROR,
              context.getString(R.string.dialog_block_text));
        } else if (documentType == -1) {
          fragment.showError(ErrorServerResponseType.DEFAULT_ERROR,
              context.getString(R.string.dialog_block_radio));
        } else if ((documentType == 0
            && !com.torravio.valviro.core.utils.TextUtils.isValidDNI(editText.getText().toString()))
            || (documentType == 1
            && !com.torravio.valviro.core.utils.TextUtils.isValidNIE(editText.getText().toString()))) {
          fragment.showError(ErrorServerResponseType.DEFAULT_ERROR,
              context.getString(R.string.dialog_wrong_doc));
        } else {

          //Start animation and disable click events
          fragment.showProgress();

          v.startAnimation(buttonAnimation);
          v.setEnabled(false);
          // Only this valid path locks the dialog, and it hides progress again when the dialog
          // closes.
          dialog.setCancelable(false);

          //Close the dialog after two seconds
          new Handler().postDelayed(new Runnable() {
            public void run() {
              success = true;
              fragment.hideProgress();
              dialog.cancel();
            }
          }, 2000);
        }
      }
    });

    dialog.setView(dialogView);
    return dialog;
  }

  /**
   * Fills the dialog with the given message and a fixed "Aceptar" button. The button only closes
   * the dialog after two seconds, with no progress display or navigation.
   */
  public static AlertDialog createAlertQR(final AlertDialog dialog, Context dialogBox,
      final Activity context, String text) {
    //Create and inflate the dialog view
    LayoutInflater factory = LayoutInflater.from(dialogBox);
    View mView = factory.inflate(R.layout.small_text_alert_dialog, null);

    //Object to create the button animation and other objects
    final Button button = (Button) mView.findViewById(R.id.dialog_button);
    button.setText("Aceptar");

    final TextView textView = (TextView) mView.findViewById(R.id.dialog_text);
    textView.setText(text);

    final AlphaAnimation buttonAnimation = new AlphaAnimation(1F, 0.8F);

    //Set button click listener
    button.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        //Start animation and disable click events
        v.startAnimation(buttonAnimation);
        v.setEnabled(false);
        dialog.setCancelable(false);

        //Close the dialog after two seconds
        new Handler().postDelayed(new Runnable() {
          public void run() {
            success = true;
            dialog.cancel();
          }
        }, 2000);
      }
    });

    dialog.setView(mView);
    return dialog;
  }

  /**
   * Returns color_primary. The caller builds the colored title separately with UITextUtils.
   */
  private static int configTitle(Context activity, String title) {

    SpannableString titleSpanner = SpannableString.valueOf(title);
    int primaryColor = activity.getResources().getColor(R.color.color_primary);
    titleSpanner.setSpan(new ForegroundColorSpan(primaryColor), 0, title.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return primaryColor;
  }

  private static SpannableString configButton(Context activity, String textButton, int colorPrimary) {
    SpannableString buttonText = UITextUtils.getColorSpan(colorPrimary, textButton);
    return UITextUtils.getSizeSpan(
        (int) activity.getResources().getDimension(R.dimen.text_size_dialog_content), false,
        buttonText);
  }

  /**
   * Applies color, then size, then the condensed Roboto typeface to the text.
   */
  private static SpannableString configContent(Context activity, String text, int colorPrimary,
      int textSize) {

    SpannableString content = UITextUtils.getColorSpan(colorPrimary,
        TextUtils.isEmpty(text) ? "" : text);
    content = UITextUtils.getSizeSpan(textSize, false, content);
    return UITextUtils.getTypefaceSpan(activity, RobotoTextStyle.CONDENSED, content);
  }

  /**
   * Walks the fragments depth-first. It dismisses each DialogFragment and recurses into every
   * fragment's child manager, so dialogs shown from nested fragments also close.
   */
  public static void dismissAllDialogs(FragmentManager manager) {
    if (manager == null) {
      return;
    }

    List<Fragment> fragments = manager.getFragments();
    if (fragments == null) {
      return;
    }

    for (Fragment fragment : fragments) {
      if (fragment instanceof DialogFragment) {
        DialogFragment dialogFragment = (DialogFragment) fragment;
        // Allowing state loss lets this run even after the activity state has been saved, where a
        // plain dismiss would throw.
        dialogFragment.dismissAllowingStateLoss();
      }

      // Null entries in the fragment list are skipped.
      if (fragment != null) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        if (childFragmentManager != null) {
          dismissAllDialogs(childFragmentManager);
        }
      }
    }
  }
}
