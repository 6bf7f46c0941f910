/*
 * Input filter for a numeric text field. It accepts an edit only when the resulting text parses as
 * a float between 0 and the given maximum, and tells an optional callback when a value falls
 * outside that range.
 */
package com.valviro.app.ui.common.views;

import android.text.InputFilter;
import android.text.Spanned;

import com.torravio.valviro.core.utils.TextUtils;

public class InputFilterMax implements InputFilter {
    public interface InputFilterMaxCallback {
        void maxValueReached (float max);
    }
    private float max = 0;
    private InputFilterMaxCallback callback;

    public InputFilterMax (float max){
        this.max = max;
    }

    public void setCallback(InputFilterMaxCallback callback){
        this.callback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion. It falls through to return an empty replacement, which is
        // what a deletion inserts anyway, so deletions always go through.
        if(!TextUtils.isEmpty(source.toString())){
            try {
                // Value the field would hold once the input is inserted at the cursor
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // Text that does not parse, such as a lone ".", lands in the catch, and the edit
                // is rejected.
                float input = Float.parseFloat(result);
                // null keeps the edit as typed, while the "" below drops it. E.g. dest "12" with
                // the cursor at the end, source "3" and max 100 gives "123", which is out of
                // range, so the callback fires and the keystroke is dropped.
                if (isInRange(0, max, input))
                    return null;

                if (callback!=null){
                    callback.maxValueReached(max);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return "";

    }

    private boolean isInRange(float a, float b, float c) {
        // The bounds may come in either order, so with a negative max the range runs from max up
        // to 0.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
