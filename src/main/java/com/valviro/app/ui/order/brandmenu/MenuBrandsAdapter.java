/*
 * Renders brand menu cells in the animated brand grid. The superclass receives the data list and
 * the normal cell width and height and drives layout and animation. This class inflates each cell
 * view and fills it with the cell's logo and background colour.
 */
package com.valviro.app.ui.order.brandmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valviro.app.R;
import com.torravio.animatedmenu.AnimatedBrandCellView;
import com.torravio.animatedmenu.AnimatedBrandCellsAdapter;

import java.util.List;

public class MenuBrandsAdapter extends AnimatedBrandCellsAdapter<BrandMenuOrderFragment.BrandMenuCell> {

    private final Context context;

    public MenuBrandsAdapter(Context context, List<BrandMenuOrderFragment.BrandMenuCell> data, float normalWidth, float normalHeight) {
        super(context, data, normalWidth, normalHeight);
        this.context = context;
        // The context is cast to Activity to reach the window manager, so passing a non-Activity
        // context fails here with a ClassCastException.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

    }

    @Override
    protected AnimatedBrandCellView createView(LayoutInflater inflater, int position, ViewGroup parent) {
        return (AnimatedBrandCellView) inflater.inflate(R.layout.brand_anim_cell_menu, parent, false);
    }

    @Override
    protected void populateView(BrandMenuOrderFragment.BrandMenuCell cell, AnimatedBrandCellView cellView) {
        cellView.setFrontImageResource(cell.getLogoImageResId());
        // getColorResId returns a resource id, so it is resolved to an actual colour through the
        // context's resources before being applied.
        cellView.setBackgroundColor(context.getResources().getColor(cell.getColorResId()));
    }
}
