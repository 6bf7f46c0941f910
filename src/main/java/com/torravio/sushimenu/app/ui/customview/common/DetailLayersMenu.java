/*
 * Adds a slide-in detail panel (the preparation view) to a layered menu made of an image list, a
 * one-row header list and an entries list. Items come in through setEntriesList and are cast to
 * DetailItemCustomViewModel. One shared list feeds both DetailAdapter instances, and image URLs
 * come from each item or from a single static image. Opening runs in two phases: openAnimation
 * moves the whole menu, then its end handler resizes the layout and slides the panel under the
 * image list; closing runs the same path in reverse and restores the first measured height. The
 * panel must be attached with setDetailSushiPreparationCustomViewBase after bindViews, because
 * many methods use it without a null check. Plate events from the panel pass through here, where
 * the clicked item's price and icon are updated using listItemClickedPosition before the outer
 * callback is called.
 */
package com.torravio.sushimenu.app.ui.customview.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.utils.NumberUtils;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.sushimenu.app.R;
import com.torravio.sushimenu.app.data.DefaultItemCustomViewModel;
import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;
import com.torravio.sushimenu.app.data.StepPlateEntry;
import com.torravio.sushimenu.app.ui.customview.DoubleOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.adapter.DetailAdapter;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedFromPreparationCallback;
import com.torravio.sushimenu.app.ui.customview.callback.PlateViewCallback;
import com.torravio.sushimenu.app.ui.customview.lists.detail.DetailSushiPreparationCustomViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the base class's click listener and as the panel's plate callback. That way
 * each click records its position, and each selection updates item state, before the outer
 * listener is called.
 */
public class DetailLayersMenu extends DefaultLayersMenu
        implements PlateSelectedFromPreparationCallback, DefaultLayersMenu.OnListsItemClickListenerCallback {

    /**
     * Slide duration in milliseconds for the panel only; the menu's own translation in
     * animateTranslation uses 300.
     */
    private static final int TRANSLATE_Y_ANIM_DURATION = 250;

    /**
     * Set by setHeaderAdapter through a cast, so any adapter that is not a DetailAdapter throws
     * ClassCastException there.
     */
    DetailAdapter headerAdapter;
    private DetailAdapter entriesAdapter;

    /**
     * Backing list shared by the header and entries adapters; setEntriesList appends to it without
     * clearing, so repeated calls add to the existing entries.
     */
    List<DetailItemCustomViewModel> detailItemCustomViewModels = new ArrayList<>();

    /**
     * Tracks the current open state so openAnimation does nothing when asked for the state it is
     * already in.
     */
    private boolean detailShowed = false;

    /**
     * Index into detailItemCustomViewModels of the last clicked row, written by both click
     * handlers and read by the price and icon updates; it starts at 0.
     */
    int listItemClickedPosition;
    /**
     * -1 marks the height as not yet captured; obtainActualHeight replaces it once with the
     * measured height.
     */
    private int initialHeight = -1;
    private FrameLayout entriesAndMaskListsContainer;
    private DetailSushiPreparationCustomViewBase detailSushiPreparationCustomViewBase;
    private DoubleOptionViewBase doubleOptionViewBase;
    /**
     * When non-null, getStringUrls returns only this URL instead of one per item.
     */
    private String staticImage;
    private PlateSelectedFromPreparationCallback plateSelectedCallback;
    private OnListsItemClickListenerCallback onListsItemClickListenerCallback;
    private DetailLayersMenuCallback detailLayersMenuCallback;

    public DetailLayersMenu(Context context) {
        this(context, null);
    }

    public DetailLayersMenu(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DetailLayersMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected int getLayoutResId() {
        return R.layout.custom_sushimenu_detail_layout;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        entriesAndMaskListsContainer = ButterKnife.findById(view, R.id.entriesAndMaskListsContainer);
    }

    /**
     * entriesAdapter must already be set through setEntriesAdapter, or this dereference fails.
     */
    @Override public void updateEntriesAdapter() {
        entriesAdapter.updateItems(detailItemCustomViewModels);

        // An id of "-1" on the first entry triggers the auto-open path. An empty list skips it.
        if (detailItemCustomViewModels != null && !detailItemCustomViewModels.isEmpty() && detailItemCustomViewModels.get(0) != null && detailItemCustomViewModels.get(0).getId() != null && detailItemCustomViewModels.get(0).getId().equalsIgnoreCase("-1")) {
            // Unlike hideDetails, this call has no null check, so the menu callback must be
            // registered before entries carrying the "-1" id arrive.
            detailLayersMenuCallback.onHamburguesaAlGustoView();
            //Delay the onMaskListItemClicked call so the header list is rebuilt first.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    //Open the first item by default
                    onMaskListItemClicked(0);
                }
            }, 500);
        }
    }

    @Override public void updateMaskAdapter() {
        headerAdapter.updateItems(detailItemCustomViewModels);
    }

    @Override public void setEntriesList(List<? extends DefaultItemCustomViewModel> entriesList) {
        for (DefaultItemCustomViewModel aDetailItemCustomViewModel : entriesList) {
            // Each element is cast, so a list holding any other DefaultItemCustomViewModel subtype
            // throws ClassCastException partway through, leaving the earlier items added.
            detailItemCustomViewModels.add((DetailItemCustomViewModel) aDetailItemCustomViewModel);
        }

        // Refreshes only after every item has been appended, so the adapters see the full list at
        // once.
        updateAdapters();
    }

    public void setEntriesList(List<? extends DefaultItemCustomViewModel> entriesList, String staticImage) {
        for (DefaultItemCustomViewModel aDetailItemCustomViewModel : entriesList) {
            detailItemCustomViewModels.add((DetailItemCustomViewModel) aDetailItemCustomViewModel);
        }

        // A null staticImage keeps any static image set earlier and leaves image scrolling
        // unchanged.
        if (staticImage != null) {
            this.staticImage = staticImage;
            blockImageScroll();
        }

        updateAdapters();
    }

    @Override public void setHeaderAdapter(ListAdapter headerAdapter) {
        super.setHeaderAdapter(headerAdapter);
        // Keeps the typed reference needed for updateItems and notifyDataSetChanged on the header
        // rows.
        this.headerAdapter = (DetailAdapter) headerAdapter;
    }

    @Override public void setEntriesAdapter(ListAdapter entriesAdapter) {
        super.setEntriesAdapter(entriesAdapter);
        this.entriesAdapter = (DetailAdapter) entriesAdapter;
    }

    public void setStepPlateEntry(StepPlateEntry stepPlateEntry) {
        if (detailSushiPreparationCustomViewBase != null) {
            detailSushiPreparationCustomViewBase.setStepPlateEntry(stepPlateEntry);
            // stepPlateEntry must be non-null whenever the panel exists, because its plate id is
            // read straight away.
            detailSushiPreparationCustomViewBase.onPlateLoaded(stepPlateEntry.getPlateId());
        }
    }

    public StepPlateEntry getStepPlateEntry() {
        // Has no null check, so it must not be called before the panel is attached.
        return detailSushiPreparationCustomViewBase.getStepPlateEntry();
    }

    @Override public void setOnListsItemClickListenerCallback(OnListsItemClickListenerCallback onListsItemClickListenerCallback) {
        // Registers this class, not the given listener, with the base class so clicks pass through
        // onMaskListItemClicked and onEntriesListItemClicked. The given listener is stored and
        // must be non-null when clicks arrive.
        super.setOnListsItemClickListenerCallback(this);
        this.onListsItemClickListenerCallback = onListsItemClickListenerCallback;
    }

    /**
     * Example: three items and no static image give three URLs in item order; with a static image,
     * one URL is returned no matter how many items there are.
     */
    @Override protected List<String> getStringUrls() {
        List<String> urls;

        if (staticImage == null) {
            urls = new ArrayList<>(detailItemCustomViewModels.size());

            for (DetailItemCustomViewModel aDetailItemCustomViewModel : detailItemCustomViewModels) {
                urls.add(aDetailItemCustomViewModel.getImageUrl());
            }
        } else {
            urls = new ArrayList<>(1);
            urls.add(staticImage);
        }

        return urls;
    }

    @Override protected void applyEntryItemHeight(int height) {
        super.applyEntryItemHeight(height);

        int detailsHeight = detailSushiPreparationCustomViewBase.getHeight();
        // Parks the panel above its slot. Example: panel height 600 and entry height 120 give
        // translationY -720, fully hidden until animEntryDetails moves it.
        detailSushiPreparationCustomViewBase.setTranslationY(-(int) (detailsHeight + getEntryItemHeight()));

        FrameLayout.LayoutParams prevLp = (FrameLayout.LayoutParams) detailSushiPreparationCustomViewBase.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        // Pushes the panel's top margin down by one entry height so it sits below the single
        // header row; the other margins are copied from the current params.
        layoutParams.setMargins(prevLp.leftMargin, (int) (prevLp.topMargin + getEntryItemHeight()), prevLp.rightMargin,
                prevLp.bottomMargin);
        detailSushiPreparationCustomViewBase.setLayoutParams(layoutParams);
    }

    @Override protected void updateHeaderLayoutParams(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerEntriesListView.getLayoutParams();
        // The header list is sized to exactly one entry row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getEntryItemHeight());

        layoutParams.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        headerEntriesListView.setLayoutParams(layoutParams);
    }

    @Override protected void setHeaderItemClickListener() {
        super.setHeaderItemClickListener();
        // After a click on an entries item, the panel is initialised once the header list stops
        // scrolling, so initView runs only after the header has settled on the clicked row.
        headerEntriesListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (entriesListClicked) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        initEntryDetails();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void openAnimation(int margin, boolean show) {

        if (show != this.detailShowed) {
            this.detailShowed = show;

            // The panel's components are reset before the close animation starts, so the panel
            // slides away already cleared.
            if (!show) {
                detailSushiPreparationCustomViewBase.resetComponents();
            }

            int offset = computeDetailOffset(margin, show);

            animateTranslation(show, offset);
        }
    }

    /**
     * Returns how far the whole menu must move so the panel fits. Hiding always returns 0, which
     * puts the menu back in place.
     */
    protected int computeDetailOffset(int margin, boolean show) {
        int offset = 0;

        if (show) {
            int imageListViewHeight = imageListView.getHeight();
            int detailAvailableHeight = (int) (getHeight() - imageListViewHeight - getEntryItemHeight());

            // Example: menu height 1600, image list 800 and entry 200 give 600 px of room. A
            // margin of -400 fits, giving offset 200 (downwards). A margin of 900 does not fit:
            // the extra 300 is capped at the image height 800, giving offset -300 (upwards).
            if (detailAvailableHeight > Math.abs(margin)) {
                offset = (detailAvailableHeight - Math.abs(margin));
            } else {
                int extraOffset = (Math.abs(margin) - detailAvailableHeight);
                int min = Math.min(imageListViewHeight, extraOffset);
                offset = -(min);
            }
        }

        return offset;
    }

    protected void animateTranslation(final boolean show, final int offset) {
        // Animates this view's own translationY over 300 ms; the panel slide is started only in
        // the end handler, so the two motions run one after the other.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", offset);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (show) {
                    // The layout grows only when opening; the height is restored after the panel
                    // slide in animEntryDetails instead.
                    addExtraHeightToDetails(offset, true);
                }

                checkDetailsHeight(offset, show);
                blockScroll(show);
                animEntryDetails(show);
            }
        });

        animator.start();
    }

    /**
     * With increase true, the height becomes the entries list bottom plus the offset size; with
     * false, it returns to the height captured on first use.
     */
    final void addExtraHeightToDetails(int offset, boolean increase) {
        applyDetailParams(offset, increase, entriesListView.getBottom(), obtainActualHeight());
    }

    private int obtainActualHeight() {

        // The first call stores the current measured height, and later calls reuse it, so closing
        // always restores the height recorded at the first open.
        if (initialHeight == -1) {
            initialHeight = this.getMeasuredHeight();
        }

        return initialHeight;
    }

    private void applyDetailParams(int offset, boolean setHeight, int height, int measuredHeight) {
        ViewGroup.LayoutParams
                layoutParams = this.getLayoutParams();
        // Example: entries bottom 1400 and offset -300 give a layout height of 1700; the offset's
        // sign is dropped.
        layoutParams.height = setHeight ? height + Math.abs(offset) : measuredHeight;
        this.setLayoutParams(layoutParams);
    }


    final void checkDetailsHeight(int offset, boolean increase) {
        int height = detailSushiPreparationCustomViewBase.getHeight();

        // The panel is resized only when the menu moved less than the panel's height. Its new
        // height is the smaller of the menu height minus one entry row and the height its children
        // need.
        if (Math.abs(offset) < height) {
            int calculatedHeight = (int) Math.min(getHeight() - getEntryItemHeight(),
                    detailSushiPreparationCustomViewBase.getCurrentChildrenHeight());
            detailSushiPreparationCustomViewBase.applyHeight(calculatedHeight, increase);
        }
    }

    public void animEntryDetails(final boolean show) {
        final float heightAnim = imageListView.getBottom();
        // Opening slides the panel down to the image list's bottom edge; closing returns it to 0,
        // accelerating as it goes.
        ObjectAnimator mObjAnim = ObjectAnimator.ofFloat(detailSushiPreparationCustomViewBase, "translationY", show ? heightAnim : 0)
                .setDuration(TRANSLATE_Y_ANIM_DURATION);

        mObjAnim.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // Opening makes the panel visible and freezes the list scroll listeners before
                // movement starts, so the slide is seen and the lists do not react during it.
                if (show) {
                    setDetailVisible(true);
                    setListListeners(false);
                }

                updateListItemView(!show);
            }

            private void updateListItemView(boolean updateIcon) {
                // listItemClickedPosition must index an existing item; an empty or shorter list
                // throws IndexOutOfBoundsException here.
                DetailItemCustomViewModel plateButtonViewModel = detailItemCustomViewModels.get(listItemClickedPosition);
                plateButtonViewModel.setDetailViewVisible(updateIcon);
                plateButtonViewModel.setAnimateIcon(true);
                // Passing nulls sets a qualifying item's price to "0.0" whenever the panel opens
                // or closes.
                updateStarbucksPrice(null, null);
                updateIcon(true);
                headerAdapter.notifyDataSetChanged();
            }

            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The closing cleanup waits for the slide to finish, so the panel stays visible
                // while it moves away and the lists are re-enabled only afterwards.
                if (!show) {
                    addExtraHeightToDetails(0, false);
                    setDetailVisible(false);
                    setListListeners(true);
                }
            }
        });
        mObjAnim.setInterpolator(new AccelerateInterpolator());
        mObjAnim.start();
    }

    protected void setDetailVisible(boolean visible) {
        showEntryDetails(visible);
    }

    final void setListListeners(boolean enable) {
        headerEntriesListView.setActiveScrollListener(enable);
        entriesListView.setActiveScrollListener(enable);
    }

    public void initEntryDetails() {
        detailSushiPreparationCustomViewBase.initView();
    }

    public void showEntryDetails(boolean show) {
        // INVISIBLE rather than GONE keeps the panel in layout, so its height stays available to
        // applyEntryItemHeight and checkDetailsHeight while hidden.
        detailSushiPreparationCustomViewBase.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setDoubleOptionViewBase(DoubleOptionViewBase doubleOptionViewBase) {
        this.doubleOptionViewBase = doubleOptionViewBase;
        // Requires the panel to be attached first; the option view is stored here too so it can be
        // hidden or shown later.
        detailSushiPreparationCustomViewBase.setDoubleOptionViewBase(doubleOptionViewBase);
    }

    public void hideDoubleOptionViewBase() {
        if (doubleOptionViewBase != null) {
            doubleOptionViewBase.setVisibility(View.GONE);
        }
    }

    public void showDoubleOptionViewBase() {
        if (doubleOptionViewBase != null) {
            doubleOptionViewBase.setVisibility(View.VISIBLE);
        }
    }

    public void setMultipleOptionViewBase(MultiOptionViewBase multipleOptionViewBase) {
        detailSushiPreparationCustomViewBase.setMultipleOptionViewBase(multipleOptionViewBase);
    }

    public void setDescriptionView(View descriptionView) {
        detailSushiPreparationCustomViewBase.setDescriptionView(descriptionView);
    }

    public void setPlateSelectedCallback(PlateSelectedFromPreparationCallback plateSelectedCallback) {
        this.plateSelectedCallback = plateSelectedCallback;
        // The panel is given this class rather than the supplied callback, so selections go
        // through the overrides below before reaching the outer callback.
        detailSushiPreparationCustomViewBase.setPlateSelectedCallback(this);
    }

    public void setDetailSushiPreparationCustomViewBase(DetailSushiPreparationCustomViewBase detailSushiPreparationCustomViewBase) {
        this.detailSushiPreparationCustomViewBase = detailSushiPreparationCustomViewBase;
        // Inserts the panel at child index 1 of the container, so the container must already hold
        // at least one child from the layout.
        entriesAndMaskListsContainer.addView(detailSushiPreparationCustomViewBase, 1);
    }

    public void setTakeALook(boolean showTakeALookView) {
        if (detailSushiPreparationCustomViewBase != null) {
            detailSushiPreparationCustomViewBase.setTakeALook(showTakeALookView);
        }
    }

    public void setPreparationCustomViewMeasuredCallback(PlateViewCallback preparationCustomViewMeasuredCallback) {
        detailSushiPreparationCustomViewBase.setPreparationCustomView(preparationCustomViewMeasuredCallback);
    }


    /**
     * Plate Selected interface
     */
    public void hideDetails() {
        // Closes with no margin, which gives a zero menu offset; the outer hidden notification is
        // optional.
        openAnimation(0, false);

        if (detailLayersMenuCallback != null) {
            detailLayersMenuCallback.onDetailHidden();
        }
        entriesAdapter.hideCustoBurgerPrice();
    }

    @Override public boolean onCountPlatedAdded(String plateId, int count, ProductBase[] productBases, OnCountPlateAddedCallback onPlateAddedCallback) {
        // Wraps the outer callback so the panel closes once the plate is counted. This method
        // returns true whatever the outer callback returns, and that callback must be registered.
        plateSelectedCallback.onCountPlatedAdded(plateId, count, productBases, new OnCountPlateAddedCallback() {
            @Override public void onCountPlateAdded() {
                hideDetails();
            }
        });
        return true;
    }

    @Override public ProductBase onPreparationSelected(int count, ProductBase[] productBases) {
        // The outer callback picks the product; the clicked item's price is then updated, its icon
        // is marked as not updating, and the header rows are rebuilt from the shared list.
        ProductBase productBase = plateSelectedCallback.onPreparationSelected(count, productBases);
        updateStarbucksPrice(productBase, productBases);
        updateIcon(false);
        updateMaskAdapter();
        return productBase;
    }

    @Override public boolean onSauceSelected(int position) {
        // Reports that sauce selection is not handled at this level.
        return false;
    }

    @Override public boolean isCorrectAddToMenu() {
        return plateSelectedCallback.isCorrectAddToMenu();
    }

    @Override public void plateNotSelected() {

        // Falls back to an error toast when no outer callback is registered.
        if (plateSelectedCallback != null) {
            plateSelectedCallback.plateNotSelected();
        } else {
            Toast.makeText(getContext(), R.string.custom_burger_order_error_at_least_one_preparation, Toast.LENGTH_SHORT).show();
        }
    }

    final void updateIcon(boolean update) {
        DetailItemCustomViewModel detailItemCustomViewModel = detailItemCustomViewModels.get(listItemClickedPosition);
        detailItemCustomViewModel.setUpdateIcon(update);
    }

    final void updateStarbucksPrice(ProductBase selectedProductBase, ProductBase[] productBases) {
        DetailItemCustomViewModel detailItemCustomViewModel = detailItemCustomViewModels.get(listItemClickedPosition);

        // The price is written only when the base class's flag holds and the clicked item has an
        // empty id. Example: selected 3.5 plus others 1.0 and 0.5 gives "5.0"; if either argument
        // is null, the price is "0.0".
        if (isStarbucks() && TextUtils.isEmpty(detailItemCustomViewModel.getId())) {
            String price = "0.0";

            if (selectedProductBase != null && productBases != null) {
                price = String.valueOf(selectedProductBase.getPrice() + getTotalPrice(productBases));
            }

            detailItemCustomViewModel.setPrice(price);
        }
    }

    private double getTotalPrice(ProductBase[] productBases) {
        // An empty array sums to 0; a null array throws.
        double totalPrice = 0;

        for (ProductBase productBase_ : productBases) {
            totalPrice = totalPrice + productBase_.getPrice();
        }
        return totalPrice;
    }


    /**
     * END PlateSelected interface
     */


    public void removePreparationView(View view) {
        detailSushiPreparationCustomViewBase.removeViewFromPreparationContainer(view);
    }

    public void updateProductBase(int plateComponentPosition, ProductBase productBase) {
        detailSushiPreparationCustomViewBase.updateProductBases(plateComponentPosition, productBase);
    }

    public void updateTotalPrice(String formattedTotalPrice) {
        // Overwrites the clicked item's price without notifying an adapter, so the change shows on
        // the next refresh.
        DetailItemCustomViewModel detailItemCustomViewModel = detailItemCustomViewModels.get(listItemClickedPosition);
        detailItemCustomViewModel.setPrice(formattedTotalPrice);
    }

    public ViewGroup getPreparationViewContainer() {
        return detailSushiPreparationCustomViewBase.getPreparationContainer();
    }

    @Override public void onMaskListItemClicked(int position) {
        // The position is stored before forwarding, so anything the outer listener triggers acts
        // on this row.
        listItemClickedPosition = position;
        onListsItemClickListenerCallback.onMaskListItemClicked(position);
    }

    @Override public void onEntriesListItemClicked(int listItemClickedPosition) {
        this.listItemClickedPosition = listItemClickedPosition;
        onListsItemClickListenerCallback.onEntriesListItemClicked(listItemClickedPosition);
    }

    public boolean isShowingDetails() {
        // Only VISIBLE counts, so a panel hidden with INVISIBLE by showEntryDetails reports false.
        return detailSushiPreparationCustomViewBase.getVisibility() == View.VISIBLE;
    }

    public ProductBase onMultiOptionViewClicked(ComponentBase[] componentBases, int selectedPos, ProductBase[] previousProductBases) {
        return detailSushiPreparationCustomViewBase.onMultiOptionViewItemClicked(componentBases, selectedPos, previousProductBases);
    }

    public ProductBase onMultiSelectionViewClicked(List<ComponentBase> componentBases, int position, List<ProductBase[]> productBaseList) {
        return detailSushiPreparationCustomViewBase.onMultiSelectionViewClicked(componentBases, position, productBaseList);
    }

    public ProductBase onDoubleOptionViewClicked(ProductBase productBase, int position) {
        // Always passes false as the third argument to the panel.
        return detailSushiPreparationCustomViewBase.onDoubleOptionViewItemClicked(productBase, position, false);
    }

    public ProductBase onStarbucksCupSizeOptionViewClicked(ComponentBase cupComponent, int selectedPos, ProductBase selectedProductBase) {
        return detailSushiPreparationCustomViewBase.onStarbucksCupSizeOptionViewItemClicked(cupComponent, selectedPos, selectedProductBase);
    }

    public ProductBase onCustoBurgerTypeOptionViewClicked(ComponentBase customBurgerComponent, int selectedPos, ProductBase selectedProductBase) {
        // The header and entries prices are updated before the panel handles the selection.
        updateCustoBurgerPrice(customBurgerComponent);
        return detailSushiPreparationCustomViewBase.onCustoBurgerTypeOptionViewItemClicked(customBurgerComponent, selectedPos, selectedProductBase);
    }

    public void addProductFromComponentDetailFlow(ProductBase productBase) {
        detailSushiPreparationCustomViewBase.addProductFromComponentDetail(productBase);
    }

    public void setDetailLayersMenuCallback(DetailLayersMenuCallback detailLayersMenuCallback) {
        this.detailLayersMenuCallback = detailLayersMenuCallback;
    }

    private void updateCustoBurgerPrice(ComponentBase customBurgerComponent) {
        String price = getFormattedPrice(customBurgerComponent.getPrice());

        // Writes the price straight into the first visible header row, if one is laid out, and
        // separately passes the raw price to the entries adapter.
        View headerView = headerEntriesListView.getChildAt(0);

        if (headerView != null) {
            TextView priceTextView = (TextView) headerView.findViewById(R.id.priceTextView);
            priceTextView.setText(price);
        }

        entriesAdapter.updateCustoBurgerPrice(customBurgerComponent.getPrice());
    }

    public void hasFalafel() {
        // Reads the first step of the panel's entry, so that entry needs at least one step, and
        // every component in it needs a non-null icon.
        List<? extends StepBase> stepBaseList = detailSushiPreparationCustomViewBase.getStepPlateEntry().getSteps();
        StepBase stepBase = stepBaseList.get(0);
        if (stepBase != null && stepBase.getComponents() != null) {
            for (int i = 0; i < stepBase.getComponents().size(); i++) {
                Component component = (Component) stepBase.getComponents().get(i);
                component.getIcon().equalsIgnoreCase("BRGFA");
            }
        }
    }

    /**
     * Called by the outer plate callback once a plate has been counted; the wrapper built in
     * onCountPlatedAdded closes the panel.
     */
    public interface OnCountPlateAddedCallback {

        void onCountPlateAdded();
    }

    private String getFormattedPrice(String price) {
        float parsePrice = NumberUtils.parseFloatAmountInCentsFromServer(price);
        // A parsed amount of zero gives an empty string, so a component with no price shows
        // nothing instead of a zero amount.
        if (parsePrice == 0) {
            return "";
        } else {
            return String.format(getContext().getResources().getString(R.string.prepaid_card_list_item_amount_int), parsePrice);
        }
    }

    public DetailSushiPreparationCustomViewBase getDetailSushiPreparationCustomViewBase() {
        return detailSushiPreparationCustomViewBase;
    }

    /**
     * Host hooks: onDetailHidden runs after hideDetails closes the panel, and
     * onHamburguesaAlGustoView runs when the first entry's id is "-1", just before that row is
     * opened automatically.
     */
    public interface DetailLayersMenuCallback {

        void onDetailHidden();

        void onHamburguesaAlGustoView();
    }
}
