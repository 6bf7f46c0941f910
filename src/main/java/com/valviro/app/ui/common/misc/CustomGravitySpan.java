/*
 * Span that shifts the text baseline by a fraction of the font ascent, 0.5 unless a scale is
 * given. Both hooks apply the same shift, so measured and drawn positions agree.
 */
package com.valviro.app.ui.common.misc;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomGravitySpan extends MetricAffectingSpan {

    double ascentScale = 0.5;

    public CustomGravitySpan() {

    }

    public CustomGravitySpan(double scale) {
        this.ascentScale = scale;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.baselineShift += (int) (paint.ascent() * ascentScale);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift += (int) (paint.ascent() * ascentScale);
    }
}
