/*
 * Opens a chooser for sending an email. The message/rfc822 type steers it toward email apps, and
 * the recipient, subject and body are added only when non-empty.
 */
package com.valviro.app.ui.utils;

import android.content.Context;
import android.content.Intent;

import com.valviro.app.R;
import com.torravio.valviro.core.utils.TextUtils;

public class EmailSender {

  public static void sendEmail(Context context, String subject, String emailSend, String message){

    Intent i = new Intent(Intent.ACTION_SEND);
    i.setType("message/rfc822");

    if (!TextUtils.isEmpty(emailSend)) {
      i.putExtra(Intent.EXTRA_EMAIL, new String[] { emailSend });
    }

    if (!TextUtils.isEmpty(subject)) {
      i.putExtra(Intent.EXTRA_SUBJECT, subject);
    }

    if (!TextUtils.isEmpty(message)) {
      i.putExtra(Intent.EXTRA_TEXT, message);
    }

    // The chooser asks the user every time and is titled with the send_email string.
    context.startActivity(Intent.createChooser(i, context.getString(R.string.send_email)));
  }
}
