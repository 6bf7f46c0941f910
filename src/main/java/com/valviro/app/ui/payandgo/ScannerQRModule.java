/*
 * Dagger module layered on ActivityModule that makes ScannerQRBaseActivity injectable. It stores
 * the given ScannerQRActivityView, declares no provider methods, and is marked as a library
 * module.
 */
package com.valviro.app.ui.payandgo;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.payandgo.ticket.ScannerQRActivityView;
import com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity;

import dagger.Module;

@Module(
    addsTo = ActivityModule.class,
    injects = {
        ScannerQRBaseActivity.class
    }, library = true)
public class ScannerQRModule {

  private final ScannerQRActivityView qrActivityView;

  public ScannerQRModule(ScannerQRActivityView qrActivityView) {
    this.qrActivityView = qrActivityView;
  }

}
