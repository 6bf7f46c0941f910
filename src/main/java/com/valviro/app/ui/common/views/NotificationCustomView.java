/*
 * Row view for one notification. It inflates view_notification_item into itself and binds the
 * indicator, message and date views, and bindTo fills them from a VIPSNotification. The
 * indicator's visibility and color come from the notification's state.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.torravio.valviro.core.data.VIPSNotification;
import com.torravio.valviro.core.data.VIPSNotificationState;

public class NotificationCustomView extends FrameLayout {

    @BindView(R.id.indicatorView)
    View indicatorView;
    @BindView(R.id.messageView)
    TextView messageView;
    @BindView(R.id.dateView)
    TextView dateView;

    public NotificationCustomView(Context context) {
        this(context, null);
    }

    public NotificationCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 1);
    }

    public NotificationCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_notification_item, this, true);
        // Binds the fields against this view, which now holds the inflated children.
        ButterKnife.bind(this);

    }

    public void bindTo(VIPSNotification notification) {
        checkState(notification.getState());
        dateView.setText(notification.getDate());
        messageView.setText(notification.getMessage());
    }

    private void checkState(VIPSNotificationState state) {
        // A null state throws a NullPointerException at this switch.
        switch (state){
            // Only DISABLED hides the indicator, still coloring it as read. Every other state
            // shows it in the unread color.
            case DISABLED:
                indicatorView.setVisibility(View.INVISIBLE);
                indicatorView.setBackgroundColor(getResources().getColor(R.color.notification_read));
                break;

            default:
                indicatorView.setVisibility(View.VISIBLE);
                indicatorView.setBackgroundColor(getResources().getColor(R.color.notification_unread));
        }
    }

}
