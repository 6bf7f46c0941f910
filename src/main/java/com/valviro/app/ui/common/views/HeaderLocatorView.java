/*
 * Contract for a header view that shows a loaded bitmap or an error state and reports its height
 * and root view.
 */
package com.valviro.app.ui.common.views;

import android.graphics.Bitmap;
import android.view.View;

public interface HeaderLocatorView {
    void setImageBitmap(Bitmap bitmap);

    void showError();

    int getHeaderHeight ();

    View getView ();
}
