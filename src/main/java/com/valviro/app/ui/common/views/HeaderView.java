/*
 * Binds a HeaderListView's inflated header to optional background tinting, an image and a creation
 * callback. setHeaderInterface must come first: it fetches the list's header view, tints its
 * background with the app's foreground color when the subclass asks for it, then passes the view
 * to the callback. setImage loads an image URL into the same target through
 * ColorizedBitmapDrawable, so it relies on that view having already been fetched.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.view.View;

import com.valviro.app.ui.common.drawable.ColorizedBitmapDrawable;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

public abstract class HeaderView {
    public interface HeaderInterface {
        void headerCreated (View view);
    }

    protected Context context;
    private HeaderListView listView;
    private HeaderInterface headerInterface;
    private View headerView;

    public HeaderView (Context context, HeaderListView listView){
        this.context = context;
        this.listView = listView;
    }

    public void setImage (String imageUrl, ImageLoaderWrapper imageLoaderWrapper){
        ColorizedBitmapDrawable colorizedBitmapDrawable = new ColorizedBitmapDrawable(context, imageLoaderWrapper);
        colorizedBitmapDrawable.apply(imageUrl, getBackgroundTarget(headerView));
    }

    /**
     * Subclasses can override this to tint or fill a child of the header instead of the header
     * root, which is the default.
     */
    protected View getBackgroundTarget(View headerView) {
        return headerView;
    }

    public void setHeaderInterface (HeaderInterface headerInterface){
        this.headerInterface = headerInterface;
        // Re-reading the list's header here picks up whichever header the list inflated last.
        setRootView(listView.getHeaderView());
    }

    private void setRootView (View headerView){
        this.headerView = headerView;
        colorizeHeaderBackground();

        headerCreated ();
    }

    private void colorizeHeaderBackground (){
        if (shouldColorizeHeaderBackground()) {
            getBackgroundTarget(headerView).setBackgroundColor(ViewUtils.findForegroundColor(context));
        }

    }

    public abstract boolean shouldColorizeHeaderBackground();

    private void headerCreated (){
        if (headerInterface !=null){
            headerInterface.headerCreated(headerView);
        }
    }
}
