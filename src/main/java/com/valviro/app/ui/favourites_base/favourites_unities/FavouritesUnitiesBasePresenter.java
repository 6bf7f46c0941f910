/*
 * Presenter that loads and removes favourite unities and, through SectionImagePresenter, loads the
 * section image. loadFavouritesUnities shows progress and runs the favourites interactor for the
 * UNITIES type on the executor. The result arrives later as a GetFavouriteEvent on the Otto bus,
 * and busListener turns it into showFavouriteUnities and hideProgress. The listener is registered
 * only between onResume and onPause, so events posted while paused do not reach it. Subclasses
 * decide what a unity click does.
 */
package com.valviro.app.ui.favourites_base.favourites_unities;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.torravio.valviro.core.interactors.events.GetFavouriteEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public abstract class FavouritesUnitiesBasePresenter extends SectionImagePresenter {

    private GetFavouritesInteractor favouriteInteractor;
    private UpdateFavouriteStatusInteractor favouriteStatusInteractor;
    private InteractorExecutor interactorExecutor;
    private Bus bus;

    private Object busListener = new Object() {
        @Subscribe
        public void onGetFavouriteUnitiesEvent(GetFavouriteEvent event) {
            view.showFavouriteUnities(event.getUnities());
            view.hideProgress();
        }
    };
    public FavouritesUnitiesBaseView view;

    public FavouritesUnitiesBasePresenter(Bus bus, InteractorExecutor interactorExecutor, GetFavouritesInteractor favouriteInteractor,
                                          SectionsImagesInteractor sectionsImagesInteractor,
                                          UpdateFavouriteStatusInteractor favouriteStatusInteractor, FavouritesUnitiesBaseView view,
                                  HomeSection homeSection) {
        super(bus, interactorExecutor, sectionsImagesInteractor, view, homeSection);
        this.bus = bus;
        this.interactorExecutor = interactorExecutor;
        this.favouriteInteractor = favouriteInteractor;
        this.favouriteStatusInteractor = favouriteStatusInteractor;
        this.view = view;
    }

    @Override
    public void onResume() {
        super.onResume();

        this.bus.register(busListener);
        loadSectionImage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; Otto rejects unregistering an object that is
        // not registered, so onPause must follow onResume.
        this.bus.unregister(busListener);
    }

    public abstract void unityClicked(Unity product);

    public void loadFavouritesUnities() {
        view.showProgress();
        // The type is set on the interactor before execution because the same interactor instance
        // serves every load.
        favouriteInteractor.setData(FavouritesType.UNITIES);
        this.interactorExecutor.execute(favouriteInteractor);
    }

    public void removeUnities(List<Unity> unities) {
        favouriteStatusInteractor.setData(FavouritesType.UNITIES, unities);
        // Unlike loading, removal calls execute on the interactor directly rather than through
        // interactorExecutor, and no result event is handled for it here.
        favouriteStatusInteractor.execute();
    }
}
