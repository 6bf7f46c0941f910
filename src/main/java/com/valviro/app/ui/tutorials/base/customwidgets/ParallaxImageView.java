/*
 * An ImageView that moves sideways when a ParallaxContainer passes it an offset, configured from
 * XML attributes: a factor, an on/off switch and a direction flag.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valviro.app.R;

public class ParallaxImageView extends ImageView implements ParallaxMovible {
    private static final String TAG = ParallaxImageView.class.toString();
    private boolean inverseParallax = false;
    private float parallax = 0.0f;
    private boolean parallaxEnabled = false;

    public ParallaxImageView(Context context) {
        this(context, null);
    }

    public ParallaxImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ParallaxImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ParallaxImageView, 0, 0);
        try {
            // Attribute index 1 is an integer percentage: 50 becomes a factor of 0.5, and a
            // missing value gives 0.
            this.parallax = ((float) attributes.getInt(1, 0)) / 100.0f;
            // Enabled unless the attribute says otherwise; the field's false initializer is
            // overwritten here.
            this.parallaxEnabled = attributes.getBoolean(2, true);
            this.inverseParallax = attributes.getBoolean(0, false);
        } finally {
            attributes.recycle();
        }
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ParallaxMovible
    public void setOffset(float offset) {
        // The offset is already in pixels; values of exactly 0 or 1 leave the current translation
        // as it was instead of setting it. The inverse flag turns 100 into -100.
        if (this.parallaxEnabled && offset != 0.0f && offset != 1.0f) {
            setTranslationX(this.inverseParallax ? -offset : offset);
        }
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ParallaxMovible
    public float getParallax() {
        return this.parallax;
    }
}
