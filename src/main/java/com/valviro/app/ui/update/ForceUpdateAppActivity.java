/*
 * Shows the force-update layout and hands the URL_STORE intent extra to the fragment that layout
 * declares.
 */
package com.valviro.app.ui.update;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valviro.app.R;

public class ForceUpdateAppActivity extends AppCompatActivity {

  public static final String URL_STORE = "url_store";
  private String urlStore;
  private ForceUpdateAppActivityFragment fragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_force_update_app);

    urlStore = getIntent().getStringExtra(URL_STORE);

    // The fragment exists only after setContentView inflates the layout, so that call must come
    // first.
    fragment = (ForceUpdateAppActivityFragment) getSupportFragmentManager().findFragmentById(
        R.id.update_dialog_fragment);
    fragment.setUrlStore(urlStore);
  }
}
