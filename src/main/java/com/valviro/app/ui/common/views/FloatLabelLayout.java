/*
 * Wraps a single EditText in a FrameLayout and adds a small TextView above it that shows the
 * field's hint as a floating label. The constructor builds the label from styled attributes.
 * addView catches the one EditText child, pins it to the bottom under a top margin equal to the
 * label's text size, and hands it to setEditText. From then on a TextWatcher fades and slides the
 * label in when text appears and out when the text is cleared. Subclasses receive every text
 * callback through three abstract hooks, and focus changes through an optional listener.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valviro.app.R;

public abstract class FloatLabelLayout extends FrameLayout {

    /**
     * Length in milliseconds of both the show and the hide animation.
     */
    private static final long ANIMATION_DURATION = 150l;
    private static final float DEFAULT_PADDING_LEFT_RIGHT_DP = 12;

    // Child views
    private EditText mEditText;
    TextView mLabel;

    /**
     * Color that updateLabelColor applies. The constructor replaces this starting value with the
     * label's color from its text appearance, and setmLabelColor can change it later.
     */
    private int mLabelColor = 0xFF888888;
    private View.OnFocusChangeListener focusListener;

    public FloatLabelLayout(Context context) {
        this(context, null);
    }

    public FloatLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelLayout);
        final int defaultLeftRightPadding = dipsToPix(DEFAULT_PADDING_LEFT_RIGHT_DP);
        // Styleable index 0 sets the label's left and right padding. Without it the padding is
        // 12dp converted to pixels for this display, e.g. 36 px at a density of 3.
        int paddingLeft = a.getDimensionPixelSize(0, defaultLeftRightPadding);

        // Create the label
        mLabel = new TextView(context);
        mLabel.setPadding(paddingLeft, 0, paddingLeft, 0);
        // The label starts hidden and only appears once the EditText holds text.
        mLabel.setVisibility(INVISIBLE);
        // Styleable index 1 picks the label's text appearance, defaulting to the platform's small
        // text style.
        mLabel.setTextAppearance(context, a.getResourceId(1, android.R.style.TextAppearance_Small));
        mLabelColor = mLabel.getCurrentTextColor();
        // This call reaches the addView override below, but the label is not an EditText, so it is
        // added unchanged.
        addView(mLabel, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        a.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            // If we already have an EditText, throw an exception
            if (mEditText != null) {
                throw new IllegalArgumentException("We already have an EditText, can only have one");
            }
            final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(params);
            flp.gravity = Gravity.BOTTOM;
            flp.topMargin = (int) mLabel.getTextSize();
            setEditText((EditText) child);
            params = flp;
        }

        // Carry on adding the View...
        super.addView(child, index, params);
    }

    /**
     * Forwards focus changes to the listener from setFocusListener, if one is set.
     */
    final void notifyFocusChange(View view, boolean hasFocus) {
        if (focusListener != null) {
            focusListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Copies the EditText's hint, as it is at the time of the call, into the label. Later hint
     * changes are not picked up unless this runs again.
     */
    protected void setLabelFromHint() {
        mLabel.setText(mEditText.getHint());
    }

    private void initTextWatcher() {
        getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforeTextChangedLabel(charSequence, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                onTextChangedLabel(charSequence, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label is updated before the subclass hook runs, so the hook runs after the
                // show or hide has started.
                updateLabelForText(editable);
                afterTextChangedLabel(editable);
            }
        });
    }

    public abstract void beforeTextChangedLabel(CharSequence charSequence, int start, int count, int after);


    public abstract void onTextChangedLabel(CharSequence charSequence, int start, int before, int count);

    public abstract void afterTextChangedLabel(Editable editable);

    /**
     * The label is hidden only when it is currently VISIBLE, so repeated empty edits do not
     * restart the hide animation. Non-empty text shows the label if needed and recolors it on
     * every change.
     */
    protected void updateLabelForText(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            // The text is empty, so hide the label if it is visible
            if (mLabel.getVisibility() == VISIBLE) {
                hideLabel();
            }
        } else {
            // The text is not empty, so show the label if it is not visible
            showAndColorLabel();
        }
    }

    /**
     * showLabel runs both from the initial INVISIBLE state and from GONE after a hide.
     */
    protected void showAndColorLabel() {
        if (mLabel.getVisibility() != VISIBLE) {
            showLabel();
        }
        updateLabelColor();
    }

    public void updateLabelColor() {
        // setTextColor with an int replaces any color list the text appearance gave the label, so
        // the color no longer follows the enabled state set on focus.
        getLabel().setTextColor(getmLabelColor());
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Order matters: the focus listener and the TextWatcher are installed first, then the label
     * takes the hint, then the current text decides the starting visibility. An EditText added
     * with text already in it therefore shows its label at once.
     */
    protected void setEditText(EditText editText) {
        mEditText = editText;
        // Enable the label while the EditText has focus
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The label is enabled only while the EditText has focus, which lets a state-based
                // text color mark the focused field.
                mLabel.setEnabled(hasFocus);
                notifyFocusChange(view, hasFocus);
            }
        });
        initTextWatcher();
        setLabelFromHint();
        updateLabelForText(mEditText.getText());
    }

    public TextView getLabel() {
        return mLabel;
    }

    private void showLabel() {
        mLabel.setVisibility(VISIBLE);
        mLabel.setAlpha(0f);
        // The label starts one label height lower and slides up while fading in. Before the first
        // layout the height is 0, so only the fade is seen.
        mLabel.setTranslationY(mLabel.getHeight());
        // Clearing the listener removes the hide animation's end listener. Without that, a hide
        // still running when text returns could set the label GONE after it was shown.
        mLabel.animate()
                .alpha(1f)
                .translationY(0)
                .setDuration(ANIMATION_DURATION)
                .setListener(null)
                .start();
    }

    /**
     * Fades out while sliding down one label height, and sets GONE only when the animation ends.
     */
    private void hideLabel() {
        mLabel.setAlpha(1f);
        mLabel.setTranslationY(0);
        mLabel.animate()
                .alpha(0f)
                .translationY(mLabel.getHeight())
                .setDuration(ANIMATION_DURATION)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                mLabel.setVisibility(GONE);
                            }
                        })
                .start();
    }

    /**
     * Converts density-independent pixels to pixels for this display, dropping any fraction.
     */
    private int dipsToPix(float dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps,
                getResources().getDisplayMetrics());
    }

    public int getmLabelColor() {
        return mLabelColor;
    }

    /**
     * Takes effect on the next updateLabelColor call, which happens on each non-empty text change.
     */
    public void setmLabelColor(int mLabelColor) {
        this.mLabelColor = mLabelColor;
    }

    public void setFocusListener(View.OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }
}
