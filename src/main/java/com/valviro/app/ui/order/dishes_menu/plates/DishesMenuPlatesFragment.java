/*
 * Hosts a SushiMenuDetail view and configures it for the brand code passed in the arguments: theme
 * colour, preparation view, list adapters and the brand flag the view takes. When a plate's steps
 * arrive through setStepsInfo, it builds one option view per step, and routes each option click
 * back into the view, which returns the resulting product. For brands where BasicBrand.isStarbucks
 * holds, a chosen StarbucksProduct brings its own steps as extra option views, and their
 * selections feed a recomputed total price. The viewsAdded flag, the id arrays and the
 * id-to-products map are shared state, rebuilt by setStepsInfo and cleared when details hide, the
 * fragment pauses or the detail is hidden. The host activity must implement
 * DishesMenuPlatesFragmentCallback, and setImageLoaderProvider must run before onViewCreated.
 */
package com.valviro.app.ui.order.dishes_menu.plates;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.BasicBrand;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.order.dishes_menu.adapter.DishesMenuDetailAdapter;
import com.valviro.app.ui.order.dishes_menu.adapter.DishesMenuImageAdapter;
import com.valviro.app.ui.order.dishes_menu.lists.simple.entries.DetailItemCustomViewCallback;
import com.valviro.app.ui.order.dishes_menu.views.CustoBurgerTypeOptionView;
import com.valviro.app.ui.order.dishes_menu.views.CustoBurgerTypeOptionView.CustoBurgerTypeOptionViewCallback;
import com.valviro.app.ui.order.dishes_menu.views.DetailSushiPreparationCustomView;
import com.valviro.app.ui.order.dishes_menu.views.DoubleOptionView;
import com.valviro.app.ui.order.dishes_menu.views.DoubleOptionView.DoubleOptionViewCallback;
import com.valviro.app.ui.order.dishes_menu.views.MultiOptionView;
import com.valviro.app.ui.order.dishes_menu.views.MultiOptionView.MultiOptionViewCallback;
import com.valviro.app.ui.order.dishes_menu.views.MultiSelectionOptionView;
import com.valviro.app.ui.order.dishes_menu.views.StarbucksCupSizeOptionView;
import com.valviro.app.ui.order.dishes_menu.views.StarbucksCupSizeOptionView.StarbucksCupSizeOptionViewCallback;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.data.BrandCodes;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.StarbucksComponent;
import com.torravio.valviro.core.data.StarbucksProduct;
import com.torravio.valviro.core.data.StarbucksStep;
import com.torravio.valviro.core.data.Step;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.sushimenu.app.activities.sushi.SushiMenuDetail;
import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;
import com.torravio.sushimenu.app.data.StepPlateEntry;
import com.torravio.sushimenu.app.ui.customview.DoubleOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedFromPreparationCallback;
import com.torravio.sushimenu.app.ui.customview.callback.PlateViewCallback;
import com.torravio.sushimenu.app.ui.customview.common.DefaultLayersMenu;
import com.torravio.sushimenu.app.ui.customview.common.DetailLayersMenu;
import com.torravio.sushimenu.app.ui.customview.lists.detail.DetailSushiPreparationCustomViewBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class DishesMenuPlatesFragment extends BaseFragment
        implements DetailItemCustomViewCallback, CustoBurgerTypeOptionViewCallback, DoubleOptionViewCallback,
        MultiOptionViewCallback, StarbucksCupSizeOptionViewCallback,
        PlateViewCallback, DefaultLayersMenu.OnListsItemClickListenerCallback,
        DetailLayersMenu.DetailLayersMenuCallback {

  /**
   * Argument key for the brand code; onCreateView reads it back, and every brand check in the
   * fragment goes through the brandCode field it fills.
   */
  public static final String SUSHI_MENU_BRAND_ARG = "DishesMenuPlatesFragment:Brand_code";

  /**
   * Null until ButterKnife binds it in onCreateView, which is why the public setters that may run
   * earlier check it against null.
   */
  @BindView(R.id.fragment_dishes_view) SushiMenuDetail dishesMenuPlatesView;

  private static final String TAG = DishesMenuPlatesFragment.class.getSimpleName();

  /**
   * Component name matched case-insensitively by isSizeStarbucksStep to recognise a cup-size step.
   */
  private static final String VENTI_SIZE = "Venti";
  private int color;
  private String brandCode;

  private DishesMenuPlatesFragmentCallback callback;

  /**
   * Ids returned by addViews for the extra steps of the chosen product; index i holds the id of
   * the view built for step i. Null means no extra views are present, and removeExtraNeededViews
   * and onDetailHidden reset it to null.
   */
  private int[] starbucksAdditionalViewAddedIds;
  /**
   * Ids of the views built for a plate with id "-1", in reordered step order [0, 4, 1, 2, 3,
   * 5...]. So index 1 is original step 4 and indexes 2 to 4 are original steps 1 to 3, which are
   * the slots recalculateHazlaDoble toggles.
   */
  private int[] burgerAdditionalViewAddedIds;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Kept so initMenuViews can apply it once the view exists, even when setTakeALook ran before
   * view creation.
   */
  private boolean isTakeALook = false;
  /**
   * When non-null, setPlatesInfo shows the entries together with this image and the stored paste
   * price, and onMaskListItemClicked stops toggling details in paste mode unless pasteSelected is
   * set.
   */
  private String pasteImageUrl;
  /**
   * Total shown by updateTotalPrice, as built by updateExtraNeededViews from the product price
   * plus the extra selections.
   */
  private String updatedPrice;

  /**
   * Maps an extra option view's id to the products selected for it. setStepsInfo replaces it with
   * an empty map and onDetailHidden sets it to null, so setStepsInfo must run after a hide before
   * any extra products are recorded.
   */
  private Map<Integer, ProductBase[]> map;

  /**
   * Entries given through setMenuItems; when non-null at view creation they are shown straight
   * away.
   */
  private List<DetailItemCustomViewModel> priceMenuEntries;
  /**
   * True once addViews has built step views; setStepsInfo returns early while it holds so views
   * are not added twice. hideDetails, onPause and onDetailHidden reset it.
   */
  private boolean viewsAdded;
  /**
   * When true, setStepsInfo builds no step views, and mask clicks toggle details only under the
   * pasteSelected rule.
   */
  private boolean isPasteModeTuo = false;
  private float pricePasteSelected;
  /**
   * Only setMenuItems sets this, to true; nothing here sets it back to false.
   */
  private boolean pasteSelected = false;

  /**
   * Only the brand code goes into the arguments; entries and image stay unset.
   */
  public static DishesMenuPlatesFragment newInstance(final String brandCode) {
    DishesMenuPlatesFragment fragment = new DishesMenuPlatesFragment();
    final Bundle args = new Bundle();
    args.putString(SUSHI_MENU_BRAND_ARG, brandCode);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Entries and image URL are set on the instance fields, not in the Bundle, so a fragment
   * recreated by the system from its arguments starts without them.
   */
  public static DishesMenuPlatesFragment newInstance(String brandCode,
      List<DetailItemCustomViewModel> base, String imageUrl) {
    DishesMenuPlatesFragment dishesMenuPlatesFragment = new DishesMenuPlatesFragment();
    final Bundle args = new Bundle();
    args.putString(SUSHI_MENU_BRAND_ARG, brandCode);
    dishesMenuPlatesFragment.setArguments(args);
    dishesMenuPlatesFragment.setMenuItems(base);
    dishesMenuPlatesFragment.setPasteImageUrl(imageUrl);
    return dishesMenuPlatesFragment;
  }

  /**
   * Throws ClassCastException if the host activity does not implement
   * DishesMenuPlatesFragmentCallback.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    callback = (DishesMenuPlatesFragmentCallback) activity;
  }

  /**
   * Resolves the brand code, takes the theme's text colour for the status bar, then binds the
   * layout's views so later steps can use dishesMenuPlatesView.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {

    brandCode = getArguments().getString(SUSHI_MENU_BRAND_ARG);
    final OrderThemeEnum theme = OrderThemeEnum.fromCode(brandCode);
    color = theme.getTextColorResId();

    View view = inflater.inflate(R.layout.fragment_dishes_menu_detail, container, false);
    setStatusBarColor(color);
    ButterKnife.bind(this, view);
    return view;
  }

  public boolean isPasteModeTuo() {
    return isPasteModeTuo;
  }

  public void setPasteModeTuo(boolean isPasteModeTuo) {
    this.isPasteModeTuo = isPasteModeTuo;
  }

  /**
   * Also stores the price that setPlatesInfo shows when a paste image URL is set.
   */
  public void setPasteModeTuo(boolean isPasteModeTuo, float pricePasteSelected) {
    this.isPasteModeTuo = isPasteModeTuo;
    this.pricePasteSelected = pricePasteSelected;
  }

  private void setPriceForPastaSelected(float pricePasteSelected) {
    dishesMenuPlatesView.setPriceTextView(pricePasteSelected);
  }

  /**
   * Views are configured before the host is told, so the host may call setStepsInfo or
   * setPlatesInfo from that callback.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initMenuViews();
    callback.onDishesMenuPlatesFragmentViewCreated();
  }

  /**
   * The preparation view, callbacks and adapters are installed before the list position is reset
   * and entries are shown, since those calls act on what was installed. initAdapters reads
   * imageLoaderProvider, so it must already be set.
   */
  private void initMenuViews() {
    setViews();
    setCallbacks();
    initAdapters();

    BrandCodes brandCodes = BrandCodes.fromCode(brandCode);
    // The view's flag is true only for STARBUCKS_PORTUGAL and STARBUCKS_SPAIN codes.
    dishesMenuPlatesView.setStarbucks(
            brandCodes == BrandCodes.STARBUCKS_PORTUGAL || brandCodes == BrandCodes.STARBUCKS_SPAIN);

    resetListPosition();

    // Entries supplied before the view existed, through setMenuItems or the second factory, are
    // shown now.
    if (priceMenuEntries != null) {
      initViewDataForPastaModeTuo();
    }
    if (dishesMenuPlatesView != null) {
      dishesMenuPlatesView.setTakeALook(isTakeALook);
    }
  }

  private void initViewDataForPastaModeTuo() {
    setPlatesInfo(priceMenuEntries);
  }

  private void setViews() {
    dishesMenuPlatesView.setDetailSushiPreparationCustomViewBase(
        new DetailSushiPreparationCustomView(getActivity(), brandCode));
  }

  private void setCallbacks() {
    dishesMenuPlatesView.setOnListsItemClickListenerCallback(this);
    dishesMenuPlatesView.setPlateSelectedCallback(callback);
    dishesMenuPlatesView.setPreparationCustomViewMeasuredCallback(this);
    dishesMenuPlatesView.setDetailLayersMenuCallback(this);
  }

  /**
   * The image branch uses dishesMenuPlatesView without a null check, so it needs the view to
   * exist; the plain branch skips silently when it does not.
   */
  public void setPlatesInfo(List<DetailItemCustomViewModel> data) {
    if (pasteImageUrl != null) {
      dishesMenuPlatesView.setEntriesList(data, pasteImageUrl);
      setPriceForPastaSelected(pricePasteSelected);
    } else {
      if (dishesMenuPlatesView != null) {
        dishesMenuPlatesView.setEntriesList(data);
      }
    }
  }

  /**
   * Full view-holder layout is used only for the WAGAMAMA code. Both detail adapters start empty
   * and differ only in the third argument, false for the entries adapter and true for the header
   * adapter.
   */
  private void initAdapters() {
    final boolean dishesMenuDetailViewHolderFullLayout =
        BrandCodes.fromCode(brandCode) == BrandCodes.WAGAMAMA;
    dishesMenuPlatesView.setEntriesAdapter(
        new DishesMenuDetailAdapter(getActivity(), new ArrayList<>(), false,
            dishesMenuDetailViewHolderFullLayout, this));
    dishesMenuPlatesView.setHeaderAdapter(
        new DishesMenuDetailAdapter(getActivity(), new ArrayList<>(), true,
            dishesMenuDetailViewHolderFullLayout, this));

    dishesMenuPlatesView.setImageAdapter(new DishesMenuImageAdapter(getActivity(),
        imageLoaderProvider));
  }

  /**
   * The map is replaced before the viewsAdded check, so every call starts with no recorded extra
   * selections even when the step views already exist. In paste mode the step entry is passed on
   * but no option views are built.
   */
  public void setStepsInfo(StepPlateEntry stepPlateEntry) {
    if (dishesMenuPlatesView != null) {
      dishesMenuPlatesView.setStepPlateEntry(stepPlateEntry);
    }

    map = new HashMap<>();

    if (viewsAdded) return;

    if (!isPasteModeTuo()) {

      // Needs at least five steps, since indexes 0 to 4 are read. Steps [s0..s6] become [s0, s4,
      // s1, s2, s3, s5, s6], moving step 4 to second place before the views are built.
      if (stepPlateEntry.getPlateId() != null && stepPlateEntry.getPlateId().equals("-1")) {
        List<StepBase> first = new ArrayList<>();
        first.add(stepPlateEntry.getSteps().get(0));
        List<StepBase> second = new ArrayList<>();
        second.add(stepPlateEntry.getSteps().get(4));
        List<StepBase> third = new ArrayList<>();
        third.add(stepPlateEntry.getSteps().get(1));
        third.add(stepPlateEntry.getSteps().get(2));
        third.add(stepPlateEntry.getSteps().get(3));
        List<StepBase> fourth = new ArrayList<>();

        for (int i = 5; i < stepPlateEntry.getSteps().size(); i++) {
          fourth.add(stepPlateEntry.getSteps().get(i));
        }

        List<StepBase> stepBases = new ArrayList<>();
        stepBases.addAll(first);
        stepBases.addAll(second);
        stepBases.addAll(third);
        stepBases.addAll(fourth);

        // The ids are kept because recalculateHazlaDoble finds the views by these slots.
        burgerAdditionalViewAddedIds = addViews(stepBases, false);

        // The double option view starts hidden. Passing "" matches none of the selection codes, so
        // recalculateHazlaDoble takes its final branch and sets the starting visibility of slots 1
        // to 4.
        hidePuntoDeLaCarneView();
        recalculateHazlaDoble("");
      } else {
        // Other plates keep their step order, and the returned ids are not kept.
        addViews(stepPlateEntry.getSteps(), false);
      }
    }
  }

  /**
   * Sets the icon on each step in place and returns the same list; a null list is returned
   * unchanged.
   */
  private List<StepBase> addIconIdToAllSteps(String icon, List<StepBase> stepBases) {
    if (stepBases != null) {
      for (int i = 0; i < stepBases.size(); i++) {
        StepBase stepBase = stepBases.get(i);
        stepBase.setIconId(icon);
      }
    }

    return stepBases;
  }

  /**
   * A step with exactly two components, none of which has sub-steps, and which is not a
   * two-StarbucksComponent choice of exactly one, gets a MultiOptionView if it has a price and a
   * DoubleOptionView if not. Every other step goes to handleMultiOptionView. The returned ids
   * follow list order, so ids[i] belongs to baseList[i].
   */
  private int[] addViews(List<? extends StepBase> baseList, boolean starbucks) {
    int size = baseList.size();
    int[] addedIds = new int[size];
    for (int i = 0; i < size; i++) {
      StepBase stepBase = baseList.get(i);
      if (stepBase.getComponents().size() == 2 && !checkAllComponentsForHavingSteps(stepBase) && !checkAllComponentsForHavingStarbucksSteps(
          stepBase)) {
        if (stepBase.hasPrice()) {
          addedIds[i] = handleMultiOptionView(stepBase, i, starbucks);
        } else {
          addedIds[i] = handleDoubleOptionView(stepBase, i, starbucks);
        }
      } else {
        addedIds[i] = handleMultiOptionView(stepBase, i, starbucks);
      }
    }
    viewsAdded = true;
    return addedIds;
  }

  /**
   * Builds views by the same rule as addViews but returns position to step name. Each step is cast
   * to Step, so the list must hold Step instances; the view ids are not returned.
   */
  private HashMap<Integer, String> addBurgerStepsViews(List<? extends StepBase> baseList,
      boolean starbucks) {
    int size = baseList.size();
    HashMap<Integer, String> map = new HashMap<>();
    int[] addedIds = new int[size];
    for (int i = 0; i < size; i++) {
      StepBase stepBase = baseList.get(i);
      if (stepBase.getComponents().size() == 2 && !checkAllComponentsForHavingSteps(stepBase) && !checkAllComponentsForHavingStarbucksSteps(
          stepBase)) {
        if (stepBase.hasPrice()) {
          addedIds[i] = handleMultiOptionView(stepBase, i, starbucks);
        } else {
          addedIds[i] = handleDoubleOptionView(stepBase, i, starbucks);
        }
      } else {
        addedIds[i] = handleMultiOptionView(stepBase, i, starbucks);
      }
      map.put(i, ((Step) stepBase).getName());
    }
    viewsAdded = true;
    return map;
  }

  /**
   * True when any component is a StarbucksComponent and the step has exactly two components with
   * both min and max components equal to 1. Either limit being null gives false.
   */
  private boolean checkAllComponentsForHavingStarbucksSteps(StepBase stepBase) {
    for (int i = 0; i < stepBase.getComponents().size(); i++) {
      if (stepBase.getComponents().get(i) instanceof StarbucksComponent) {
        if (stepBase.getComponents().size() == 2) {
          if (stepBase.getMaxComponents() != null && stepBase.getMinComponents() != null) {
            if (stepBase.getMaxComponents() == 1 && stepBase.getMinComponents() == 1) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * True as soon as any Component has a non-empty steps list; components that are not Component
   * instances are ignored.
   */
  private boolean checkAllComponentsForHavingSteps(StepBase stepBase) {
    for (int i = 0; i < stepBase.getComponents().size(); i++) {
      if (stepBase.getComponents().get(i) instanceof Component) {

        Component component = (Component) stepBase.getComponents().get(i);

        if (component.getSteps() != null) {

          if (component.getSteps().size() > 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * The view is handed to dishesMenuPlatesView and its id is returned for addViews to store.
   */
  private int handleDoubleOptionView(StepBase stepBase, int position, boolean starbucks) {
    DoubleOptionView view = new DoubleOptionView(getActivity(), brandCode, stepBase, position, this,
        starbucks);
    dishesMenuPlatesView.setDoubleOptionViewBase(view);
    return view.getId();
  }

  /**
   * Checks run in order: a cup-size step first, then a CustoBurgerType step for VIPS brands, then
   * a Step with maxComponents above 1, which gets a MultiSelectionOptionView. A Step with
   * maxComponents null or 1 gets a MultiOptionView, as does any non-Step. For example,
   * maxComponents 3 gives multi-selection and maxComponents 1 gives single choice.
   */
  private int handleMultiOptionView(StepBase stepBase, int position, boolean starbucks) {

    if (isStarbucksCupOptions(stepBase)) {
      StarbucksCupSizeOptionView view = new StarbucksCupSizeOptionView(getActivity(), stepBase,
          position, this, starbucks);
      dishesMenuPlatesView.setMultipleOptionViewBase(view);
      return view.getId();
    }

    if (isVipsBurguersOptions(stepBase, BasicBrand.fromCode(brandCode))) {
      CustoBurgerTypeOptionView view = new CustoBurgerTypeOptionView(getActivity(), stepBase,
          position, this, starbucks);

      dishesMenuPlatesView.setMultipleOptionViewBase(view);

      // Reads get(0), so the components list must be non-empty; only the first component's
      // description is shown.
      if (stepBase.getComponents() != null
          && stepBase.getComponents().get(0) != null
          && ((ComponentBase) stepBase.getComponents().get(0)).getDescription() != null) {
        TextView textView = new TextView(getContext());
        ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        int padding = getResources().getDimensionPixelSize(R.dimen.plates_detail_padding);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextColor(getContext().getResources().getColor(R.color.diner_text));
        textView.setText(((ComponentBase) stepBase.getComponents().get(0)).getDescription());
        dishesMenuPlatesView.setDescriptionView(textView);
      }
      return view.getId();
    }

    if (stepBase instanceof Step) {
      Step step = (Step) stepBase;
      if (step.getMaxComponents() != null && step.getMaxComponents() > 1) {
        MultiSelectionOptionView view = new MultiSelectionOptionView(getActivity(), brandCode, step,
            this, position, starbucks);
        dishesMenuPlatesView.setMultipleOptionViewBase(view);
        return view.getId();
      } else {
        MultiOptionView view = new MultiOptionView(getActivity(), brandCode, step, this, position,
            starbucks);
        dishesMenuPlatesView.setMultipleOptionViewBase(view);
        return view.getId();
      }
    } else {
      MultiOptionView view =
          new MultiOptionView(getActivity(), brandCode, stepBase, this, position, starbucks);
      dishesMenuPlatesView.setMultipleOptionViewBase(view);

      return view.getId();
    }
  }

  /**
   * The empty-name check runs first, and && stops before isCustoBurgerTypeStep, which calls
   * equalsIgnoreCase on the name.
   */
  private boolean isVipsBurguersOptions(StepBase stepBase, BasicBrand basicBrand) {
    return !TextUtils.isEmpty(stepBase.getName()) && (basicBrand == BasicBrand.VIPS
        || basicBrand == BasicBrand.VIPSMART) && isCustoBurgerTypeStep(stepBase);
  }

  /**
   * Needs a non-empty step name and the STARBUCKS_SPAIN brand before scanning components for the
   * size name.
   */
  private boolean isStarbucksCupOptions(StepBase stepBase) {
    return !TextUtils.isEmpty(stepBase.getName())
        && BasicBrand.fromCode(brandCode) == BasicBrand.STARBUCKS_SPAIN
        && isSizeStarbucksStep(stepBase);
  }

  /**
   * True if any component's name equals VENTI_SIZE ignoring case; false for a step with no
   * components.
   */
  private boolean isSizeStarbucksStep(StepBase stepBase) {
    for (ComponentBase componentBase : stepBase.getComponents()) {
      if (VENTI_SIZE.equalsIgnoreCase(componentBase.getName())) {
        return true;
      }
    }
    return false;
  }

  private boolean isCustoBurgerTypeStep(StepBase stepBase) {
    return stepBase.getName().equalsIgnoreCase("CustoBurgerType");
  }

  /**
   * Must be called before onViewCreated, since initAdapters passes this provider to the image
   * adapter.
   */
  public void setImageLoaderProvider(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Stored first, so a call made before view creation is applied later by initMenuViews.
   */
  public void setTakeALook(boolean isTakeALook) {
    this.isTakeALook = isTakeALook;
    if (dishesMenuPlatesView != null) {
      dishesMenuPlatesView.setTakeALook(isTakeALook);
    }
  }

  /**
   * The host hears of the click only while details are hidden. After that, non-paste mode always
   * toggles details. Paste mode toggles only when pasteSelected is set; otherwise nothing happens,
   * whether or not an image URL is present.
   */
  @Override public void onMaskListItemClicked(int position) {
    if (!dishesMenuPlatesView.isShowingDetails()) {
      callback.onItemClick(position);
    }
    if (isPasteModeTuo() && pasteSelected) {
      changeDetailsVisibility();
    } else if (isPasteModeTuo()
        && !TextUtils.isEmpty(
        pasteImageUrl)) { // Nothing to do in paste mode while an image is set
    } else if (!isPasteModeTuo()) {
      changeDetailsVisibility();
    }
  }

  public boolean isShowingDetails() {
    return dishesMenuPlatesView.isShowingDetails();
  }

  /**
   * Hiding goes through hideDetails so the host is told and step views are rebuilt next time;
   * showing asks the view to init its entry details.
   */
  public void changeDetailsVisibility() {
    if (dishesMenuPlatesView.isShowingDetails()) {
      hideDetails();
    } else {
      dishesMenuPlatesView.initEntryDetails();
    }
  }

  /**
   * Clearing viewsAdded lets the next setStepsInfo build step views again. The host is told before
   * the view hides.
   */
  public void hideDetails() {
    viewsAdded = false;
    callback.hideDetails();
    dishesMenuPlatesView.hideDetails();
  }

  /**
   * Clearing viewsAdded here makes the next setStepsInfo after the fragment resumes build the step
   * views again.
   */
  @Override public void onPause() {
    super.onPause();
    viewsAdded = false;
  }

  @Override public void onEntriesListItemClicked(int position) {
    callback.onItemClick(position);
  }

  /**
   * The negative height is passed as the opening offset so the animation moves by exactly the
   * measured detail height.
   */
  @Override public void onDetailMeasured(int height) {
    dishesMenuPlatesView.openAnimation(-height, true);
  }

  @Override public void showComponentInDialog(Component component) {
    if (callback != null) {
      callback.navigateToComponentDetail(component);
    }
  }

  /**
   * Does nothing unless the activity is a BaseActivity. Without user access it opens login. While
   * details show, it replays a list click at the plate's position. Otherwise it reports the sauce
   * and adds one unit of the plate, hiding details once the host confirms the add.
   */
  @Override public void onPlateSelected(DetailItemCustomViewModel plateSelected, View view) {
    if (getActivity() instanceof BaseActivity) {
      if (((BaseActivity) getActivity()).haveUserAccess()) {
        if (dishesMenuPlatesView.isShowingDetails()) {
          dishesMenuPlatesView.emulateListsItemClick(plateSelected.getPosition(), view);
        } else {
          if (callback != null) {
            callback.onSauceSelected(plateSelected.getPosition());
            callback.onCountPlatedAdded(plateSelected.getId(), 1, null,
                new DetailLayersMenu.OnCountPlateAddedCallback() {
                  @Override public void onCountPlateAdded() {
                    hideDetails();
                  }
                });
          }
        }
      } else {
        ((BaseActivity) getActivity()).navigateToLoginForResult(getActivity(), new Bundle());
      }
    }
  }

  @Override public void changeDetailVisibility(int plateSelected, View view) {
    dishesMenuPlatesView.emulateListsItemClick(plateSelected, view);
  }

  /**
   * The view turns the click into a product; extra step views then follow that product.
   */
  @Override public void onMultiOptionViewClicked(int position, ProductBase[] filled,
      ComponentBase... components) {
    ProductBase product =
        dishesMenuPlatesView.onMultiOptionViewClicked(components, position, filled);
    handleExtraNeededViews(product, position, filled);
  }

  /**
   * With one filled entry, the first component is wrapped in a one-element array and the
   * single-choice path is used. With more entries, the multi-selection path records extra products
   * without first removing earlier extra views.
   */
  @Override public void onMultiSelectionViewClicked(int position,
      List<ProductBase[]> filledProductsList, List<ComponentBase> stepBases) {
    if (filledProductsList.size() == 1) {
      ProductBase productBase = dishesMenuPlatesView.onMultiOptionViewClicked(
          mapToArray(stepBases.get(0)), position, filledProductsList.get(0));
      handleExtraNeededViews(productBase, position, filledProductsList.get(0));
    } else {
      ProductBase productBase =
          dishesMenuPlatesView.onMultiSelectionViewClicked(stepBases, position, filledProductsList);
      handleMultiSelectionExtraNeededViews(productBase, position, filledProductsList);
    }
  }

  /**
   * Copies the varargs into a new array of the same length; one argument gives a one-element
   * array.
   */
  private ComponentBase[] mapToArray(ComponentBase... stepBases) {
    ComponentBase[] componentBases = new ComponentBase[stepBases.length];
    for (int i = 0; i < stepBases.length; i++) {
      componentBases[i] = stepBases[i];
    }
    return componentBases;
  }

  @Override public void onDoubleOptionViewClicked(ProductBase filled, int position, boolean starbucks) {
    ProductBase product = dishesMenuPlatesView.onDoubleOptionViewClicked(filled, position);
    handleExtraNeededViews(product, position, filled);
  }

  @Override public void onStarbucksCupSizeOptionViewClicked(int position, ComponentBase component,
      ProductBase filled) {
    ProductBase product =
        dishesMenuPlatesView.onStarbucksCupSizeOptionViewClicked(component, position, filled);
    handleExtraNeededViews(product, position, filled);
  }

  /**
   * Only brands where BasicBrand.isStarbucks holds get extra step views.
   */
  private void handleMultiSelectionExtraNeededViews(ProductBase product, int position,
      List<ProductBase[]> filledProductsList) {
    if (!BasicBrand.isStarbucks(brandCode)) return;
    addMultiSelectionExtraNeededViews(product, filledProductsList, position);
  }

  /**
   * Earlier extra views are removed before the new product's views are added, so one product's
   * extra steps are shown at a time.
   */
  private void handleExtraNeededViews(ProductBase product, int position,
      ProductBase... filledProducts) {
    if (!BasicBrand.isStarbucks(brandCode)) return;
    removeExtraNeededViews();
    addOrUpdateExtraNeededViews(product, filledProducts, position);
  }

  /**
   * Has effect only when the preparation view is a DetailSushiPreparationCustomView.
   */
  private void updateAddPlateButton(boolean enable) {
    DetailSushiPreparationCustomViewBase detailSushiPreparationCustomViewBase =
        dishesMenuPlatesView.getDetailSushiPreparationCustomViewBase();
    if (detailSushiPreparationCustomViewBase instanceof DetailSushiPreparationCustomView) {
      ((DetailSushiPreparationCustomView) detailSushiPreparationCustomViewBase).enableAddPlate(
          enable);
    }
  }

  private void handleExtraNeededCustoBurgerViews(ProductBase product, int position,
      ProductBase... filledProducts) {
    if (!BasicBrand.isStarbucks(brandCode)) return;
  }

  /**
   * Removes every container child whose id is in the array, then clears the array so the next
   * addExtraNeededView builds the views again.
   */
  private void removeExtraNeededViews() {
    if (starbucksAdditionalViewAddedIds != null) {
      ViewGroup container = dishesMenuPlatesView.getPreparationViewContainer();
      for (int addedId : starbucksAdditionalViewAddedIds) {
        for (int i = 0; i < container.getChildCount(); i++) {
          View view = container.getChildAt(i);
          if (view.getId() == addedId) {
            dishesMenuPlatesView.removePreparationView(view);
          }
        }
      }
      starbucksAdditionalViewAddedIds = null;
    }
  }

  /**
   * Only a StarbucksProduct gets extra views. Adding runs before updating, because the update
   * reads the ids and map that the add fills.
   */
  private void addOrUpdateExtraNeededViews(ProductBase product, ProductBase[] filledProducts,
      int position) {
    if (product instanceof StarbucksProduct) {
      ViewGroup container = dishesMenuPlatesView.getPreparationViewContainer();

      StarbucksProduct starbucksProduct = (StarbucksProduct) product;
      addExtraNeededView(starbucksProduct, filledProducts, position);
      updateExtraNeededViews(starbucksProduct, container, filledProducts);
    }
  }

  private void addMultiSelectionExtraNeededViews(ProductBase product,
      List<ProductBase[]> filledProducts, int position) {
    if (product instanceof StarbucksProduct) {
      addExtraMultiSelectionNeededView((StarbucksProduct) product, filledProducts, position);
    }
  }

  private void updateTotalPrice() {
    dishesMenuPlatesView.updateTotalPrice(updatedPrice);
  }

  /**
   * Same as addExtraNeededView, except each filled entry is an array and only its first product is
   * matched against the component plate ids.
   */
  private void addExtraMultiSelectionNeededView(StarbucksProduct starbucksProduct,
      List<ProductBase[]> filledProducts, int position) {
    // Views are rebuilt only when none exist or fewer exist than the product has steps.
    if (starbucksAdditionalViewAddedIds == null
        || starbucksAdditionalViewAddedIds.length < starbucksProduct.getSteps().size()) {
      starbucksAdditionalViewAddedIds = addViews(starbucksProduct.getSteps(), true);
    }
    List<ProductBase> extraNeededProducts = new ArrayList<>();
    for (StarbucksStep step : starbucksProduct.getSteps()) {
      for (ComponentBase component : step.getComponents()) {
        for (ProductBase[] list : filledProducts) {
          if (component.getPlateId().equalsIgnoreCase(list[0].getId())) {
            extraNeededProducts.add(list[0]);
          }
        }
      }
    }

    if (extraNeededProducts.size() > 0) {
      map.put(position,
          extraNeededProducts.toArray(new ProductBase[extraNeededProducts.size()]));
      Map<Integer, ProductBase[]> updatedMap = new HashMap<>();
      for (int id : starbucksAdditionalViewAddedIds) {
        // Keys are moved from position to view id by subtracting the step count. With 3 steps and
        // ids [10, 11, 12], entries 7, 8 and 9 move to 10, 11 and 12. An entry survives only if
        // its key equals some id minus the count, and ids with no match map to null.
        int key = id - starbucksProduct.getSteps().size();
        updatedMap.put(id, map.get(key));
      }
      map = updatedMap;
    }
  }

  /**
   * Only children that are MultiOptionView instances with a recorded entry are updated, and only
   * the first product of each entry counts toward the price. For a product priced 3 with two extra
   * entries priced 1 each, the total passed on is 3 + 2.
   */
  private void updateExtraNeededViews(StarbucksProduct starbucksProduct, ViewGroup container,
      ProductBase[] filledProducts) {
    if (starbucksAdditionalViewAddedIds != null) {
      updatedPrice = "";
      int price = 0;
      for (int addedId : starbucksAdditionalViewAddedIds) {
        for (int i = 0; i < container.getChildCount(); i++) {
          View view = container.getChildAt(i);
          if (view instanceof MultiOptionView && addedId == view.getId()) {
            ProductBase[] productBases = map.get(addedId);
            if (productBases != null) {
              MultiOptionViewBase multiOptionViewBase = (MultiOptionViewBase) view;
              multiOptionViewBase.updateProductSelected(productBases);

              dishesMenuPlatesView.updateProductBase(addedId,
                  productBases[0]);

              price += productBases[0].getPrice();
            }
          }
        }
      }
      updatedPrice = String.valueOf(starbucksProduct.getPrice() + price);
      updateTotalPrice();
    }
  }

  /**
   * Builds the product's step views when needed, then collects the filled products whose id
   * matches, ignoring case, the plate id of any component in those steps.
   */
  private void addExtraNeededView(StarbucksProduct starbucksProduct,
      ProductBase[] filledProducts, int position) {
    if (starbucksAdditionalViewAddedIds == null
        || starbucksAdditionalViewAddedIds.length < starbucksProduct.getSteps().size()) {
      starbucksAdditionalViewAddedIds = addViews(starbucksProduct.getSteps(), true);
    }
    List<ProductBase> extraNeededProducts = new ArrayList<>();
    for (StarbucksStep step : starbucksProduct.getSteps()) {
      for (ComponentBase component : step.getComponents()) {
        for (ProductBase product : filledProducts) {
          if (component.getPlateId().equalsIgnoreCase(product.getId())) {
            extraNeededProducts.add(product);
          }
        }
      }
    }

    // When nothing matches, the map and its keys stay as they were.
    if (extraNeededProducts.size() > 0) {
      map.put(position,
          extraNeededProducts.toArray(new ProductBase[extraNeededProducts.size()]));
      Map<Integer, ProductBase[]> updatedMap = new HashMap<>();
      for (int id : starbucksAdditionalViewAddedIds) {
        int key = id - starbucksProduct.getSteps().size();
        updatedMap.put(id, map.get(key));
      }
      map = updatedMap;
    }
  }

  /**
   * Forwards a product chosen in the component detail screen to the view.
   */
  public void addProductFromComponentDetail(ProductBase product) {
    dishesMenuPlatesView.addProductFromComponentDetailFlow(product);
  }

  /**
   * Clears all per-detail state; map stays null until setStepsInfo runs again.
   */
  @Override public void onDetailHidden() {
    burgerAdditionalViewAddedIds = null;
    starbucksAdditionalViewAddedIds = null;
    viewsAdded = false;
    map = null;
  }

  /**
   * Records an analytics event when the custom burger view appears.
   */
  @Override public void onHamburguesaAlGustoView() {
    trackEvent("Nuevo pedido: hamburguesa-a-tu-gusto", "pedidos", "pedidos/hamburguesa-a-tu-gusto");
  }

  /**
   * The host passed to the view as its plate-selected callback.
   * onDishesMenuPlatesFragmentViewCreated arrives after all views are configured.
   */
  public interface DishesMenuPlatesFragmentCallback extends PlateSelectedFromPreparationCallback {
    void onDishesMenuPlatesFragmentViewCreated();

    void onItemClick(int position);

    void hideDetails();

    void navigateToComponentDetail(Component component);
  }

  public void resetListPosition() {
    if (dishesMenuPlatesView != null) {
      dishesMenuPlatesView.resetListPosition();
    }
  }

  /**
   * Also sets pasteSelected, which lets mask clicks toggle details in paste mode.
   */
  public void setMenuItems(List<DetailItemCustomViewModel> items) {
    this.priceMenuEntries = items;
    pasteSelected = true;
  }

  public void setPasteImageUrl(String pasteImageUrl) {
    this.pasteImageUrl = pasteImageUrl;
  }

  @Override public void setDescription(String description) {

  }

  /**
   * Only forwards to the view; no extra views are added for this option.
   */
  @Override public void onCustoBurgerTypeViewClicked(int position, ComponentBase component,
      ProductBase filled) {
    dishesMenuPlatesView.onCustoBurgerTypeOptionViewClicked(component, position, filled);
  }

  @Override public void showPuntoDeLaCarneView(String selection) {
    //Before showing the view, check if selection is beef:
    if (isAnyBeefTypeSelected(selection)) {
      dishesMenuPlatesView.showDoubleOptionViewBase();
    }
  }

  /**
   * The double option view is hidden here, and showPuntoDeLaCarneView shows it again only for a
   * BRGMA or BRGMIN selection.
   */
  @Override public void hidePuntoDeLaCarneView() {
    dishesMenuPlatesView.hideDoubleOptionViewBase();
  }

  /**
   * Needs burgerAdditionalViewAddedIds with at least five ids, so it works only after the plate
   * "-1" path. BRGMA shows slot 2 (original step 1), BRGMIN slot 3 (original step 2), and CHICKEN
   * slot 4 (original step 3); each hides the other three. Any other selection shows slot 1
   * (original step 4) when a BRGFA component exists and hides all four otherwise.
   */
  @Override public void recalculateHazlaDoble(String selection) {
    if (hasFalafelCustomBurger()) {
      if (selection.equalsIgnoreCase("BRGMA")) {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.VISIBLE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.GONE);
      } else if (selection.equalsIgnoreCase("BRGMIN")) {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3]).setVisibility(View.VISIBLE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.GONE);
      } else if (selection.equalsIgnoreCase("CHICKEN")) {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.VISIBLE);
      } else {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.VISIBLE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.GONE);
      }
    } else {
      if (selection.equalsIgnoreCase("BRGMA")) {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.VISIBLE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.GONE);
      } else if (selection.equalsIgnoreCase("BRGMIN")) {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3]).setVisibility(View.VISIBLE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.GONE);
      } else if (selection.equalsIgnoreCase("CHICKEN")) {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.VISIBLE);
      } else {
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[1])
            .setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[2]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[3]).setVisibility(View.GONE);
        dishesMenuPlatesView.findViewById(
            burgerAdditionalViewAddedIds[4]).setVisibility(View.GONE);
      }
    }
  }

  /**
   * Reads the first step of the view's entry and casts every component to Component, so those
   * components must be Component instances. The first step must exist, and the check is true if
   * any icon equals BRGFA ignoring case.
   */
  private boolean hasFalafelCustomBurger() {
    if (dishesMenuPlatesView != null
        && dishesMenuPlatesView.getStepPlateEntry() != null
        && dishesMenuPlatesView.getStepPlateEntry().getSteps() != null) {
      StepBase stepBase = dishesMenuPlatesView.getStepPlateEntry().getSteps().get(0);
      if (stepBase != null) {
        for (int i = 0; i < stepBase.getComponents().size(); i++) {
          Component component = (Component) stepBase.getComponents().get(i);
          if (component.getIcon().equalsIgnoreCase("BRGFA")) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Case-insensitive match on either beef selection code; CHICKEN and the empty string give false.
   */
  private boolean isAnyBeefTypeSelected(String selection) {
    return (selection.equalsIgnoreCase("BRGMA")
        || selection.equalsIgnoreCase("BRGMIN"));
  }

  /**
   * Acts only on a DoubleOptionView with a step and components. With toReset it clears the button
   * states; otherwise it selects, by name, each component whose plate id equals the fixed id.
   */
  private void handleCustoBurgerViewDefaultItem(View view, boolean toReset) {
    StepBase stepBase;
    if (view instanceof DoubleOptionView) {
      stepBase = ((DoubleOptionViewBase) view).getStep();
      if (stepBase == null) return;
      List<Component> components = (List<Component>) stepBase.getComponents();
      if (components == null) return;

      if (!toReset) {
        for (Component component : components) {
          if (component.getPlateId().equals("131351")) {
            ((DoubleOptionView) view).setItemSelected(component.getName());
          }
        }
      } else {
        ((DoubleOptionView) view).resetButtonsStates();
      }
    } else {
      return;
    }
  }
}
