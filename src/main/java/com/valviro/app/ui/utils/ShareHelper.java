package com.valviro.app.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.valviro.app.data.ShareFacebookItem;
import com.valviro.app.data.ShareItem;
import com.valviro.app.ui.share.ShareFacebookActivity;

import java.io.File;

public class ShareHelper {

  /**
   * Opens the system chooser with the item's text and, when there is one, the image.
   */
  public static void share(Activity activity, ShareItem item, File image) {
    activity.startActivity(Intent.createChooser(createSendIntent(activity, item.getTwitterContent(), image), null));
  }

  public static void shareWithFacebook(Activity activity, ShareFacebookItem item) {
    Intent intent = new Intent(activity, ShareFacebookActivity.class);
    intent.putExtra("com.torravio.valviro.SHARE_FACEBOOK_ITEM", item);
    activity.startActivity(intent);
  }

  public static void shareWithTwitter(Activity activity, String tweet, File image) {
    Intent intent = createSendIntent(activity, tweet, image);
    intent.setPackage("com.twitter.android");
    if (intent.resolveActivity(activity.getPackageManager()) == null) {
      // Without the Twitter app the chooser offers any app that can send it.
      intent.setPackage(null);
      intent = Intent.createChooser(intent, null);
    }
    activity.startActivity(intent);
  }

  private static Intent createSendIntent(Activity activity, String text, File image) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_TEXT, text);
    if (image != null && image.exists()) {
      intent.setType("image/*");
      // The other app reads the picture through the manifest's FileProvider: Android 7 and later
      // refuse a file address that leaves the app.
      intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", image));
    } else {
      intent.setType("text/plain");
    }
    return intent;
  }
}
