package com.valviro.app.ui.shake;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity;

/**
 * Opened by a shake with the stored shake-it order. It hands its extras (the shake-it flag) and
 * the order, under the key the favourite-order brand menu reads, to that menu, which goes straight
 * to the order wizard.
 */
public class ShakeItLauncherActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = new Intent(this, BrandMenuOrderFromFavouriteOrderActivity.class);
    intent.putExtras(getIntent());
    intent.putExtra("FavouritesOrderDetailActivity.favOrderData",
        getIntent().getSerializableExtra("com.torravio.FavouriteOrderDetailActivity.ORDER_DATA"));
    startActivity(intent);
    finish();
  }
}
