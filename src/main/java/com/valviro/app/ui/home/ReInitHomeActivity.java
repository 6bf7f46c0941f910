/*
 * Shows the relogin layout, passes this activity and its launching intent to
 * HomeActivity.navigateFromLogin, then finishes at once so it does not stay on the back stack.
 */
package com.valviro.app.ui.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valviro.app.R;

public class ReInitHomeActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_relogin);
    ButterKnife.bind(this);
    HomeActivity.navigateFromLogin(this, getIntent());
    finish();
  }
}
