/*
 * Shows a brand-themed menu of dish families and passes family taps back to the host activity.
 * newInstance stores the brand code in the arguments. onCreateView reads it back, picks a theme
 * through OrderThemeEnum, inflates the layout with that theme and binds the menu view.
 * onViewCreated installs the adapters and then tells the activity, which is expected to answer
 * with setDishMenuInfo. The image loader provider is read only while the adapters are built, so
 * setImageLoaderProvider has to be called before the view is created.
 */
package com.valviro.app.ui.order.dishes_menu.families;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.order.dishes_menu.adapter.DishesMenuImageAdapter;
import com.valviro.app.ui.order.dishes_menu.adapter.DishesMenuSimpleAdapter;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.data.BrandCodes;
import com.torravio.sushimenu.app.activities.sushi.SushiMenuDefault;
import com.torravio.sushimenu.app.data.SimpleItemCustomViewModel;
import com.torravio.sushimenu.app.ui.customview.common.DefaultLayersMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class DishesMenuFamiliesFragment extends BaseFragment implements
    DefaultLayersMenu.OnListsItemClickListenerCallback {

  /**
   * Argument key under which newInstance stores the brand code; onCreateView reads it back.
   */
  public static final String SUSHI_MENU_BRAND_ARG = "DishesMenuFragment:Brand_code";

  /**
   * Set by ButterKnife in onCreateView and cleared on unbind, so it is null outside the view's
   * lifetime; setDishMenuInfo depends on that.
   */
  @BindView(R.id.dishes_menu_sm) SushiMenuDefault dishesMenuView;

  /**
   * The host activity itself, cast in onAttach; it receives the view-created and family-selected
   * events.
   */
  private DishesMenuFamiliesFragmentCallback callback;

  private Unbinder unbinder;

  /**
   * Chooses both the inflation theme and the detail-animation flag passed to the adapters.
   */
  private String brandCode;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Keeps the brand code in the argument bundle, which the platform restores when it re-creates
   * the fragment.
   */
  public static DishesMenuFamiliesFragment newInstance(String brandCode) {
    DishesMenuFamiliesFragment fragment = new DishesMenuFamiliesFragment();
    Bundle bundle = new Bundle();
    bundle.putString(SUSHI_MENU_BRAND_ARG, brandCode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the activity does not implement
    // DishesMenuFamiliesFragmentCallback.
    callback = (DishesMenuFamiliesFragmentCallback) activity;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The null check and reset keep unbind from running twice, because the binding throws
    // IllegalStateException on a second unbind.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Assumes creation through newInstance; without arguments getArguments() returns null and this
    // line throws.
    brandCode = getArguments().getString(SUSHI_MENU_BRAND_ARG);
    OrderThemeEnum orderTheme = OrderThemeEnum.fromCode(brandCode);
    // Inflating through a cloned inflater with the themed context makes theme attributes in the
    // layout resolve against the brand theme, for example the iconColor attribute that
    // DetailItemCustomView reads.
    Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), orderTheme.getThemeId());
    final View view = inflater.cloneInContext(contextThemeWrapper)
        .inflate(R.layout.fragment_dishes_menu_families, container, false);

    unbinder = ButterKnife.bind(this, view);
    setStatusBarColor(orderTheme.getTextColorResId());
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The adapters are installed before the activity is notified, so a list the activity supplies
    // from that callback lands in adapters that already exist.
    initMenuAdapters();
    callback.onDishesMenuFamiliesFragmentViewCreated();
  }

  private void initMenuAdapters() {

    // True only for the single brand constant compared here; both simple adapters receive it.
    boolean detailItemWithoutAnimation =
        BrandCodes.fromCode(brandCode) == BrandCodes.WAGAMAMA ? true : false;

    dishesMenuView.setEntriesAdapter(
        new DishesMenuSimpleAdapter(getActivity(), new ArrayList<>(), false,
            detailItemWithoutAnimation));
    dishesMenuView.setHeaderAdapter(
        new DishesMenuSimpleAdapter(getActivity(), new ArrayList<>(), true,
            detailItemWithoutAnimation));
    // Receives the provider as it is at this moment, which is null if setImageLoaderProvider has
    // not been called yet.
    dishesMenuView.setImageAdapter(new DishesMenuImageAdapter(getActivity(), imageLoaderProvider));
  }

  /**
   * Does nothing while no view is bound (before onCreateView or after onDestroyView); the activity
   * sets the list again once the view is created. The click callback is registered only once a
   * list has been supplied.
   */
  public void setDishMenuInfo(List<SimpleItemCustomViewModel> familyList) {
    if (dishesMenuView == null) return;
    dishesMenuView.setEntriesList(familyList);

    dishesMenuView.setOnListsItemClickListenerCallback(this);
  }

  public void setImageLoaderProvider(Provider<ImageLoader> bitmapImageLoaderProvider) {
    imageLoaderProvider = bitmapImageLoaderProvider;
  }

  /**
   * Entry-list taps are deliberately ignored; only mask-list taps are forwarded.
   */
  @Override public void onEntriesListItemClicked(int position) {
    // Nothing to do
  }

  @Override public void onMaskListItemClicked(int position) {
    // Passes the position through unchanged as the adapter position.
    callback.onFamilySelected(position);
  }

  /**
   * The host activity must implement this; the view-created event is its cue to call
   * setDishMenuInfo.
   */
  public interface DishesMenuFamiliesFragmentCallback {
    void onDishesMenuFamiliesFragmentViewCreated();
    void onFamilySelected(int adapterPosition);
  }
}
