/*
 * Event pairing a QR bitmap with its content string; both are set once in the constructor and only
 * read afterwards.
 */
package com.valviro.app.domain.interactors.events;

import android.graphics.Bitmap;

public class QRGeneratedEvent {

  private Bitmap qr;
  private String qrContent;

  public QRGeneratedEvent(Bitmap qr, String qrContent) {
    this.qr = qr;
    this.qrContent = qrContent;
  }

  public Bitmap getQr() {
    return qr;
  }

  public String getQrContent() {
    return qrContent;
  }
}
