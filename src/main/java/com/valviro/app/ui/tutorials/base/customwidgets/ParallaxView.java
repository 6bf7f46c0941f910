/*
 * A plain View with the same parallax behaviour as ParallaxImageView, reading the same styleable
 * attributes, for use as a moving layer that has no image.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.valviro.app.R;

public class ParallaxView extends View implements ParallaxMovible {
    private boolean inverseParallax = false;
    private float parallax = 0.0f;
    private boolean parallaxEnabled = false;

    public ParallaxView(Context context) {
        this(context, null);
    }

    public ParallaxView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ParallaxView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ParallaxImageView, 0, 0);
        try {
            // Integer percentage from attribute index 1, e.g. 25 becomes 0.25; when absent it
            // gives 0, so the container computes a zero offset.
            this.parallax = ((float) attributes.getInt(1, 0)) / 100.0f;
            this.parallaxEnabled = attributes.getBoolean(2, true);
            this.inverseParallax = attributes.getBoolean(0, false);
        } finally {
            attributes.recycle();
        }
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ParallaxMovible
    public void setOffset(float offset) {
        // Exactly 0 or 1 is skipped, so a zero-factor view keeps whatever translation it had; the
        // inverse flag mirrors the shift to the other side.
        if (this.parallaxEnabled && offset != 0.0f && offset != 1.0f) {
            setTranslationX(this.inverseParallax ? -offset : offset);
        }
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ParallaxMovible
    public float getParallax() {
        return this.parallax;
    }
}
