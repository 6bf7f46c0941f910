/*
 * An abstract TextView base that applies a fixed look on creation: equal small padding on all
 * sides, vertical centering, normal text size and a small gap beside compound drawables. It also
 * holds an image target for this view with a placeholder drawable, a map of span lists by integer
 * key, and a list of text pieces that concatenateTexts joins in order.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.utils.images.TextViewTarget;

import java.util.HashMap;
import java.util.List;

public abstract class SpannedTextView extends TextView {

    private TextViewTarget target = new TextViewTarget(this, R.drawable.ic_placeholder);
    private HashMap<Integer, List<Object>> spans;
    private List<String> texts;

    public SpannedTextView(Context context) {
        this(context, null);
    }

    public SpannedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int padding = getResources().getDimensionPixelSize(R.dimen.size_small);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        // getDimensionPixelSize already returns pixels, so the size is given in PX units; the
        // default SP unit would scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text_normal));
        setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.size_small));
    }

    private String concatenateTexts() {
        String fullText = null;
        // An empty list returns null rather than "". For ["Pay ", "now"] the result is "Pay now".
        if (texts.size() > 0) {
            fullText = texts.get(0);
            for (int i = 1; i < texts.size(); i++) {
                fullText += texts.get(i);
            }
        }
        return fullText;
    }

}
