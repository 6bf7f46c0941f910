/*
 * Hosts three linked lists inflated from a subclass layout: a header list, an entries list and an
 * image list, plus a price label. The entries list registers the other two as observers, and
 * touches and row clicks are fanned out so all three move together. Row heights reported by the
 * entries and image lists set the header height, the entries list's bottom padding and the ratio
 * used to scroll the image list. Clicks are routed by source list to
 * OnListsItemClickListenerCallback, while subclasses supply the layout, the adapters' contents and
 * the image URLs.
 */
package com.torravio.sushimenu.app.ui.customview.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torravio.sushimenu.app.R;
import com.torravio.sushimenu.app.data.DefaultItemCustomViewModel;
import com.torravio.sushimenu.app.ui.customview.LayerMenuImageListView;
import com.torravio.sushimenu.app.ui.customview.LayerMenuListViewCallback;
import com.torravio.sushimenu.app.ui.customview.adapter.DishesMenuDefaultImageAdapter;
import com.torravio.sushimenu.app.ui.customview.lists.common.SimpleSushiListView;

import java.text.DecimalFormat;
import java.util.List;

public abstract class DefaultLayersMenu extends FrameLayout
    implements View.OnTouchListener, AdapterView.OnItemClickListener {

  SimpleSushiListView headerEntriesListView;
  LayerMenuImageListView imageListView;
  SimpleSushiListView entriesListView;
  TextView priceTextView;
  private OnListsItemClickListenerCallback callback;

  private final LayoutInflater inflater;

  private View entriesFooter;

  /**
   * Last measured height of this view, read when the entries list's bottom padding is computed.
   */
  private int height;

  /**
   * True after a click on the entries list, false after one on the header list.
   */
  protected boolean entriesListClicked = false;
  private double entryItemHeight;
  double imageEntryItemHeight = 0;
  /**
   * Image row height divided by entry row height; it stays 0 until the entries row height arrives,
   * so clicks before then leave the image list still.
   */
  private double ratioHeight = 0;

  private DishesMenuDefaultImageAdapter imageAdapter;
  private boolean isStarbucks;

  public DefaultLayersMenu(Context context) {
    this(context, null);
  }

  public DefaultLayersMenu(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public DefaultLayersMenu(Context context, AttributeSet attrs, int defaultStyleAttr) {
    super(context, attrs, defaultStyleAttr);

    // Views are bound and the lists wired before the footer is inflated; the footer must exist
    // before the first measure, since every padding update also resizes it.
    this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(getLayoutResId(), this, true);

    bindViews(view);
    initSushiList();
    initFooterView();
  }

  protected abstract int getLayoutResId();

  protected void bindViews(View view) {
    imageListView = ButterKnife.findById(view, R.id.imageList);
    entriesListView = ButterKnife.findById(view, R.id.entriesList);
    headerEntriesListView = ButterKnife.findById(view, R.id.headerEntriesList);
    priceTextView = ButterKnife.findById(view, R.id.priceTextView);
  }


  public void blockScroll(boolean blockConditions) {
    imageListView.setBlockedScroll(blockConditions);
    entriesListView.setBlockedScroll(blockConditions);
    headerEntriesListView.setBlockedScroll(blockConditions);
  }

  private void initSushiList() {
    // Touches on the header list are handed to the entries list, and the result comes from this
    // frame's base onTouchEvent, so when that returns true the header's own touch handling is
    // skipped.
    entriesListView.addObservers(imageListView, headerEntriesListView);
    // Touches on the header list are forwarded to the entries list.
    headerEntriesListView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        entriesListView.onTouchEvent(event);
        return DefaultLayersMenu.super.onTouchEvent(event);
      }
    });
    initRowTextHeightCallback();
    initImageRowHeightCallback();
    setEntriesItemClickListener();
    setHeaderItemClickListener();
  }

  public void blockImageScroll() {
    imageListView.setBlockedScroll(true);
  }

  public void setPriceTextView(float price) {
    // Zero clears the text but leaves visibility unchanged; any other price is in hundredths, so
    // 1250 shows as the plus string, "12.50", a space and the currency symbol.
    if (price == 0) {
      priceTextView.setText(null);
      return;
    }
    DecimalFormat df = new DecimalFormat("#0.00");
    priceTextView.setVisibility(VISIBLE);
    String text = getContext().getResources().getString(R.string.order_list_item_amount_plus)
        + df.format(price / 100) + " " + getContext().getResources()
        .getString(R.string.order_list_item_amount_symbol);

    priceTextView.setText(text);
  }

  private void initRowTextHeightCallback() {
    entriesListView.setRowHeightCallback(new LayerMenuListViewCallback() {

      @Override public void onRowHeightObtained(int rowHeight) {
        applyEntryItemHeight(rowHeight);
      }
    });
  }

  protected void applyEntryItemHeight(int rowHeight) {
    entryItemHeight = rowHeight;
    // The image row height must already be known here; if it arrives later, the ratio is not
    // recomputed until the next entries row height.
    ratioHeight = imageEntryItemHeight / entryItemHeight;
    updateHeaderLayoutParams(rowHeight);
    checkEntriesListPaddingBottom();
  }

  protected void updateHeaderLayoutParams(int rowHeight) {
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) headerEntriesListView.getLayoutParams();
    // The new params copy the old margins but take the height from entryItemHeight, so the header
    // shows one entry row; the cast needs the header to sit in a FrameLayout.
    LayoutParams headerLayoutParams =
        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) entryItemHeight);
    headerLayoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
        layoutParams.rightMargin, layoutParams.bottomMargin);
    headerEntriesListView.setLayoutParams(headerLayoutParams);
  }

  private void checkEntriesListPaddingBottom() {
    int sushiImageHeight = getResources().getDimensionPixelSize(R.dimen.sushi_image_height);
    // The padding leaves room for one entry row below the image area, for example height 1000,
    // image height 400 and row 120 give 480; before any row height arrives the row counts as 0,
    // giving 600.
    double paddingBottomBase = height - sushiImageHeight;
    int paddingBottom = (int) (paddingBottomBase - entryItemHeight);
    entriesListView.setPadding(0, 0, 0, paddingBottom);

    setEntriesFooterHeight(paddingBottom);
  }

  private void setEntriesFooterHeight(int paddingBottom) {
    entriesFooter.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, paddingBottom));
  }

  private void initImageRowHeightCallback() {
    imageListView.setCallback(new LayerMenuImageListView.SushiImageListCallback() {
      @Override public void onRowHeightObtained(int rowHeight) {
        imageEntryItemHeight = rowHeight;
      }
    });
  }

  protected void setEntriesItemClickListener() {
    entriesListView.setOnItemClickListener(this);
  }

  protected void setHeaderItemClickListener() {
    headerEntriesListView.setOnItemClickListener(this);
  }

  private void initFooterView() {
    // Inflated against the image list only for its layout params and not attached to it.
    entriesFooter = inflater.inflate(R.layout.footer_layout, imageListView, false);
  }

  public double getEntryItemHeight(){
    return entryItemHeight;
  }

  /**
   * setImageAdapter must have been called first, or updateImageAdapter has no adapter to refill.
   */
  protected void updateAdapters() {
    updateEntriesAdapter();
    updateMaskAdapter();
    updateImageAdapter();
  }

  public abstract void updateEntriesAdapter();

  public abstract void updateMaskAdapter();

  public void updateImageAdapter() {
    List<String> urls = getStringUrls();
    imageAdapter.updateItems(urls);
  }

  protected abstract List<String> getStringUrls();

  public void setHeaderAdapter(ListAdapter adapter) {
    headerEntriesListView.setAdapter(adapter);
  }

  public void setEntriesAdapter(ListAdapter adapter) {
    entriesListView.setAdapter(adapter);
  }

  public void setImageAdapter(DishesMenuDefaultImageAdapter imageAdapter) {
    this.imageAdapter = imageAdapter;
    this.imageListView.setAdapter(imageAdapter);
  }

  public abstract void setEntriesList(List<? extends DefaultItemCustomViewModel> entries);

  public void setOnListsItemClickListenerCallback(OnListsItemClickListenerCallback callback) {
    this.callback = callback;
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    height = MeasureSpec.getSize(heightMeasureSpec);
    checkEntriesListPaddingBottom();

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    // The same event goes to all three lists, and returning false leaves it unconsumed for other
    // handlers.
    headerEntriesListView.dispatchTouchEvent(event);
    imageListView.dispatchTouchEvent(event);
    entriesListView.dispatchTouchEvent(event);
    return false;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (parent == entriesListView) {
      emulateEntrieListItemClick(view, position);
    } else if (parent == headerEntriesListView) {
      emulateMaskListItemClick(position);
    }
  }

  public void emulateListsItemClick(int position, View view) {
    // Routing uses the view's parent, so the view must be a row currently attached to the entries
    // or header list; any other view does nothing.
    if (view.getParent() == entriesListView) {
      emulateEntrieListItemClick(view, position);
    } else if (view.getParent() == headerEntriesListView) {
      emulateMaskListItemClick(position);
    }
  }

  private void emulateMaskListItemClick(int position) {
    entriesListClicked = false;
    callMaskListListener(position);
  }

  private void emulateEntrieListItemClick(View view, int position) {
    entriesListClicked = true;
    handleScroll(view);
    callEntrieListListener(position);
  }

  private void callMaskListListener(int position) {
    // The listener must be set through setOnListsItemClickListenerCallback before any click
    // reaches here.
    callback.onMaskListItemClicked(position);
  }

  private void callEntrieListListener(int position) {
    callback.onEntriesListItemClicked(position);
  }

  /**
   * The image list moves by the top offset times ratioHeight, rounded down. For example, top
   * 120 and ratio 2.5 give 300.
   */
  private void handleScroll(View view) {
    // Each list scrolls over 500 ms; the text lists move by the row's top offset so the clicked
    // row ends at the top.
    entriesListView.smoothScrollBy(view.getTop(), 500);
    headerEntriesListView.smoothScrollBy(view.getTop(), 500);
    imageListView.smoothScrollBy((int) (view.getTop() * ratioHeight), 500);
  }

  public boolean isStarbucks() {
    return isStarbucks;
  }

  public void setStarbucks(boolean starbucks) {
    isStarbucks = starbucks;
  }

  public void resetListPosition() {
    // Posting defers each setSelection until the list's queued work, such as a pending layout, has
    // run, so fresh adapters start at their first row.
    entriesListView.post(new Runnable() {
      @Override
      public void run() {
        entriesListView.setSelection(0);
      }
    });
    headerEntriesListView.post(new Runnable() {
      @Override
      public void run() {
        headerEntriesListView.setSelection(0);
      }
    });
    imageListView.post(new Runnable() {
      @Override
      public void run() {
        imageListView.setSelection(0);
      }
    });
  }

  public interface OnListsItemClickListenerCallback {
    void onMaskListItemClicked(int position);

    void onEntriesListItemClicked(int position);
  }
}
