package com.valviro.app.ui.qr;

import static com.valviro.app.ui.payments.PaymentsTestSupport.MEMBER_CARD;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.qr_user_card.QrUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The member card screen (job 23): the QR it draws, read back as a till's scanner reads it, holds
 * the member's card number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberCardQrJobTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void memberCardQrHoldsTheCardNumber() throws Exception {
    final QrUserActivity screen = Robolectric.buildActivity(QrUserActivity.class).setup().visible().get();
    final ImageView qr = (ImageView) screen.findViewById(R.id.qrCodeImage);
    waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);

    Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    String content = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    assertTrue(content, content.contains(MEMBER_CARD));
  }
}
