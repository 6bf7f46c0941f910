/*
 * Card view with a title, body text and optional mail and call rows, inflated from
 * layout_help_card and bound with ButterKnife. Each row is shown only while a listener for it is
 * set, and a click on the row calls that listener. The left icons of the mail and call texts are
 * recolored to match their text color when the card is created, and again whenever setDarkTheme
 * changes the colors.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewUtils;

public class HelpCard extends FrameLayout {
    @BindView(R.id.container)
    View container;

    @BindView(R.id.helpTitle)
    TextView helpTitle;

    @BindView(R.id.helpContent)
    TextView helpContent;

    @BindView(R.id.helpMail)
    TextView helpMail;

    @BindView(R.id.helpCall)
    TextView helpCall;

    @BindView(R.id.layoutHelpMail)
    View layoutHelpMail;

    @BindView(R.id.layoutHelpCall)
    View layoutHelpCall;

    private OnMailClickListener onMailClickListener;
    private OnCallClickListener onCallClickListener;

    public HelpCard(Context context) {
        this(context, null);
    }

    public HelpCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates into this card and binds the fields from the inflated view. The fields stay
        // null until bind returns, so tinting has to come after it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_help_card, this, true);
        ButterKnife.bind(this, view);

        tintIcons();
    }

    public void setHelpCardBackground(int resid) {
        container.setBackgroundResource(resid);
    }

    private void tintIcons() {
        tintIcon(helpMail);
        tintIcon(helpCall);
    }

    private void tintIcon(TextView tv) {
        // Index 0 is the left compound drawable. It is recolored to the text's default color and
        // set back with its intrinsic bounds, leaving no top, right or bottom drawable.
        final Drawable drawable = tv.getCompoundDrawables()[0];
        tv.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getColoredDrawable(drawable,
                tv.getTextColors().getDefaultColor()), null, null, null);
    }

    public void setContent(int resId) {
        helpContent.setText(resId);
    }

    public void setContent(String s) {
        helpContent.setText(s);
    }

    public void setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
        // A null listener hides the whole call row, so the card only offers calling while
        // something handles it.
        layoutHelpCall.setVisibility(onCallClickListener == null ?
                GONE : VISIBLE);
    }

    public void setOnMailClickListener(OnMailClickListener onMailClickListener) {
        this.onMailClickListener = onMailClickListener;
        layoutHelpMail.setVisibility(onMailClickListener == null ?
                GONE : VISIBLE);
    }

    @OnClick(R.id.layoutHelpMail)
    void onMailClick() {
        // Guarded because the row's click binding stays in place after the listener is cleared.
        if (onMailClickListener != null)
            onMailClickListener.onHelpCardMailClick();
    }

    @OnClick(R.id.layoutHelpCall)
    void onCallClick() {
        if (onCallClickListener != null)
            onCallClickListener.onHelpCardCallClick();
    }

    public void setDarkTheme(boolean dark) {
        // Dark mode uses the red background with inverted text, and light mode uses the light
        // background with the main text color. This overwrites any background set by
        // setHelpCardBackground.
        container.setBackgroundResource(dark ?
                R.drawable.layout_background_red :
                R.drawable.layout_background_light);
        int color = getResources().getColor(
                dark ? R.color.text_main_inverted : R.color.text_main);
        helpTitle.setTextColor(color);
        helpContent.setTextColor(color);
        helpMail.setTextColor(color);
        helpCall.setTextColor(color);
        // Icons are retinted after the text colors change, because tintIcon reads the current text
        // color.
        tintIcons();
    }

    public void showCall() {
        // These toggle only the text inside each row. The row itself stays under the control of
        // the listener setters.
        helpCall.setVisibility(View.VISIBLE);
    }

    public void showMail() {
        helpMail.setVisibility(View.VISIBLE);
    }

    public void hideCall() {
        helpCall.setVisibility(View.GONE);
    }

    public void hideMail() {
        helpMail.setVisibility(View.GONE);
    }

    public void setPhoneButtonText(int resid) {
        helpCall.setText(resid);
    }

    public interface OnMailClickListener {
        void onHelpCardMailClick();
    }

    public interface OnCallClickListener {
        void onHelpCardCallClick();
    }

}
