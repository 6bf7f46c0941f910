/*
 * Shows colored, closable banner messages over an activity, each lasting five seconds. Both
 * showMessage variants first ask the inner CroutonHolder whether to show anything. If so, they
 * inflate a layout, set its background and text from the message type, attach a close handler and
 * show the banner. The holder keeps the last message, type and time across calls, so one manager
 * instance throttles repeats.
 */
package com.valviro.app.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.MessageType;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import javax.inject.Inject;

public class CroutonManager {
  /**
   * In milliseconds, passed to the crouton configuration.
   */
  private static final int CROUTON_DURATION = 5000;

  private Context context;
  private CroutonHolder croutonHolder;

  @Inject public CroutonManager(Context context) {
    this.context = context;
    this.croutonHolder = new CroutonHolder();
  }

  /**
   * A non-null container selects the absolute layout variant. The container is used only for that
   * choice, because the view is inflated with no parent.
   */
  private View createCroutonView(Activity activity, ViewGroup container) {
    int layoutId = R.layout.crouton_message_layout;
    if (container != null) {
      layoutId = R.layout.crouton_message_layout_absolute;
    }
    return View.inflate(activity, layoutId, null);
  }

  public void showMessage(final Activity activity, String text, MessageType messageType) {
    // This variant always inflates the default layout and lets the crouton attach to the activity.
    if (croutonHolder.shouldShow(text, messageType)) {

      final View croutonView = createCroutonView(activity, null);
      updateView(croutonView, text, messageType);

      final Crouton crouton = Crouton.make(activity, croutonView);

      crouton.setConfiguration(getCroutonConfiguration());
      setCloseListener(crouton, croutonView);
      crouton.show();
    }
  }

  private void setCloseListener(final Crouton crouton, View croutonView) {
    // Each crouton's own view gets a close handler that hides exactly that crouton.
    croutonView.findViewById(R.id.closeCrouton).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        hideCrouton(crouton);
      }
    });
  }

  private void updateView(View croutonView, String text, MessageType messageType) {
    setCroutonBackground(croutonView, messageType);
    setCroutonText(croutonView, text);
  }

  public void showMessage(Activity activity, String text, MessageType messageType,
      ViewGroup container) {
    if (croutonHolder.shouldShow(text, messageType)) {
      final View croutonView = createCroutonView(activity, container);

      updateView(croutonView, text, messageType);

      Crouton crouton;
      // With a container, the crouton is placed inside it instead of in the activity's default
      // position.
      if (container != null) {
        crouton = Crouton.make(activity, croutonView, container);
      } else {
        crouton = Crouton.make(activity, croutonView);
      }

      crouton.setConfiguration(getCroutonConfiguration());
      setCloseListener(crouton, croutonView);
      crouton.show();
    }
  }

  private Configuration getCroutonConfiguration() {
    return new Configuration.Builder().setDuration(CROUTON_DURATION).build();
  }

  protected void hideCrouton(Crouton crouton) {
    if (crouton != null) Crouton.hide(crouton);
  }

  private void setCroutonBackground(View croutonView, MessageType messageType) {

    // Alert is dark red, and warning and info use two aqua colors. Every other type falls through
    // to the default green.
    switch (messageType) {
      case MESSAGE_TYPE_ALERT:
        setBkColor(croutonView, context.getResources().getColor(android.R.color.holo_red_dark));
        break;
      case MESSAGE_TYPE_WARNING:
        setBkColor(croutonView, context.getResources().getColor(R.color.color_aqua_light_for_radar));
        break;
      case MESSAGE_TYPE_INFO:
        setBkColor(croutonView, context.getResources().getColor(R.color.color_aqua_light));
        break;
      default:
        setBkColor(croutonView, context.getResources().getColor(android.R.color.holo_green_dark));
        break;
    }

  }

  private void setCroutonText(View croutonView, String text) {
    TypefaceTextView croutonMessage =
        ((TypefaceTextView) croutonView.findViewById(R.id.croutonMessage));

    croutonMessage.setText(text);
  }

  private void setBkColor(View croutonView, int color) {
    croutonView.findViewById(R.id.backgroundCroutonView).setBackgroundColor(color);
  }

  /**
   * Cancels every queued and showing crouton, not only those this manager created.
   */
  public void hideAll() {
    Crouton.cancelAllCroutons();
  }

  // Lets a message through when it differs from the last one or a second has passed
  class CroutonHolder {

    private static final int TIME_TO_SECONDS = 1000;
    protected String message = "";
    protected MessageType messageType;
    protected long lastShownTime = 0;

    public CroutonHolder() {
      message = null;
      messageType = null;
      lastShownTime = 0;
    }

    /**
     * A non-null pair that differs from the stored pair is shown at once and becomes the new
     * stored pair; a change of type alone counts as different. Otherwise, including null input,
     * time decides. For example, after a message is shown at t=0, the same text at t=500 ms is
     * refused, while at t=1200 ms it is allowed and the timer resets.
     */
    boolean shouldShow(String newMessage, MessageType newMessageType) {
      if (newMessage != null && newMessageType != null && (!newMessage.equals(message)
          || !newMessageType.equals(messageType))) {
        message = newMessage;
        messageType = newMessageType;
        lastShownTime = System.currentTimeMillis();
        return true;
      } else if (System.currentTimeMillis() - lastShownTime > TIME_TO_SECONDS) {
        lastShownTime = System.currentTimeMillis();
        return true;
      }
      return false;
    }
  }
}
