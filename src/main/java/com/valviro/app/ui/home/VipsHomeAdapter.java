/*
 * Binds HomeFragment.VipsHomeCell items to AnimatedCellView rows of an animated menu and loads
 * each cell's background images with Picasso. Before loading, each image URL is rewritten by
 * ImageUrlParser for the display width and the cell's maximum height. bindImageWithItem replaces a
 * cell's image URLs and rebinds any visible row tagged with that section.
 */
package com.valviro.app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.RobotoTextStyle;
import com.valviro.app.ui.utils.typefaces.TypefaceManager;
import com.torravio.animatedmenu.AnimatedCellView;
import com.torravio.animatedmenu.AnimatedCellsAdapter;
import com.torravio.animatedmenu.AnimatedMenuListView;
import com.torravio.animatedmenu.AnimatedTextCellData;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VipsHomeAdapter extends AnimatedCellsAdapter<HomeFragment.VipsHomeCell> {

  private final Picasso mPicassoWrapper;
  private ImageUrlParser imageUrlParser;
  private final int width;

  public VipsHomeAdapter(Context context, List<HomeFragment.VipsHomeCell> cells, float widthCellDp, float heightCellDp,
      ImageUrlParser imageUrlParser) {
    super(context, cells, widthCellDp, heightCellDp);
    this.imageUrlParser = imageUrlParser;
    // Picasso.get() returns the shared Picasso instance, which every cell reuses.
    mPicassoWrapper = Picasso.get();

    // The context must be an Activity for this cast; the display width in pixels is read once here
    // and reused for every cell.
    final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
    final Point size = new Point();
    display.getSize(size);
    width = size.x;
  }

  @Override protected AnimatedCellView createCellView(LayoutInflater inflater, int position, ViewGroup parent) {
    AnimatedCellView animatedCellView = (AnimatedCellView) inflater.inflate(R.layout.animated_cell_layout, parent, false);
    animatedCellView.setTypeFace(TypefaceManager.getInstance().getTypeface(parent.getContext(), RobotoTextStyle.LIGHT));
    return animatedCellView;
  }

  @Override protected void bindCellView(HomeFragment.VipsHomeCell data, AnimatedCellView cellView) {
    // The section is stored as the tag so that bindImageWithItem can find this row later by
    // reference.
    cellView.setTag(data.getSection());
    cellView.setTitle(data.getTitle());

    cellView.setSubtitle(data.getSubtitle());
    String backgroundImageParsed = parseUrlImageByView(data.getBackgroundImage(), cellView);
    String customBackgroundImageParsed = parseUrlImageByView(data.getCustomBackgroundImage(), cellView);
    cellView.setBackImage(backgroundImageParsed, customBackgroundImageParsed, mPicassoWrapper);
  }

  private String parseUrlImageByView(String imageUrl, AnimatedCellView cellView) {
    // The cell's maximum height is truncated to an int and passed to the parser together with the
    // stored display width.
    return imageUrlParser.parseUrl(imageUrl, width, (int) cellView.getMaxHeight());
  }

  public void bindImageWithItem(InnerHomeSection bindableItem, String imageBackground, String imageTop,
      AnimatedMenuListView listView) {
    AnimatedTextCellData dataItem = this.getItem(bindableItem.getIndexOnMenu());

    // A null argument leaves the existing image URL unchanged, so callers can update just one of
    // the two images.
    if (imageBackground != null) dataItem.setBackgroundImage(imageBackground);
    if (imageTop != null) dataItem.setCustomBackgroundImage(imageTop);

    // Only child views currently attached to the list are scanned; rows off screen pick up the new
    // data the next time they are bound.
    for (int i = 0; i < listView.getChildCount(); i++) {
      View view = listView.getChildAt(i);

      // This compares by reference against the section tag set in bindCellView.
      if (bindableItem == view.getTag()) {
        setUpdateImage(true);
        bindView(getItem(bindableItem.getIndexOnMenu()), bindableItem.getIndexOnMenu(), view);
      }
    }
  }
}
