/*
 * Base screen for a user's favourite unities. onCreate gets the presenter from the subclass's
 * createPresenter, and resume and pause are forwarded to that presenter. The list fragment's
 * callbacks for refresh, item click, swipe dismissal and the header button become presenter calls
 * or navigation. Loaded results return through showFavouriteUnities into favouritesFragment.
 */
package com.valviro.app.ui.favourites_base.favourites_unities;

import android.os.Bundle;

import com.valviro.app.ui.favourites_base.FavouritesBaseActivity;
import com.valviro.app.ui.locator.LocatorActivity;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.Unity;

import java.util.List;

public abstract class FavouritesUnitiesBaseActivity extends FavouritesBaseActivity implements FavouritesUnitiesBaseListFragment
                                                                                       .SwipeableFavouritesUnitiesListFragmentCallback,
                                                                                      FavouritesUnitiesBaseView {

    protected FavouritesUnitiesBasePresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // createPresenter must return a presenter here, because onResume and every callback below
        // dereference this field.
        this.presenter = createPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onResume();
    }

    protected abstract FavouritesUnitiesBasePresenter createPresenter();

    @Override
    public void onRefresh() {
        presenter.loadFavouritesUnities();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void loadFavouritesUnities() {
        presenter.loadFavouritesUnities();
    }

    @Override
    public void showFavouriteUnities(final List<Unity> unities) {
        favouritesFragment.fillUnitiesData(unities);
    }

    @Override
    public void favouriteClicked(final Favouritable favouritable) {
        // Items shown on this screen are expected to be Unity instances; the cast requires it.
        presenter.unityClicked((Unity) favouritable);
    }

    @Override
    public void onDismissFavouriteStarted() {
        // Refresh stays off from the start of a swipe dismissal until onDismissFavouriteCompleted
        // turns it back on.
        setRefreshEnabled(false);
    }

    @Override
    public void onDismissFavouriteCompleted(final List<? extends Favouritable> favouritables) {
        trackEvent("Eliminar establecimiento favorito", "favoritos", "favoritos/establecimientos/eliminar");
        // Removal goes to the presenter before refresh is re-enabled; the unchecked cast assumes
        // every dismissed item is a Unity.
        presenter.removeUnities((List<Unity>) favouritables);

        setRefreshEnabled(true);
    }

    @Override
    public void onUnitiesListHeaderButtonClicked() {
        navigate(LocatorActivity.class);
    }
}
