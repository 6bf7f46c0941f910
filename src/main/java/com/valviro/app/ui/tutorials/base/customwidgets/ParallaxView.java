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

    public ParallaxView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // This reads the ParallaxImageView styleable, so both views take the same attributes and
        // defaults.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ParallaxImageView, 0, 0);
        try {
            // Whole percent to factor: 25 becomes 0.25f; a missing attribute gives 0.
            this.parallax = ((float) obtainStyledAttributes.getInt(1, 0)) / 100.0f;
            this.parallaxEnabled = obtainStyledAttributes.getBoolean(2, true);
            this.inverseParallax = obtainStyledAttributes.getBoolean(0, false);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ParallaxMovible
    public void setOffset(float f) {
        // Offsets of exactly 0 or 1 leave the current translation unchanged.
        if (this.parallaxEnabled && f != 0.0f && f != 1.0f) {
            setTranslationX(this.inverseParallax ? -f : f);
        }
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ParallaxMovible
    public float getParallax() {
        return this.parallax;
    }
}
