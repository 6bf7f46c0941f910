/*
 * Serves as the abstract base screen: it builds on SwipeRefreshActivity, turns refresh off, and
 * uses injected collaborators throughout the lifecycle. onCreate checks Play Services and installs
 * the shake listener. onResume and onPause register and unregister the accelerometer listener
 * around foreground time and toggle the Play Services dialog flag, and onPause also cancels
 * pending croutons. The rest are helpers: title styling, intent-building navigation (every login
 * launcher adds a "maincolor" extra), crouton messages mapped from server error types, delayed
 * navigation after some order errors, and thin SessionManager wrappers. Shake-it data lives in
 * SharedPreferences named by the current user id.
 */
package com.valviro.app.ui.common.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.activeandroid.util.Log;
import com.valviro.app.R;
import com.valviro.app.domain.PlayServicesAvailabilityChecker;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.authentication.qr_user_card.QrUserPopupActivity;
import com.valviro.app.ui.common.callback.ServerView;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.home.ReInitHomeActivity;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.shake.ShakeDetector;
import com.valviro.app.ui.shake.ShakeItLauncherActivity;
import com.valviro.app.ui.utils.ChromeUtils;
import com.valviro.app.ui.utils.CroutonManager;
import com.valviro.app.ui.utils.CustomTypefaceSpan;
import com.valviro.app.ui.utils.SecurityUtils;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.deeplinks.DeepLinkActivity;
import com.valviro.app.ui.utils.deeplinks.DeepLinkHolder;
import com.valviro.app.ui.utils.typefaces.RobotoTextStyle;
import com.valviro.app.ui.utils.typefaces.TextStyle;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.webviews.WebViewBaseActivity;
import com.valviro.app.ui.webviews.WebViewType;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.fields.Country;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.SessionManager;
import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseActivity extends SwipeRefreshActivity implements ServerView {

  /**
   * Extra key under which the login launchers store the Class of the screen that should follow
   * login.
   */
  public static final String EXTRA_NEXT_ACTIVITY_CLASS = "extra_next_class_when_user_logged";
  /**
   * Boolean extra key: launchLoginPopupBySession writes it and checkCallFromLogout reads it.
   */
  public static final String SESSION_CLOSED = "session_out";

  /**
   * Private key shared only by navigate(Class, Serializable), which writes the model, and
   * getSerializedModel, which reads it back.
   */
  private static final String SERIALIZED_MODEL = "BaseActivity:SerializedModel";
  public static final String SECTION_TO_OPEN = "section_to_open";

  /**
   * Request code used by every login launcher that expects a result.
   */
  public static final int LOGIN_REQUEST = 9817;

  /**
   * Filled by BaseActivity$$InjectAdapter. onCreate dereferences playServicesChecker and
   * shakeDetector right after super.onCreate, so injection must have happened by then.
   */
  @Inject PlayServicesAvailabilityChecker playServicesChecker;
  @Inject CroutonManager croutonManager;
  @Inject SessionManager sessionManager;
  @Inject ShakeDetector shakeDetector;
  @Inject Sensor accelerometer;
  @Inject SensorManager sensorManager;
  @Inject FavouriteOrderPersister favouriteOrderPersister;
  /**
   * Its value is also used as the SharedPreferences file name for the shake-it order and unity
   * data.
   */
  @Inject @UserId StringPreference userId;
  /**
   * Set by setContentView from R.id.toolbar_layout. hideActionBar hides it together with the
   * action bar.
   */
  private View containerToolbar;

  protected Toolbar toolbar;
  /**
   * The Play Services check and the shake listener setup run on every creation, after the
   * superclass has run.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    playServicesChecker.checkPlayServices(this);

    initShakeIt();
  }

  /**
   * After inflating, it looks up the toolbar views. When the layout has no R.id.toolbar, toolbar
   * stays null and no support action bar is installed from it.
   */
  @Override public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    containerToolbar = findViewById(R.id.toolbar_layout);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    // Re-setting the current title makes applyTitleStyle run now that the action bar or toolbar
    // exists.
    setTitle(getTitle());
  }

  /**
   * Pull-to-refresh is off by default, and subclasses override this to enable it.
   */
  @Override public boolean isRefreshEnabled() {
    return false;
  }

  /**
   * Only attaches the callback. The detector receives sensor events only while it is registered,
   * between onResume and onPause.
   */
  private void initShakeIt() {
    shakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
      @Override public void onShake(int count) {
        trackEvent("shake-it", "shake-it", "shake-it");
        handleShakeEvent();
      }
    });
  }

  /**
   * It proceeds only when haveUserAccess() is true and the persister returns at least one
   * favourite order for the current user id. With an empty list, size 0, the shake is ignored.
   */
  final void handleShakeEvent() {
    if (haveUserAccess() && !(this.getBaseContext() instanceof ShakeItLauncherActivity)) {
      int pendingOrders = favouriteOrderPersister.retrieveOrders(userId.get()).size();
      if (pendingOrders > 0) {
        showShakeItDialog();
      }
    }
  }

  /**
   * Opens ShakeItLauncherActivity directly. It needs a non-null user id and both stored strings,
   * but only the order JSON is parsed; the unity string only gates the launch.
   */
  private void showShakeItDialog() {
    if (userId.get() != null) {
      String shakeOrder =
          this.getSharedPreferences(userId.get(), Context.MODE_PRIVATE).getString("shake_it_order", null);
      String shakeUnity =
          this.getSharedPreferences(userId.get(), Context.MODE_PRIVATE).getString("shake_it_unity", null);

      if (shakeOrder != null && shakeUnity != null) {
        // Gson throws JsonSyntaxException when the stored text is not valid Order JSON, and
        // nothing here catches it.
        Order order = new Gson().fromJson(shakeOrder, Order.class);
        navigateToShakeItActivity(order);
      }
    }
  }

  /**
   * A null order does nothing. Otherwise the order and a true shake-it flag travel as extras to
   * ShakeItLauncherActivity.
   */
  private void navigateToShakeItActivity(Order currentOrder) {
    if (currentOrder != null) {
      trackEvent("shake-it", "shake-it", "shake-it");
      Intent intent = new Intent(getApplicationContext(), ShakeItLauncherActivity.class);
      intent.putExtra("com.torravio.FavouriteOrderDetailActivity.ORDER_DATA", currentOrder);
      intent.putExtra("com.torravio.FavouriteOrderDetailActivity.SHAKE_IT_ORDER", true);
      startActivity(intent);
    }
  }

  /**
   * Resource id 0 leaves the title unchanged. Any other id goes through setTitle(CharSequence), so
   * the NORMAL style is applied.
   */
  @Override public void setTitle(int titleResId) {
    if (titleResId != 0) setTitle(getString(titleResId));
  }

  /**
   * Same as setTitle(CharSequence) but with a caller-chosen style instead of
   * RobotoTextStyle.NORMAL.
   */
  public void setTitle(CharSequence title, TextStyle style) {
    super.setTitle(title);

    applyTitleStyle(style);
  }

  /**
   * Every plain title change, including the one made from setContentView, restyles the title with
   * RobotoTextStyle.NORMAL.
   */
  @Override public void setTitle(CharSequence title) {
    super.setTitle(title);

    applyTitleStyle(RobotoTextStyle.NORMAL);
  }

  /**
   * The color comes from the current theme through fetchPrimaryColor().
   */
  protected void applyPrimaryColorBackground(View view) {
    view.setBackgroundColor(fetchPrimaryColor());
  }

  /**
   * Below Lollipop this does nothing. On Lollipop and later the status bar and navigation bar both
   * get the same color, which colorResId must name as a color resource.
   */
  public void setStatusBarAndNavigationBarColor(int colorResId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().setStatusBarColor(getResources().getColor(colorResId));
      getWindow().setNavigationBarColor(getResources().getColor(colorResId));
    }
  }

  /**
   * Does nothing when no support action bar has been set, for example when the layout has no
   * toolbar.
   */
  public void initHomeToolbar() {
    if (getSupportActionBar()!=null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
  }

  /**
   * With no toolbar this does nothing. A tap on the navigation icon simply finishes this activity
   * instead of going through onOptionsItemSelected's up navigation.
   */
  public void initHomeBackIcon() {
    if (toolbar == null) return;
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * It turns off the up arrow and the title display and blanks the toolbar's title and subtitle,
   * but only when a support action bar exists.
   */
  public void setHideHomeAsUpIcon() {
    if (getSupportActionBar()!=null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      toolbar.setTitle("");
      toolbar.setSubtitle("");
    }


  }

  /**
   * Replaces the navigation icon with a close icon that finishes the activity when tapped.
   */
  public void setHomeIcon() {
    toolbar.setNavigationIcon(R.drawable.ic_close);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });


  }

  protected void applyTitleStyle(TextStyle style) {

    // The span covers every character, from 0 to length. SPAN_EXCLUSIVE_EXCLUSIVE means text later
    // inserted at either edge does not take the typeface.
    SpannableString s = new SpannableString(TypeCharUtils.generate(this, getTitle().toString()));
    s.setSpan(new CustomTypefaceSpan(this, style.getFontName()), 0, s.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // A SpannableStringBuilder title is kept as is so its spans survive. Any other title is
    // rebuilt through TypeCharUtils and given the requested style.
    CharSequence charSequence =
        (getTitle() instanceof SpannableStringBuilder) ? getTitle() : s;
    // The support action bar takes precedence. The toolbar is used only when no action bar was
    // set, and with neither the styled title is not applied anywhere.
    if (getSupportActionBar()!=null) {
      getSupportActionBar().setTitle(charSequence);
    } else if (toolbar!=null) {
      toolbar.setTitle(charSequence);
    }
  }

  /**
   * Resolves a theme attribute by its numeric id with reference following on, and returns the raw
   * data word as the color. It logs the hex value at error level on every call.
   */
  public int fetchPrimaryColor() {
    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = getTheme();
    theme.resolveAttribute(2130968813, typedValue, true);
    int color = typedValue.data;

    Log.e("COLOR STATUS: " + Integer.toHexString(color));
    return color;
  }

  /**
   * Despite its name, mainColor is passed as the style resource to read the same attribute from.
   * When the attribute is absent the result is opaque black, 0xFF000000. recycle() must follow so
   * the TypedArray can be reused.
   */
  public int fetchPrimaryColor(int mainColor) {
    int[] attributes = new int[] {2130968813};
    TypedValue typedValue = new TypedValue();

    TypedArray a = obtainStyledAttributes(mainColor, attributes);
    int color = a.getColor(0, 0xFF000000);
    a.recycle();
    Log.e("COLOR STATUS: " + Integer.toHexString(color));
    return color;
  }

  /**
   * Registration here is paired with unregistration in onPause, so shakes are detected only while
   * this activity is in the foreground.
   */
  @Override protected void onResume() {
    super.onResume();
    playServicesChecker.setShowDialogFlag(true);
    sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
  }

  /**
   * Cancelling all croutons clears any queued or visible messages before another screen takes
   * over. The sensor listener is removed to match the registration in onResume.
   */
  @Override protected void onPause() {
    super.onPause();
    playServicesChecker.setShowDialogFlag(false);
    Crouton.cancelAllCroutons();
    sensorManager.unregisterListener(shakeDetector);
  }

  public CroutonManager getCroutonManager() {
    return croutonManager;
  }

  /**
   * The empty Bundle is skipped by the overload below, so the intent carries no extras.
   */
  public void navigate(Class<?> classActivity) {

    navigate(classActivity, new Bundle());
  }

  /**
   * A null or empty bundle yields a plain intent with no extras.
   */
  public void navigate(Class<?> classActivity, Bundle bundle) {
    Intent intent = new Intent(BaseActivity.this, classActivity);
    if (bundle != null && !bundle.isEmpty()) {
      intent.putExtras(bundle);
    }
    startActivity(intent);
  }

  /**
   * NEW_TASK together with CLEAR_TASK finishes every activity in the task and makes the target the
   * root of a fresh one.
   */
  public void navigateForClear(Class<?> classActivity, Bundle bundle) {
    Intent intent = new Intent(BaseActivity.this, classActivity);
    if (bundle != null && !bundle.isEmpty()) {
      intent.putExtras(bundle);
    }
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  /**
   * Copies all extras of another intent, its action and data are not copied, and a null intent
   * adds nothing.
   */
  public void navigate(Class<?> classActivity, Intent externalIntent) {
    Intent intent = new Intent(BaseActivity.this, classActivity);
    if (externalIntent != null) {
      intent.putExtras(externalIntent);
    }

    startActivity(intent);
  }

  /**
   * resultCodeWaited is the request code, and the result comes back to this activity's
   * onActivityResult.
   */
  public void navigateForResult(Class<?> classActivity, Bundle bundle, int resultCodeWaited) {
    Intent intent = new Intent(BaseActivity.this, classActivity);
    if (bundle != null && !bundle.isEmpty()) {
      intent.putExtras(bundle);
    }

    startActivityForResult(intent, resultCodeWaited);
  }

  /**
   * The result is routed to the given fragment's onActivityResult.
   */
  public void navigateForResultFromFragment(Fragment fragment, Class<?> classActivity, int resultCodeWaited) {
    Intent intent = new Intent(BaseActivity.this, classActivity);

    startActivityFromFragment(fragment, intent, resultCodeWaited);
  }

  /**
   * bundle is added without a null check, so callers must pass a non-null Bundle.
   */
  public void navigateForResultFromFragment(Fragment fragment, Class<?> classActivity, int resultCodeWaited,
      Bundle bundle) {
    Intent intent = new Intent(BaseActivity.this, classActivity);
    intent.putExtras(bundle);

    startActivityFromFragment(fragment, intent, resultCodeWaited);
  }

  /**
   * Same as the overload above but with the Bundle last. Here bundle must be non-null, whereas the
   * other overload tolerates null or empty.
   */
  public void navigateForResult(Class<?> classActivity, int resultCodeWaited, Bundle bundle) {
    Intent intent = new Intent(BaseActivity.this, classActivity);
    intent.putExtras(bundle);

    startActivityForResult(intent, resultCodeWaited);
  }

  public void navigateForResult(Class<?> classActivity, int resultCodeWaited) {
    Intent intent = new Intent(BaseActivity.this, classActivity);

    startActivityForResult(intent, resultCodeWaited);
  }

  /**
   * It adds "maincolor" to the caller's own Bundle, which must therefore be non-null. CLEAR_TOP
   * with SINGLE_TOP reuses a LoginPopupActivity already on top of the task. No result is awaited.
   */
  public void navigateToLogin(Bundle bundle) {
    Intent intent = new Intent(BaseActivity.this, LoginPopupActivity.class);
    bundle.putInt("maincolor", fetchPrimaryColor());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  /**
   * The fragment's activity serves as context, and the login result is delivered to the fragment.
   */
  public void navigateToLoginForResult(Fragment fragment) {
    Intent intent = new Intent(fragment.getActivity(), LoginPopupActivity.class);
    intent.putExtra("maincolor", fetchPrimaryColor());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    fragment.startActivityForResult(intent, LOGIN_REQUEST);
  }

  /**
   * HomeSection.NONE and tabIndex -1 act as sentinels for omitting those extras. The section is
   * stored by getPosition(). The activity argument only supplies the intent's context, and the
   * result returns to this activity.
   */
  public void navigateToLoginForResult(Activity activity, Class<?> targetActivity, HomeSection homeSection,
      int tabIndex) {
    Intent intent = new Intent(activity, LoginPopupActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (targetActivity != null) intent.putExtra(EXTRA_NEXT_ACTIVITY_CLASS, targetActivity);
    if (homeSection != HomeSection.NONE) {
      intent.putExtra("com.torravio.HomeActivity:section_notif", homeSection.getPosition());
    }

    if (tabIndex != -1) {
      intent.putExtra("com.torravio.HomeActivity:tab_index", tabIndex);
    }
    intent.putExtra("maincolor", fetchPrimaryColor());
    startActivityForResult(intent, LOGIN_REQUEST);
  }

  public void navigateToLoginForResult(Activity activity, Class<?> targetActivity) {
    Intent intent = new Intent(activity, LoginPopupActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (targetActivity != null) intent.putExtra(EXTRA_NEXT_ACTIVITY_CLASS, targetActivity);
    intent.putExtra("maincolor", fetchPrimaryColor());
    startActivityForResult(intent, LOGIN_REQUEST);
  }

  /**
   * The caller's extras are merged first and "maincolor" is put afterwards, so a "maincolor" value
   * in the bundle is overwritten.
   */
  public void navigateToLoginForResult(Activity activity, Class<?> targetActivity, Bundle bundle) {
    Intent intent = new Intent(activity, LoginPopupActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (targetActivity != null) intent.putExtra(EXTRA_NEXT_ACTIVITY_CLASS, targetActivity);
    if (bundle != null && !bundle.isEmpty()) {
      intent.putExtras(bundle);
    }
    intent.putExtra("maincolor", fetchPrimaryColor());
    startActivityForResult(intent, LOGIN_REQUEST);
  }

  /**
   * bundle may be null here; "maincolor" is added in either case.
   */
  public void navigateToLoginForResult(Context context, Bundle bundle) {
    Intent intent = new Intent(context, LoginPopupActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (bundle != null) intent.putExtras(bundle);
    intent.putExtra("maincolor", fetchPrimaryColor());
    startActivityForResult(intent, LOGIN_REQUEST);
  }

  public void navigateToLoginForResult(Context context) {
    navigateToLoginForResult(context, null);
  }

  /**
   * A null bundle is replaced by a new one. mainColor 0 means the theme color should be used: 0
   * becomes fetchPrimaryColor(), while a non-zero value such as 0xFF336699 is passed through
   * unchanged.
   */
  public void navigateToLoginForResult(BaseActivity activity, Bundle bundle, int mainColor) {
    Intent intent = new Intent(activity, LoginPopupActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (bundle == null) {
      bundle = new Bundle();
    }

    if (mainColor == 0) {
      bundle.putInt("maincolor", fetchPrimaryColor());
    } else {
      bundle.putInt("maincolor", mainColor);
    }
    intent.putExtras(bundle);
    startActivityForResult(intent, LOGIN_REQUEST);
  }

  /**
   * model is optional, and "maincolor" is always added. The target reads the model back through
   * getSerializedModel.
   */
  public void navigate(Class<?> classActivity, Serializable model) {

    Intent intent = new Intent(BaseActivity.this, classActivity);
    Bundle bundle = new Bundle();
    if (model != null) {
      bundle.putSerializable(SERIALIZED_MODEL, model);
    }

    bundle.putInt("maincolor", fetchPrimaryColor());

    intent.putExtras(bundle);
    startActivity(intent);
  }

  /**
   * Records the event, then opens the URL from the forgot_password_url string resource through
   * ChromeUtils.
   */
  public void navigateToForgotPassword() {
    trackEvent("Recordar Contraseña", "login/registro", "recordar-contraseña");
    ChromeUtils.openChrome(this, getString(R.string.forgot_password_url));
  }

  /**
   * Records the event and opens QrUserPopupActivity with no extras.
   */
  public void navigateToQrCard(int salt) {
    trackEvent("Tarjeta Club VIPS", "login/registro", "login/tarjeta-club-vips");
    navigate(QrUserPopupActivity.class);
  }

  /**
   * WebViewBaseActivity receives the FAQS WebViewType value under "webv_type_arg".
   */
  public void navigateToFaqs() {
    trackEvent("Login Ayuda", "login/registro", "ayuda");
    Bundle b = new Bundle();
    b.putSerializable("webv_type_arg", WebViewType.FAQS.getValue());
    navigate(WebViewBaseActivity.class, b);
  }

  /**
   * Flattens the holder into extras, namely the module plus a "code" param when one is present,
   * and then finishes the passed activity after DeepLinkActivity has been started.
   * checkDeepLinkData performs the reverse mapping.
   */
  public void navigateDeepLinkHolderActivity(Activity activity, DeepLinkHolder deepLinkHolder) {
    Bundle b = new Bundle();
    b.putString("DEEPLINK_MODULE_TO_OPEN", deepLinkHolder.getModule());
    if (deepLinkHolder.getParams() != null && deepLinkHolder.getParams().containsKey("code")) {
      b.putString("code", deepLinkHolder.getParams().get("code"));
    }
    navigate(DeepLinkActivity.class, b);
    activity.finish();
  }

  /**
   * Returns null when the activity was started without a model.
   */
  protected Object getSerializedModel() {
    return getIntent().getSerializableExtra(SERIALIZED_MODEL);
  }

  /**
   * All the message helpers end in croutonManager. Error helpers use MESSAGE_TYPE_ALERT, and the
   * ViewGroup variants attach the crouton to that view.
   */
  public void showMessage(int stringResId, MessageType type) {
    showMessage(getString(stringResId), type);
  }

  public void showErrorMessage(ErrorServerResponseType errorServerResponseType) {
    showMessage(getErrorStringResId(errorServerResponseType), MessageType.MESSAGE_TYPE_ALERT);
  }

  public void showErrorMessage(ErrorServerResponseType errorServerResponseType, ViewGroup contextView) {
    showMessage(getErrorStringResId(errorServerResponseType), MessageType.MESSAGE_TYPE_ALERT, contextView);
  }

  /**
   * A non-empty custom message takes precedence; for null or "" the message comes from the error
   * type's mapped string.
   */
  public void showErrorMessage(ErrorServerResponseType errorServerResponseType, String customError) {
    if (customError != null && !customError.isEmpty()) {
      showErrorMessage(customError);
    } else {
      showErrorMessage(errorServerResponseType);
    }
  }

  public void showErrorMessage(String message) {
    showMessage(message, MessageType.MESSAGE_TYPE_ALERT);
  }

  public void showMessage(String message, MessageType type) {
    croutonManager.showMessage(this, message, type);
  }

  public void hideAllMessages() {
    croutonManager.hideAll();
  }

  public void showMessage(int stringResId, MessageType type, ViewGroup contextView) {
    showMessage(getString(stringResId), type, contextView);
  }

  /**
   * When the layout lacks R.id.crouton_handle, findViewById returns null and that null is passed
   * to croutonManager.
   */
  public void showErrorCroutonMessage(String message) {
    showMessage(message, MessageType.MESSAGE_TYPE_ALERT, (ViewGroup) findViewById(R.id.crouton_handle));
  }

  public void showWarningCroutonMessage(String message) {
    showMessage(message, MessageType.MESSAGE_TYPE_WARNING, (ViewGroup) findViewById(R.id.crouton_handle));
  }

  /**
   * A non-null message is shown as given, even an empty one. Only null falls back to the error
   * type's string.
   */
  public void showErrorCroutonMessage(String message, ErrorServerResponseType errorServerResponseType) {
    message = getErrorMessage(message, errorServerResponseType);
    showMessage(message, MessageType.MESSAGE_TYPE_ALERT, (ViewGroup) findViewById(R.id.crouton_handle));
  }

  public void showMessage(String message, MessageType type, ViewGroup viewGroup) {
    croutonManager.showMessage(this, message, type, viewGroup);
  }

  public String getErrorMessage(String message, ErrorServerResponseType error) {
    return message != null ? message : getString(getErrorStringResId(error));
  }

  // Maps each server error to its string resource id
  protected int getErrorStringResId(ErrorServerResponseType errorType) {
    int errMessageId;

    // LOGOUT and SESSION_EXPIRED share logout_message. Any type without a case, including
    // DEFAULT_ERROR, gets error_default. A null errorType throws NullPointerException at the
    // switch.
    switch (errorType) {
      case UNKNOWN_HOST_ERROR:
        errMessageId = R.string.error_unknown_host;
        break;

      case VALIDATION_ERROR:
        errMessageId = R.string.error_validation;
        break;

      case NOT_AUTHORIZED_CARD_ERROR:
        errMessageId = R.string.error_not_authorized_card;
        break;

      case GET_AUTHORIZED_VIPS_ERROR:
        errMessageId = R.string.error_get_authorized;
        break;

      case TOO_MUCH_ACTIVE_AUTHORIZED_ERROR:
        errMessageId = R.string.error_too_much_active_authorized;
        break;

      case TOO_MUCH_AUTHORIZED_ERROR:
        errMessageId = R.string.error_too_much_authorized;
        break;

      case QR_GENERATION_ERROR:
        errMessageId = R.string.error_qr_generation;
        break;

      //SIGN UP
      case VALIDATION_ERROR_DUPLICATE_DOCUMENT:
        errMessageId = R.string.error_duplicate_document;
        break;
      case VALIDATION_ERROR_MEMBER_ALREADY_EXIST:
        errMessageId = R.string.error_member_already_exist;
        break;
      case VALIDATION_ERROR_INVALID_DOCUMENT:
        errMessageId = R.string.error_invalid_document;
        break;
      case VALIDATION_ERROR_DUPLICATE_EMAIL:
        errMessageId = R.string.error_duplicate_email;
        break;
      case VALIDATION_ERROR_INVALID_EMAIL:
        errMessageId = R.string.error_invalid_email;
        break;
      case VALIDATION_ERROR_INVALID_POSTAL_CODE:
        errMessageId = R.string.error_invalid_postal_code;
        break;

      //LOGOUT
      case LOGOUT:
        errMessageId = R.string.logout_message;
        break;
      case SESSION_EXPIRED:
        errMessageId = R.string.logout_message;
        break;

      //LOGIN
      case LOGIN_ERROR_DEFAULT:
        errMessageId = R.string.error_login_default;
        break;
      case LOGIN_ERROR_USER_PASS:
        errMessageId = R.string.error_login_user_pass;
        break;
      case LOGIN_ERROR_OTHER:
        errMessageId = R.string.error_login_other;
        break;
      case LOGIN_ERROR_EMPLOYEE_NOT_EXIST:
        errMessageId = R.string.error_login_employee_not_exist;
        break;
      case LOGIN_ERROR_USER_NOT_EXIST:
        errMessageId = R.string.error_login_user_not_exist;
        break;
      case LOGIN_ERROR_USER_NOT_VALID:
        errMessageId = R.string.error_login_user_not_valid;
        break;
      case LOGIN_ERROR_ONE_TRY_TO_BLOCK:
        errMessageId = R.string.error_login_one_try_to_block;
        break;
      case LOGIN_ERROR_BLOCKED_ACCOUNT:
        errMessageId = R.string.error_login_blocked_account;
        break;
      case LOGIN_ERROR_UNREGISTERED_ACCOUNT:
        errMessageId = R.string.error_login_blocked_account;
        break;

      case UNITY_CLOSED:
        errMessageId = R.string.error_unity_closed;
        break;

      case ERROR_NOT_SELECTED_PAYMENT_METHOD:
        errMessageId = R.string.error_not_selected_payment_method;
        break;

      case UNLINKED_TICKET:
        errMessageId = R.string.error_unlinked_ticket;
        break;

      default:
        errMessageId = R.string.error_default;
    }

    return errMessageId;
  }

  /**
   * Both the action bar and its container are hidden, but only when a support action bar exists.
   */
  public void hideActionBar() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
      containerToolbar.setVisibility(View.GONE);
    }
  }

  /**
   * The keyboard is hidden before any item is handled. For home, the parent intent comes from the
   * parent declared for this activity. If the task must be recreated, the parent back stack is
   * rebuilt, otherwise the app navigates up in place, and with no parent declared the activity
   * simply finishes.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    Intent upIntent;
    hideKeyboard();
    switch (item.getItemId()) {
      case android.R.id.home:
        upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null) {
          if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
          } else {
            NavUtils.navigateUpTo(this, upIntent);
          }
        } else {
          finish();
        }
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The keyboard is hidden before the default back handling runs.
   */
  @Override public void onBackPressed() {
    hideKeyboard();
    super.onBackPressed();
  }

  protected void applyActionBarBackground(Drawable backgroundDrawable) {
    ViewCompatUtil.applyBackground(getBaseActionBar(), backgroundDrawable);
  }

  /**
   * Resource id 0 does nothing; a resolved drawable is applied the same way as in
   * applyActionBarBackground.
   */
  protected void applyActionBarBackgroundRes(int backgroundDrawableRes) {
    if (backgroundDrawableRes != 0) {
      Drawable drawable = getResources().getDrawable(backgroundDrawableRes);
      if (drawable != null) {
        ViewCompatUtil.applyBackground(getBaseActionBar(), drawable);
      }
    }
  }

  public ActionBar getBaseActionBar() {
    return getSupportActionBar();
  }

  /**
   * Subclasses can change the fallback by overriding getDefaultErrorType.
   */
  @Override public void onServerErrorReceived() {
    onServerErrorReceived(getDefaultErrorType());
  }

  protected ErrorServerResponseType getDefaultErrorType() {
    return ErrorServerResponseType.DEFAULT_ERROR;
  }

  /**
   * Navigation is only scheduled here; it fires 2000 ms later, after the progress is hidden and
   * the message is shown.
   */
  @Override public void onServerErrorReceived(ErrorServerResponseType errType) {
    checkErrorToNavigate(errType);
    hideProgress();
    showErrorMessage(errType);
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType errType, String customError) {
    checkErrorToNavigate(errType);
    hideProgress();
    showErrorMessage(errType, customError);
  }

  /**
   * Handler() binds to the calling thread's Looper. ORDER_INVALID opens HomeActivity at the orders
   * section. DUPLICATE_ORDER and ORDER_REPEAT open HomeActivity at the payments section and then
   * OrdersActivity on top of it. Every other type does nothing.
   */
  private void checkErrorToNavigate(final ErrorServerResponseType type) {
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        Bundle bundle = new Bundle();
        switch (type) {
          case ORDER_INVALID:
            bundle.putInt("com.torravio.HomeActivity:section_notif", HomeSection.ORDERS.getInnerPosition());
            navigate(HomeActivity.class, bundle);
            break;

          case DUPLICATE_ORDER:
          case ORDER_REPEAT:
            bundle.putInt("com.torravio.HomeActivity:section_notif", HomeSection.PAYMENTS.getInnerPosition());
            navigate(HomeActivity.class, bundle);
            navigate(OrdersActivity.class);
            break;
        }
      }
    }, 2000L);
  }

  /**
   * Returning true consumes the MENU key's down event on these devices so the default handling
   * never sees it.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    //LG devices have a hardware 'Options menu' key; it is handled in onKeyUp
    if (keyCode == KeyEvent.KEYCODE_MENU && isLGDevice()) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The brand is compared ignoring case, while the manufacturer must match "LGE" exactly.
   */
  private boolean isLGDevice() {
    return "LGE".equalsIgnoreCase(Build.BRAND) || Build.MANUFACTURER.compareTo("LGE") == 0;
  }

  @Override public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
    //LG devices have a hardware 'Options menu' key; open the options menu explicitly
    if (keyCode == KeyEvent.KEYCODE_MENU && isLGDevice()) {
      openOptionsMenu();
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  /**
   * Returns null when no order JSON is stored under the current user id's preferences file.
   */
  protected Order getShakeItOrder() {
    Order shakeItOrder = null;
    String shakeOrder =
        this.getSharedPreferences(userId.get(), Context.MODE_PRIVATE).getString("shake_it_order", null);
    if (shakeOrder != null) {
      shakeItOrder = new Gson().fromJson(shakeOrder, Order.class);
    }
    return shakeItOrder;
  }

  /**
   * Returns null when no unity JSON is stored; parsing works the same way as in getShakeItOrder.
   */
  protected Unity getShakeItUnity() {
    Unity shakeItUnity = null;
    String shakeUnity =
        this.getSharedPreferences(userId.get(), Context.MODE_PRIVATE).getString("shake_it_unity", null);
    if (shakeUnity != null) {
      shakeItUnity = new Gson().fromJson(shakeUnity, Unity.class);
    }
    return shakeItUnity;
  }

  /**
   * Starts a fresh instance of a's class that carries this activity's intent extras, then finishes
   * a once the new start has been requested.
   */
  public void restartCurrentActivity(Activity a) {
    Intent intent = new Intent(BaseActivity.this, a.getClass());
    if(getIntent().getExtras()!=null) intent.putExtras(getIntent().getExtras());
    startActivity(intent);
    a.finish();
  }

  /**
   * Clears the authenticated flag, finishes this activity, and starts HomeActivity with the
   * current intent's extras.
   */
  public void reInitHomeActivity() {
    clearAuthenticatedState();
    finish();
    navigate(HomeActivity.class, getIntent());
  }

  /**
   * Resets the session logout data, then starts ReInitHomeActivity as the root of a cleared task
   * with the current extras.
   */
  public void reInitHomeActivityWithoutSession() {
    sessionManager.resetSessionLogoutDataPreferences(true);
    navigateForClear(ReInitHomeActivity.class, getIntent().getExtras());
    finish();
  }

  public boolean checkAuthenticationState() {
    return sessionManager.checkTimeSessionAuthenticationState();
  }

  public boolean hasAssociatedTicket() {
    return sessionManager.hasAssociatedTicket();
  }

  public String getAssociatedTicketSaved() {
    return sessionManager.getAssociatedTicket();
  }

  public void savedAssociatedTicketOnPref(String ticket) {
    sessionManager.setTicketAssociated(ticket);
  }

  /**
   * An empty string is what marks "no ticket" here.
   */
  public void removeAssociatedTicketOnPref() {
    sessionManager.setTicketAssociated("");
  }

  /**
   * Case-insensitive comparison against PORTUGAL's value. getCountry() must not be null.
   */
  public boolean isPortuguese() {
    return sessionManager.getCountry().equalsIgnoreCase(Country.PORTUGAL.getValue());
  }

  public boolean hasUserEnabledPaypal() {
    return sessionManager.isPaypalEnabled();
  }

  /**
   * Sets the same session flag that clearAuthenticatedState resets to false.
   */
  public void setUserLogged() {
    sessionManager.setAuthenticatedInCurrentSession(true);
  }

  public boolean isLoggedInCurrentSession() {
    return sessionManager.isAuthenticatedInCurrentSession();
  }

  public boolean isLogged() {
    return sessionManager.isLogged();
  }

  protected void clearAuthenticatedState() {
    sessionManager.setAuthenticatedInCurrentSession(false);
  }

  public boolean haveUserAccess() {
    return sessionManager.haveUserAccess();
  }

  public int userType() {
    return sessionManager.getuserType();
  }

  /**
   * The password is kept encrypted in the session and is decrypted through SecurityUtils on every
   * call.
   */
  public String userPassword() {
    return SecurityUtils.decrypt(sessionManager.getUserPassword());
  }

  public String idUsername() {
    return sessionManager.getIdUsername();
  }

  public boolean hasRememberUserData() {
    return sessionManager.hasRememberUserData();
  }

  /**
   * Any non-null intent yields true and only null yields false. The logout message is shown only
   * when the SESSION_CLOSED extra is true.
   */
  public boolean checkCallFromLogout(Intent intent) {
    boolean isCallLogout = false;
    if (intent != null) {
      boolean expired = intent.getBooleanExtra(SESSION_CLOSED, false);
      if (expired) {
        showErrorMessage(ErrorServerResponseType.LOGOUT);
      }
      isCallLogout = true;
    }
    return isCallLogout;
  }

  /**
   * When expired is true, this activity's class is also stored under "expired_from_activity". The
   * login screen is started through the given activity's navigateToLoginForResult(Context,
   * Bundle).
   */
  public void launchLoginPopupBySession(BaseActivity activity, boolean expired) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(BaseActivity.SESSION_CLOSED, expired);
    if (expired) bundle.putSerializable("expired_from_activity", getClass());
    activity.navigateToLoginForResult(activity, bundle);
  }

  /**
   * Reverses navigateDeepLinkHolderActivity's extras. It returns null when there is no module key,
   * and params is set only when "code" is present.
   */
  public DeepLinkHolder checkDeepLinkData(Bundle data) {
    DeepLinkHolder holder = null;
    if (data != null && data.containsKey("DEEPLINK_MODULE_TO_OPEN")) {
      holder = new DeepLinkHolder(data.getString("DEEPLINK_MODULE_TO_OPEN"), null);
      if (data.containsKey("code")) {
        Map<String, String> params = new HashMap<>();
        params.put("code", data.getString("code"));
        holder.setParams(params);
      }
    }
    return holder;
  }

  /**
   * Spouse status comes from the member type, while isEmployee below reads the user type, which is
   * a different SessionManager value.
   */
  public boolean isSpouseUser() {
    int memberType = sessionManager.getMemberType();
    return (memberType==UserType.SPOUSE.getCode());
  }

  public boolean isEmployee() {
    int userType = sessionManager.getuserType();
    return (userType==UserType.EMPLOYEE.getCode());
  }

  public boolean hasSession() {
    return sessionManager.hasSession();
  }
}
