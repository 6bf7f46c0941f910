/*
 * Shows a single share button. A click logs an analytics event and sends a plain-text ACTION_SEND
 * intent whose text wraps the Play Store url string, and a chooser lets the user pick the target
 * app.
 */
package com.valviro.app.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.DaggerFragment;

import java.util.Collections;
import java.util.List;

/**
 * Button that shares the app's store link as text through the system chooser.
 */
public class ShareAppFragment extends DaggerFragment {

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new ShareModule());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_share_app, container, false);
    rootView.findViewById(R.id.share_app_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        shareApp();
      }
    });
    return rootView;
  }

  private void shareApp() {
    trackEvent("Compartir app", "mas", "mas/compartir-app");
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_subject));
    intent.putExtra(Intent.EXTRA_TEXT,
        getString(R.string.share_app_text, getString(R.string.url_vips_play_store)));
    // The chooser is shown even when a default app exists, with share_app_title as its heading.
    startActivity(Intent.createChooser(intent, getString(R.string.share_app_title)));
  }
}
