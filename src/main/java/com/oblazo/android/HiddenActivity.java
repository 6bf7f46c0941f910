package com.oblazo.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oblazo.android.services.StatisticService;

/**
 * Activity sin interfaz que abre una notificación pulsada: pasa sus extras (app key, push, botón,
 * acción y topics) a {@link StatisticService}, que informa del click y ejecuta la acción.
 */
public class HiddenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, StatisticService.class);
        intent.putExtras(getIntent());
        startService(intent);
        finish();
    }
}
