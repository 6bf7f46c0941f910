package com.valviro.app.ui.shake;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity;

/**
 * Opened by a shake with the stored shake-it order. It hands its extras (the order and the
 * shake-it flag) to the favourite-order brand menu, which goes straight to the order wizard.
 */
public class ShakeItLauncherActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = new Intent(this, BrandMenuOrderFromFavouriteOrderActivity.class);
    intent.putExtras(getIntent());
    startActivity(intent);
    finish();
  }
}
