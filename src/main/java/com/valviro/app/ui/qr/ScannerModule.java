/*
 * Dagger module added onto ActivityModule's graph so that ScannerQRActivity can be injected.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.ui.ActivityModule;

import dagger.Module;

@Module(
    addsTo = ActivityModule.class,
    library = true,
    injects = {
        ScannerQRActivity.class
    }
)
public class ScannerModule {
}
