/*
 * Checks shared UI helpers under Robolectric with a plain Application: the SecurityUtils cipher
 * round trip and its null handling, UITextUtils formatting, how ImageLoaderWrapper routes resource
 * and server urls, and the validity rules of PaymentPayTotalView. The image test swaps the real
 * loader for RecordingLoader, whose chained builder methods return the loader itself and which
 * keeps only what each load received. The pay total view is built on a themed context and reports
 * each state change through its callback, and the test collects those states in order.
 */
package com.valviro.app.ui.common;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;
import com.valviro.app.R;
import com.valviro.app.ui.common.views.PaymentPayTotalView;
import com.valviro.app.ui.common.views.PaymentTextAndSwitchView;
import com.valviro.app.ui.utils.SecurityUtils;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.valviro.app.ui.utils.images.ImageLoaderCallback;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the shared UI code: the password cipher, text formats, image urls and the "pay total"
 * view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiCommonRulesTest {

  /**
   * rinjdael and encrypt must give the same text for the same input, and decrypt must undo it;
   * only the outputs are compared, never a fixed cipher text.
   */
  @Test public void loginAndRememberedPasswordShareOneCipherTextThatDecryptsBack() {
    String sent = SecurityUtils.rinjdael("Secreta1");

    // The remembered password (rinjdael) is later sent as encrypt's text for the wifi portal.
    assertEquals(sent, SecurityUtils.encrypt("Secreta1"));
    assertNotEquals("Secreta1", sent);
    assertEquals("Secreta1", SecurityUtils.decrypt(sent));
  }

  @Test public void passwordCipherKeepsNullAndRejectsForeignText() {
    // Null passes through as null, and text that decrypt cannot read yields null rather than an
    // exception.
    assertNull(SecurityUtils.rinjdael(null));
    assertNull(SecurityUtils.decrypt(null));
    assertNull(SecurityUtils.decrypt("no-es-nuestro"));
  }

  @Test public void namesCardNumbersAndDistancesAreFormatted() {
    Context context = RuntimeEnvironment.getApplication();

    assertEquals("Juan Pérez", UITextUtils.capitalize("JUAN PÉREZ"));
    assertEquals("1234 5678 9012 3456", UITextUtils.splitSpace("1234567890123456"));
    // 0.35 km is shown in metres as 350 m, while 2.44 km stays in km with one decimal; the decimal
    // separator depends on locale, hence the regex.
    assertEquals("350 m", UITextUtils.formatDistance(context, 0.35));
    assertTrue(UITextUtils.formatDistance(context, 2.44).matches("2[.,]4 km"));
  }

  @Test public void appResourceUrlsLoadTheDrawableAndServerUrlsGetTheRequestedSize() {
    RecordingLoader loader = new RecordingLoader();
    ImageLoaderWrapper wrapper = new ImageLoaderWrapper(loader, new ImageUrlParser());

    wrapper.load("resources://" + R.drawable.placeholder, 10, 10);
    wrapper.load("http://127.0.0.1/img/{width}x{height}.jpg", 300, 200);

    assertTrue(wrapper.isResource("resources://5"));
    assertFalse(wrapper.isResource("http://127.0.0.1/a.png"));
    assertEquals(R.drawable.placeholder, loader.loaded.get(0));
    assertEquals("http://127.0.0.1/img/300x200.jpg", loader.loaded.get(1));
  }

  @Test public void payTotalIsCorrectWithATypedAmountOrPayingAll() {
    // Wrapped in Theme_Classic before the view is built, so its layout is inflated with the app's
    // theme.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Classic);
    PaymentPayTotalView view = new PaymentPayTotalView(context);
    final List<Object[]> states = new ArrayList<>();
    view.initialiseView();
    view.setCallback(new PaymentPayTotalView.PaymentTotalViewCallback() {
      @Override public boolean isEmployeeTicketValid() {
        return false;
      }

      @Override public void onPayTotalViewStateChanged(PaymentPayTotalView v, boolean isActivated,
          boolean payAllActivated, float amount, boolean isFromEditText) {
        states.add(new Object[] { isActivated, payAllActivated, amount, isFromEditText });
      }
    });
    // With no amount typed and pay-all off, the view is not yet correct.
    assertFalse(view.isCorrect());

    EditText amount = (EditText) view.findViewById(R.id.payment_right_edittext);
    // Typing 12.5 makes the view correct and the total reads 12.5; the last recorded state has
    // isFromEditText (index 3) set.
    amount.setText("12.5");
    assertTrue(view.isCorrect());
    assertEquals(12.5f, view.getPayTotalData().getTotal().getViewAmount(), 0.001f);
    assertEquals(true, states.get(states.size() - 1)[3]);

    // The typed amount is cleared before pay-all is switched on, so correctness then comes from
    // pay-all alone; the edit text gets disabled and the last state's payAllActivated (index 1) is
    // true.
    amount.setText("");
    ((PaymentTextAndSwitchView) view.findViewById(R.id.payment_pay_total_all)).performClick();
    assertTrue(view.isCorrect());
    assertTrue(view.getPayTotalData().isPayAll());
    assertFalse(amount.isEnabled());
    assertEquals(true, states.get(states.size() - 1)[1]);
  }

  /** Records what each load asks for. */
  private static class RecordingLoader extends ImageLoader {
    /**
     * Holds urls as String and resource ids as Integer in call order, so the test can tell which
     * load overload ran.
     */
    final List<Object> loaded = new ArrayList<>();

    @Override public ImageLoader load(String url) {
      loaded.add(url);
      return this;
    }

    @Override public ImageLoader load(int resId) {
      loaded.add(resId);
      return this;
    }

    /**
     * Resize and the other builder steps record nothing; the requested size is only visible
     * through the url the wrapper builds.
     */
    @Override public ImageLoader resize(int width, int height) {
      return this;
    }

    @Override public ImageLoader fit() {
      return this;
    }

    @Override public ImageLoader withPlaceHolder(int resId) {
      return this;
    }

    @Override public ImageLoader withError(int resId) {
      return this;
    }

    @Override public ImageLoader withCallback(ImageLoaderCallback callback) {
      return this;
    }

    @Override public ImageLoader applyTransformation(Transformation transformation) {
      return this;
    }

    @Override public ImageLoader into(ImageView imageView) {
      return this;
    }

    @Override public ImageLoader into(ImageLoaderTarget target) {
      return this;
    }

    @Override public void apply() {
    }

    @Override public void cancelRequest(ImageLoaderTarget target) {
    }

    @Override public android.graphics.Bitmap get(String url, int width, int height) {
      return null;
    }
  }
}
