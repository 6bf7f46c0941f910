/*
 * List fragment base that shows favourite Unity items, each drawn as an EntityInfoView with image,
 * name and address. It asks the host callback for loadFavouritesUnities on every onResume and on
 * refresh. Header clicks and swipe dismissals go back to the host the same way. Every call to the
 * host is guarded by an instanceof check, so a callback that implements neither interface below
 * gets no notifications, and nothing is loaded.
 */
package com.valviro.app.ui.favourites_base.favourites_unities;

import android.content.Context;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.EntityInfoView;
import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.Unity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FavouritesUnitiesBaseListFragment extends FavouritesListBaseFragment {

    @Override
    protected FavouritableAdapter.UIFavouritableBinder createBinder() {
        // getView supplies a new EntityInfoView, and bind casts the view it receives back to that
        // type and the item to Unity.
        return new FavouritableAdapter.UIFavouritableBinder() {
            @Override
            public void bind(final Favouritable favourite, final View view) {
                final Unity unity = (Unity) favourite;
                final EntityInfoView entityInfoView = (EntityInfoView) view;
                entityInfoView.setImage(unity.getImageUrl(), imageLoader.get());
                entityInfoView.setTitle(unity.getName());
                entityInfoView.setSubtitle(unity.getAddress());
            }

            @Override
            public View getView(final Context context) {
                return new EntityInfoView(context);
            }
        };
    }

    @Override
    protected int getErrorMessageId() {
        return R.string.reservation_my_error;
    }

    @Override
    protected int getEmptyMessageId() {
        return R.string.favourites_unity_empty;
    }

    @Override
    public void refresh() {
        loadFavouritesUnities();
    }

    private void loadFavouritesUnities() {
        // Does nothing when callback is null or implements only the base list callback, since
        // instanceof is false in both cases.
        if (callback instanceof FavouriteUnitiesFragmentCallback) {
            ((FavouriteUnitiesFragmentCallback) callback).loadFavouritesUnities();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFavouritesUnities();
    }

    @Override
    public void onHeaderButtonClicked() {
        if (callback instanceof FavouriteUnitiesFragmentCallback) {
            ((FavouriteUnitiesFragmentCallback) callback).onUnitiesListHeaderButtonClicked();
        }
    }

    @Override
    public void onDismissStarted() {
        // Only the swipeable callback hears about dismissals; a host that implements just
        // FavouriteUnitiesFragmentCallback is not told.
        if (callback instanceof SwipeableFavouritesUnitiesListFragmentCallback) {
            ((SwipeableFavouritesUnitiesListFragmentCallback) callback).onDismissFavouriteStarted();
        }
    }

    @Override
    public void onDismissCompleted(final Collection<Object> positions) {
        // positions holds the dismissed items themselves rather than indexes: each element is cast
        // to Favouritable and copied into a new list.
        final List<Favouritable> dismissedFavourites = new ArrayList<>();

        for (final Object position : positions) {
            final Favouritable event = (Favouritable) position;
            dismissedFavourites.add(event);
        }

        // The fragment finishes its own dismiss step before the host is asked to remove the items.
        finishDismiss();

        if (callback instanceof SwipeableFavouritesUnitiesListFragmentCallback) {
            ((SwipeableFavouritesUnitiesListFragmentCallback) callback).onDismissFavouriteCompleted(dismissedFavourites);
        }
    }

    @Override
    public void onUndoPerformed() {

    }

    public interface FavouriteUnitiesFragmentCallback extends FavouritesListFragmentCallback {
        void loadFavouritesUnities();

        void onUnitiesListHeaderButtonClicked();
    }

    /**
     * Adds the swipe-dismiss hooks; FavouritesUnitiesBaseActivity implements this interface, so it
     * receives all the calls above.
     */
    public interface SwipeableFavouritesUnitiesListFragmentCallback extends FavouriteUnitiesFragmentCallback {
        void onDismissFavouriteStarted();

        void onDismissFavouriteCompleted(List<? extends Favouritable> favourites);
    }
}
