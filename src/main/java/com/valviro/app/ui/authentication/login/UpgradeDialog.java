/*
 * Builds an upgrade AlertDialog from a custom layout, wiring the supplied listener to its store
 * button and the given resource as its background. It styles the subtitle and info text in white
 * at the small dimension, and the title at the large one. Title and subtitle default to fixed
 * strings unless set. They are read only inside onCreateDialog, so the setters must be called
 * before it.
 */
package com.valviro.app.ui.authentication.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IntegerRes;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valviro.app.R;

public class UpgradeDialog {

  private String title;
  /**
   * Null means the default premium-upgrade string is used.
   */
  private String subtitle = null;

  private final Context context;

  /**
   * Resource id handed to setBackgroundResource on the inflated root view.
   */
  @IntegerRes private final int backgroundResId;
  private final View.OnClickListener storeButtonListener;

  public UpgradeDialog(Context context, @IntegerRes int backgroundResId,
      View.OnClickListener storeButtonListener) {
    this.context = context;
    this.backgroundResId = backgroundResId;
    this.storeButtonListener = storeButtonListener;
  }

  public Dialog onCreateDialog() {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent; each call builds a new view and a new Dialog.
    View contentView = inflater.inflate(R.layout.scan_discount_upgrade_dialog, null);
    final View upgradeBtn = contentView.findViewById(R.id.store_btn);

    upgradeBtn.setOnClickListener(storeButtonListener);

    contentView.setBackgroundResource(backgroundResId);

    // getDimension returns pixels, so the text sizes below use COMPLEX_UNIT_PX to avoid scaling
    // them again.
    float textSize = context.getResources().getDimension(R.dimen.text_small);

    TextView subtitleTextView = (TextView) contentView.findViewById(R.id.dialog_subtitle_text_view);
    if (subtitle == null) {
      subtitleTextView.setText(R.string.discount_scan_requires_premium_upgrade);
    } else {
      subtitleTextView.setText(subtitle);
    }
    subtitleTextView.setTextColor(Color.WHITE);
    subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    TextView infoTextView = (TextView) contentView.findViewById(R.id.dialog_info_text_view);
    infoTextView.setTextColor(Color.WHITE);
    infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    TextView titleTextView = (TextView) contentView.findViewById(R.id.dialog_title_text_view);
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        context.getResources().getDimension(R.dimen.text_large));

    // Without a title set, the premium-feature string is shown.
    if (title == null) {
      titleTextView.setText(R.string.premium_feature);
    } else {
      titleTextView.setText(title);
    }
    builder.setView(contentView);
    return builder.create();
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
