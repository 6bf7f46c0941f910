/*
 * Turns brand cells into views for the animated menu list. Each cell view is inflated from one
 * layout and filled with the cell's logo image and background colour. The minimum and maximum cell
 * heights go straight to the base adapter.
 */
package com.valviro.app.ui.mapreservation.brands;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valviro.app.R;
import com.valviro.app.ui.mapreservation.brands.BrandsFragment.BrandCell;
import com.torravio.animatedmenu.AnimatedBrandCellView;
import com.torravio.animatedmenu.AnimatedBrandCellsAdapter;

import java.util.List;

public class BrandsAdapter extends AnimatedBrandCellsAdapter<BrandCell> {

  private final Context context;

  public BrandsAdapter(Context context, List<BrandCell> cells, float minCellViewHeight,
      float maxCellViewHeight) {
    super(context, cells, minCellViewHeight, maxCellViewHeight);

    this.context = context;
    Activity activity = (Activity) context;
    WindowManager wm = activity.getWindowManager();
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
  }

  @Override protected AnimatedBrandCellView createView(LayoutInflater inflater, int n,
      ViewGroup parent) {
    // Passing false for attach leaves the list to add the view to its parent itself.
    AnimatedBrandCellView view = (AnimatedBrandCellView) inflater.inflate(
        R.layout.l_animated_menu_cell, parent, false);
    return view;
  }

  @Override protected void populateView(BrandCell data, AnimatedBrandCellView view) {
    view.setFrontImageResource(data.getLogoImageResId());
    // The colour resource id is resolved to a colour value through the context's resources.
    view.setBackgroundColor(context.getResources().getColor(data.getColorResId()));
  }
}
