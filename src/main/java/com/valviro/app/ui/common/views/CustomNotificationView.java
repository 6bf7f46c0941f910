/*
 * A row for one notification: bindTo copies the message, date and state from a UINotificationData,
 * shows or hides the delete icon, and stores the push id as the view's tag. Tapping the icon
 * passes the row and that tag to the DeleteClickListener given at construction, so bindTo must run
 * before a delete tap can report an id.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.PromotionState;
import com.valviro.app.data.UINotificationData;

public class CustomNotificationView extends LinearLayout {

  @BindView(R.id.message)
  TextView message;

  @BindView(R.id.date)
  TextView date;

  @BindView(R.id.indicatorView)
  View indicatorView;

  @BindView(R.id.delete)
  ImageView deleteButton;

  private Context context;
  private DeleteClickListener deleteClickListener;

  public CustomNotificationView(Context context, DeleteClickListener deleteClickListener) {
    this(context, null, deleteClickListener);
  }

  public CustomNotificationView(Context context, AttributeSet attrs,
                                DeleteClickListener deleteClickListener) {
    this(context, attrs, 0, deleteClickListener);
  }

  public CustomNotificationView(Context context, AttributeSet attrs, int defaultStyle,
                                DeleteClickListener deleteClickListener) {
    super(context, attrs, defaultStyle);
    this.context = context;

    this.deleteClickListener = deleteClickListener;

    final LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToRoot true, inflate returns the root, so the white background is set on this row
    // itself.
    View view = inflater.inflate(R.layout.custom_notification_tab_view, this, true);
    view.setBackgroundColor(getResources().getColor(android.R.color.white));
    ButterKnife.bind(this);
  }

  public void bindTo(UINotificationData uiNotificationData) {

    this.message.setText(uiNotificationData.getPushMessage());

    this.date.setText(uiNotificationData.getNotificationDate());

    updateIndicator(uiNotificationData.getNotificationState());

    if (uiNotificationData.isReadyForDelete()) {
      showDeleteButton();
    } else {
      hideDeleteButton();
    }

    // The tag is the only place the id is kept; performDelete reads it back as a String.
    setTag(uiNotificationData.getPushId());
  }

  protected void updateIndicator(PromotionState notificationState) {

    Resources resources = getResources();
    // A null state throws on the switch. NEW shows a green bar, NORMAL and UNKNOWN hide it while
    // keeping its space, and any other state leaves the bar as it was.
    switch (notificationState) {
      case NEW:
        this.indicatorView.setVisibility(VISIBLE);
        this.indicatorView.setBackgroundColor(resources.getColor(R.color.green));
        break;
      case NORMAL:
        this.indicatorView.setVisibility(INVISIBLE);
        break;
      case UNKNOWN:
        this.indicatorView.setVisibility(View.INVISIBLE);
        break;
    }
  }

  public interface DeleteClickListener {
    void onClickForDelete(View view, String notificationId);
  }

  @OnClick(R.id.delete)
  void performDelete() {
    // If the listener passed to the constructor was null, this tap throws.
    deleteClickListener.onClickForDelete(this, (String) this.getTag());
  }

  public void showDeleteButton() {
    deleteButton.setVisibility(View.VISIBLE);
  }

  public void hideDeleteButton() {
    // GONE, unlike the indicator's INVISIBLE, frees the icon's space in the row.
    deleteButton.setVisibility(View.GONE);
  }
}
