/*
 * Dagger 1 binding that creates BrandMenuOrderFromFavouriteOrderActivity and fills its injected
 * fields. The Linker calls attach first, which resolves bindings for the presenter, the
 * UserId-qualified StringPreference and the members of BrandMenuOrderActivity. getDependencies
 * then reports them. injectMembers sets this class's two fields and hands the same object to the
 * superclass binding.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity;
import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BrandMenuOrderFromFavouriteOrderActivity$$InjectAdapter extends Binding<BrandMenuOrderFromFavouriteOrderActivity> implements MembersInjector<BrandMenuOrderFromFavouriteOrderActivity>, Provider<BrandMenuOrderFromFavouriteOrderActivity> {
  private Binding<OrderBrandMenuFromFavouriteOrderPresenter> presenter;
  private Binding<StringPreference> userId;
  private Binding<BrandMenuOrderActivity> supertype;

  public BrandMenuOrderFromFavouriteOrderActivity$$InjectAdapter() {
    // Registers under both the provision key and the members/ key, so one adapter answers get
    // requests and injectMembers requests alike. NOT_SINGLETON means each get call builds a new
    // activity.
    super("com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity", "members/com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity", NOT_SINGLETON, BrandMenuOrderFromFavouriteOrderActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    presenter = (Binding<OrderBrandMenuFromFavouriteOrderPresenter>) linker.requestBinding("com.valviro.app.ui.order.brandmenu.from_fav_order.OrderBrandMenuFromFavouriteOrderPresenter", BrandMenuOrderFromFavouriteOrderActivity.class, getClass().getClassLoader());
    // The key string carries the @UserId qualifier prefix, so only the qualified preference
    // binding satisfies it, not a plain StringPreference.
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", BrandMenuOrderFromFavouriteOrderActivity.class, getClass().getClassLoader());
    // The trailing false, true flags relax the checks on the supertype binding: it may have no
    // injectable members of its own, and it is treated as a library binding.
    supertype = (Binding<BrandMenuOrderActivity>) linker.requestBinding("members/com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity", BrandMenuOrderFromFavouriteOrderActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are listed as members-injection dependencies because they fill fields, not
    // constructor arguments.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(userId);
    injectMembersBindings.add(supertype);
  }

  @Override public BrandMenuOrderFromFavouriteOrderActivity get() {
    // Uses the no-arg constructor, then applies the same field injection an activity created
    // elsewhere would receive.
    BrandMenuOrderFromFavouriteOrderActivity result = new BrandMenuOrderFromFavouriteOrderActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BrandMenuOrderFromFavouriteOrderActivity object) {
    object.presenter = presenter.get();
    object.userId2 = userId.get();
    // Superclass fields are injected only after this class's own two are set.
    supertype.injectMembers(object);
  }

}
