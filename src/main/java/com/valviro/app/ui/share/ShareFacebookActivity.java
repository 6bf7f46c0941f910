/*
 * Shares a link on Facebook from a blank activity that closes itself once the flow ends. onCreate
 * reads the item from the intent, shows an empty view and asks for publish login. A successful
 * login opens the share dialog, while a login error or cancel, every share-dialog outcome and any
 * activity result all call finish. The CallbackManager created when the dialog opens carries the
 * dialog's activity result back to the callback registered on it.
 */
package com.valviro.app.ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.ShareFacebookItem;
import com.valviro.app.ui.common.activities.FBActivity;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.List;

/**
 * This Activity serves to show a dialog to share content on Facebook
 * from any activity and finishes when the dialog is done.
 */
public class ShareFacebookActivity extends FBActivity {

  /**
   * Set from the intent during onCreate and not null afterwards, because a missing item stops
   * creation.
   */
  private ShareFacebookItem shareFacebookItem;
  /**
   * Null until publish runs, which is why onActivityResult checks it before forwarding.
   */
  CallbackManager callbackManager;

  @Override public List<Object> getModules() {
    return Arrays.<Object>asList(new ShareFacebookActivity$ShareFacebookActivityModule());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initFacebookItem(savedInstanceState);
    setupSwipeRefreshActivityUI();
    loginForPublishPermissions();
  }

  private void initFacebookItem(Bundle savedInstanceState) {
    shareFacebookItem =
        getIntent().getParcelableExtra("com.torravio.valviro.SHARE_FACEBOOK_ITEM");

    // Callers must put the parcelable item in the intent extras before starting this activity, or
    // creation throws here.
    if (shareFacebookItem == null) {
      throw new IllegalArgumentException("A valid ShareFacebookItem must be provided with the intent");
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Forwarding lets the share dialog's callback run. finish follows in every case, so any result
    // that comes back ends the activity.
    if(callbackManager != null) {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    finish();
  }

  @Override public boolean hasUpdateMenuItem() {
    return false;
  }

  @Override public boolean isRefreshEnabled() {
    return false;
  }

  private void setupSwipeRefreshActivityUI() {

    // A bare view that fills the window gives the activity content without using a layout
    // resource.
    View invisibleView = new View(this);
    invisibleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    setContentView(invisibleView);
  }

  public void launchFacebookDialog() {
    publish();
  }


  private void publish() {

    ShareLinkContent content = new ShareLinkContent.Builder()
        .setContentTitle(shareFacebookItem.getName())
        .setContentUrl(Uri.parse(shareFacebookItem.getLink()))
        .setImageUrl(Uri.parse(shareFacebookItem.getPicture()))
        .setContentDescription(shareFacebookItem.getDescription())
        .build();

    // A new manager is created on each call. The dialog's callback is registered on this manager,
    // so it must exist before registerCallback and stay in the field for onActivityResult.
    callbackManager = CallbackManager.Factory.create();
    ShareDialog shareDialog = new ShareDialog(this);
    shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
      @Override public void onSuccess(Sharer.Result result) {
        // Only a successful share logs the event, through the inherited facebookEventsLogger,
        // before the activity closes.
        facebookEventsLogger.logEvent("compartir");
        finish();
      }

      @Override public void onCancel() {
        finish();
      }

      @Override public void onError(FacebookException e) {
        finish();
      }
    });

    shareDialog.show(content);

  }

  @Override public void onFBLoginError(String message) {
    finish();
  }

  @Override
  public void onFBLoginCancel() {
    finish();
  }

  @Override
  public void onFBLoginSuccess(AccessToken loginResult) {
    launchFacebookDialog();
  }
}
