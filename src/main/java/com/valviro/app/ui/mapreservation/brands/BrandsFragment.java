/*
 * Shows enabled brands as an animated menu list, plus a detail panel for the brand tapped.
 * setBrands builds and sorts the cells from the brand list. onResume then sizes the list from the
 * screen height and builds the adapter over those cells. A tap fills the panel with the brand's
 * name, description and picture and reports the view for tracking. Back closes the panel before
 * letting the host close, and the image loader must be set from outside before any tap.
 */
package com.valviro.app.ui.mapreservation.brands;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.order.brandmenu.OrderBrandSection;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.RobotoTextStyle;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.valviro.app.ui.utils.typefaces.WagamamaTextStyle;
import com.torravio.animatedmenu.AnimatedBrandCellData;
import com.torravio.animatedmenu.AnimatedMenuListView;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.BrandCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class BrandsFragment extends BaseFragment {

  private static final float SMALLER_SECTIONS = 5f;
  private static final float ANIMATED_MENU_LARGE_CELL_CORRECTION = 0.27714285f;

  ImageLoaderWrapper imageLoader;

  @BindView(R.id.listView) AnimatedMenuListView listView;
  @BindView(R.id.picture) ImageView picture;
  @BindView(R.id.title_text_view) TypefaceTextView title;
  @BindView(R.id.description_text_view) TypefaceTextView description;
  @BindView(R.id.detail_container) FrameLayout detailContainer;
  @BindView(R.id.scrollView) ScrollView scrollView;
  private int firstVisiblePosition;
  /**
   * Sized to the number of sections. setBrands adds the cells, and list clicks read them back by
   * position.
   */
  private ArrayList<BrandCell> cells = new ArrayList<>(OrderBrandSection.values().length);

  public BrandsFragment() {
    //empty
  }

  public static BrandsFragment newInstance() {
    return new BrandsFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.f_brands, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onResume() {
    super.onResume();
    loadAdapter();
  }

  private void loadAdapter() {
    // The current scroll position is saved before the adapter is replaced, so the list can return
    // to it afterwards.
    if (listView != null) {
      firstVisiblePosition = listView.getFirstVisiblePosition();
    }

    // Sizing needs the host activity and resources, which are available only while the fragment is
    // added.
    if (isAdded()) {
      calculateListSizes();
    }

    if (cells != null && isAdded()) {
      // The adapter takes the heights that calculateListSizes has just set on the list.
      BrandsAdapter adapter = new BrandsAdapter(getActivity(), cells, listView.getMinHeight(),
          listView.getMaxHeight());

      // Heights are recomputed 100 ms and again 400 ms after the adapter is set. The list field is
      // checked inside each task because unbinding can clear it before the task runs.
      listView.postDelayed(new Runnable() {
        @Override public void run() {
          if (listView != null) {
            listView.updateViewHeights(true);
          }
        }
      }, 100);

      listView.setAdapter(adapter);

      listView.postDelayed(new Runnable() {
        @Override public void run() {
          if (listView != null) {
            listView.updateViewHeights(true);
          }
        }
      }, 400);

      // Position 0 is already the top, so selection is restored only for later rows.
      if (firstVisiblePosition > 0) {
        listView.setSelection(firstVisiblePosition);
      }
    }
  }

  private void calculateListSizes() {
    float actionbarSize = getResources().getDimension(R.dimen.actionbar_height);
    Display d = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    d.getSize(size);

    // Example: a 1920 px screen with a 168 px action bar gives a height of 1752. The correction
    // takes 485.55 of it, leaving 1266.45, which split over five sections gives a minimum cell
    // height of 253.29.
    float height = size.y - actionbarSize;
    float largeCellCompensation = height * ANIMATED_MENU_LARGE_CELL_CORRECTION;
    float heightsOfSmaller = height - largeCellCompensation;
    float proposedHeight = heightsOfSmaller / SMALLER_SECTIONS;

    // This equals the correction share: 1752 − 253.29 × 5 = 485.55 in the example above.
    float maxHeight = height - proposedHeight * SMALLER_SECTIONS;

    listView.setMinHeight(proposedHeight);
    listView.setMaxHeight(maxHeight);
  }

  @OnItemClick(R.id.listView) public void onBrandMenuItemSelected(int position) {
    // The position indexes cells directly, since the adapter was built from this same list.
    Brand brand = cells.get(position).getBrand();

    // The brand whose code matches this constant gets the bold style of its own text style class.
    // Every other brand gets the light style.
    if (BrandCodes.WAGAMAMA.getBrandCode().equals(brand.getCode())) {
      title.setTextStyle(WagamamaTextStyle.BOLD);
    } else {
      title.setTextStyle(RobotoTextStyle.LIGHT);
    }

    title.setText(brand.getDisplayName());
    description.setText(brand.getDescription());
    detailContainer.setVisibility(View.VISIBLE);
    initImage(brand);

    // The tracked dimension uses the brand's display name as both key and value.
    HashMap<String, String> dimensions = new HashMap<>();
    dimensions.put(brand.getDisplayName(), brand.getDisplayName());
    trackView("Marcas y reservas", "reservas", "marcas-y-reservas/marcas", dimensions);
  }

  private void initImage(final Brand brand) {
    // The picture's width and height are known only after layout, so loading waits for the next
    // global layout. The listener removes itself first, so each call loads the image once at the
    // view's size.
    picture.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        ViewCompatUtil.removeOnGlobalLayoutListener(picture.getViewTreeObserver(), this);
        imageLoader.load(brand.getPicture(), picture.getWidth(), picture.getHeight())
            .into(picture)
            .apply();
      }
    });
  }

  public void setImageLoader(ImageLoaderWrapper imageLoader) {
    this.imageLoader = imageLoader;
  }

  public void setBrands(List<Brand> enabledBrands) {
    initCells(enabledBrands);
  }

  /**
   * Sections are visited in enum order. Each enabled brand whose code matches a section's brand
   * code becomes a cell, and brands with no matching section are left out. Each call appends to
   * the existing list.
   */
  private void initCells(List<Brand> enabledBrands) {
    for (OrderBrandSection orderSection : OrderBrandSection.values()) {
      for (Brand brand : enabledBrands) {
        if (brand.isEnable() && brand.getCode().equals(orderSection.getBrand().getCode())) {
          BrandCell brandCell = new BrandCell(brand, orderSection);
          cells.add(brandCell);
        }
      }
    }

    // Sorts ascending by the section's sort value. For sorts 3 and 1 the comparison gives 3 − 1 =
    // 2, so the cell with 1 comes first.
    Collections.sort(cells, new Comparator<BrandCell>() {
      @Override public int compare(BrandCell lhs, BrandCell rhs) {
        int sort = rhs.getSort();
        return lhs.getSort() - sort;
      }
    });
  }

  /**
   * Pairs a brand with its section. The resources passed to the base class come from the section
   * and the code comes from the brand. The sort value used by initCells comes from the section.
   */
  public class BrandCell extends AnimatedBrandCellData {

    private final Brand brand;
    private final int sort;

    public BrandCell(Brand brand, OrderBrandSection orderBrandSection) {

      super(orderBrandSection.getLetterResId(), orderBrandSection.getColorResId(),
          brand.getCode(), orderBrandSection.getTakeLocalIconResId(),
          orderBrandSection.getTakeAwayIconResId(), orderBrandSection.getTakeLocalTextResId(),
          orderBrandSection.getTakeAwayTextResId());

      this.brand = brand;
      this.sort = orderBrandSection.getSort();
    }

    public int getSort() {
      return sort;
    }

    public Brand getBrand() {
      return brand;
    }
  }

  /**
   * Returns false after closing an open detail panel, so the host keeps the press. Returns true
   * when no panel is open.
   */
  public boolean onBackPressed() {
    if (detailContainer.getVisibility() == View.VISIBLE) {
      resetDetailView();
      return false;
    }
    return true;
  }

  private void resetDetailView() {
    detailContainer.setVisibility(View.GONE);
    // The scroll view is reset so the next brand's detail opens at its top.
    scrollView.scrollTo(0, 0);
  }
}
