/*
 * Performs field injection into the favourites fiscal data activity for Dagger 1. attach resolves
 * the image loader provider, the presenter and the tutorial preference, plus the member bindings
 * of BaseListActivity. injectMembers then assigns the three fields and delegates to the superclass
 * binding so inherited fields are filled as well. get builds a fresh instance and injects it in
 * one step.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FavouritesFiscalDataActivity$$InjectAdapter extends Binding<FavouritesFiscalDataActivity> implements MembersInjector<FavouritesFiscalDataActivity>, Provider<FavouritesFiscalDataActivity> {
  private Binding<Provider<ImageLoaderWrapper>> imageLoaderProvider;
  private Binding<FavouritesFiscalDataActivityPresenter> presenter;
  private Binding<BooleanPreference> firstFiscalDataTutorialShown;
  private Binding<BaseListActivity> supertype;

  public FavouritesFiscalDataActivity$$InjectAdapter() {
    // The first key is used when the activity itself is requested and the members/ key for field
    // injection; false marks the binding as non-singleton.
    super("com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivity", "members/com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivity", false, com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivity.class);
  }

  @Override 
  public void attach(Linker linker) {
    imageLoaderProvider = (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>", FavouritesFiscalDataActivity.class, getClass().getClassLoader());
    presenter = (Binding<FavouritesFiscalDataActivityPresenter>) linker.requestBinding("com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivityPresenter", FavouritesFiscalDataActivity.class, getClass().getClassLoader());
    // The FirstMgMTutorialShown qualifier in this key must match the annotation on the activity
    // field, or linking finds no binding.
    firstFiscalDataTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", FavouritesFiscalDataActivity.class, getClass().getClassLoader());
    // false means BaseListActivity need not have injectable fields, and true marks the request as
    // library so it is not reported as unused.
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", FavouritesFiscalDataActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is registered for member injection, none for construction, because this
    // adapter injects fields.
    injectMembersBindings.add(imageLoaderProvider);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(firstFiscalDataTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public FavouritesFiscalDataActivity get() {
    FavouritesFiscalDataActivity result = new FavouritesFiscalDataActivity();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(FavouritesFiscalDataActivity object) {
    object.imageLoaderProvider = imageLoaderProvider.get();
    object.presenter = presenter.get();
    object.firstFiscalDataTutorialShown = firstFiscalDataTutorialShown.get();
    // Superclass fields are injected after this class's own three fields.
    supertype.injectMembers(object);
  }
}
