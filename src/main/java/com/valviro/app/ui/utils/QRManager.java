/*
 * Turns a QrData into a black-and-white bitmap with ZXing. The string from generateContent,
 * replaced by SecurityUtils.encrypt when asked, is encoded to a BitMatrix and copied pixel by
 * pixel into an ARGB_8888 bitmap. GeneratedQrData pairs that bitmap with the exact string encoded,
 * so callers get the encrypted text when encrypt is set.
 */
package com.valviro.app.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valviro.app.data.qr.QrData;

/**
 * Renders the QR code of a QrData. With encrypt, the code holds the encrypted content.
 */
public class QRManager {

  /**
   * Returns null when the content cannot be encoded at that size.
   */
  public GeneratedQrData generateQRCode(QrData qrData, int width, int height, boolean encrypt) {
    String content = qrData.generateContent();
    if (encrypt) {
      content = SecurityUtils.encrypt(content);
    }
    try {
      BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
      int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
      for (int y = 0; y < matrix.getHeight(); y++) {
        for (int x = 0; x < matrix.getWidth(); x++) {
          // Pixels are laid out row by row for createBitmap: with a matrix width of 3, module
          // (x=1, y=2) goes to index 2*3+1 = 7. Set modules are black and the rest white.
          pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
      return new GeneratedQrData(bitmap, content);
    } catch (WriterException | IllegalArgumentException e) {
      return null;
    }
  }

  public static class GeneratedQrData {
    private final Bitmap qrImage;
    private final String qrContent;

    public GeneratedQrData(Bitmap qrImage, String qrContent) {
      this.qrImage = qrImage;
      this.qrContent = qrContent;
    }

    public Bitmap getQrImage() {
      return qrImage;
    }

    public String getQrContent() {
      return qrContent;
    }
  }
}
