package com.valviro.app.ui.order.orders_wizard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBaseListFragment;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseListFragment;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIFragment;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIIFragment;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIIIFragment;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.Brand;

import javax.inject.Provider;

public class OrdersWizardPagerAdapter extends FragmentPagerAdapter {

  /**
   * This field is typed as the list base class but holds an OrderStepIFragment;
   * orderStepIIIFragment likewise holds an OrderStepIIIFragment.
   */
  private FavouritesUnitiesBaseListFragment favouriteUnitiesFragment;
  private FavouritesOrdersBaseListFragment orderStepIIIFragment;
  private OrderStepIIFragment orderStepIIFragment;
  private String wizardBackgroundImage;
  private Brand brand;
  private Provider<ImageLoaderWrapper> imageLoaderWrapperProvider;

  public OrdersWizardPagerAdapter(FragmentManager fm, String wizardBackgroundImage, Provider<ImageLoaderWrapper> imageLoaderWrapperProvider,
      Brand brand, boolean showIIStep, boolean hideIIStep) {
    super(fm);
    this.wizardBackgroundImage = wizardBackgroundImage;
    this.imageLoaderWrapperProvider = imageLoaderWrapperProvider;
    this.brand = brand;
    favouriteUnitiesFragment = createOrderStepIFragment();
    // The two flags are independent: for example, showIIStep false with hideIIStep true leaves a
    // single page.
    orderStepIIFragment = showIIStep ? createOrderStepIIFragment() : null;
    orderStepIIIFragment = hideIIStep ? null : createOrderStepIIIFragment();
  }

  private OrderStepIFragment createOrderStepIFragment() {
    OrderStepIFragment orderStepIFragment = OrderStepIFragment.newInstance(brand.getCode());
    orderStepIFragment.setImageProcessor(imageLoaderWrapperProvider);
    return orderStepIFragment;
  }

  private OrderStepIIFragment createOrderStepIIFragment() {
    OrderStepIIFragment orderStepIIFragment =
        OrderStepIIFragment.newInstance(wizardBackgroundImage, brand.getCode());
    orderStepIIFragment.setImageProcessor(imageLoaderWrapperProvider.get());
    return orderStepIIFragment;
  }

  private OrderStepIIIFragment createOrderStepIIIFragment() {
    OrderStepIIIFragment orderStepIIIFragment = OrderStepIIIFragment.newInstance(brand.getCode());
    orderStepIIIFragment.setImageProcessor(imageLoaderWrapperProvider);
    return orderStepIIIFragment;
  }

  @Override public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return favouriteUnitiesFragment;
      case 1:
        return orderStepIIFragment != null ? orderStepIIFragment : orderStepIIIFragment;
      case 2:
        return orderStepIIIFragment;
      default:
        return favouriteUnitiesFragment;
    }
  }

  @Override public int getCount() {
    int count = 1;
    if (orderStepIIFragment != null) {
      count++;
    }
    if (orderStepIIIFragment != null) {
      count++;
    }
    return count;
  }

  public FavouritesUnitiesBaseListFragment getFavouriteUnitiesFragment() {
    return favouriteUnitiesFragment;
  }

  public OrderStepIIFragment getStepIIFragment() {
    return orderStepIIFragment;
  }

  public FavouritesOrdersBaseListFragment getOrderStepIIIFragment() {
    return orderStepIIIFragment;
  }
}
