/*
 * Views that ParallaxContainer shifts expose a factor and receive a pixel offset to apply.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

public interface ParallaxMovible {
    float getParallax();

    void setOffset(float offset);
}
