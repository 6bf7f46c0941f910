/*
 * Screen that lists the user's favourite fiscal data for a brand and lets them pick one, create
 * one or swipe one away. The brand code arrives in the launching intent and decides the theme as
 * well as the value the presenter reads through getBrandOrder. The list lives in a fragment. The
 * fragment asks the activity to load, the activity forwards the request to the presenter once the
 * tutorial preference is set, and results come back through the view callbacks into the fragment.
 * Picking an item ends the screen with that item in the result intent, which callers read with
 * getFiscalDataSelected.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class FavouritesFiscalDataActivity extends BaseListActivity
        implements LoadFragmentCallback, FavoritesFiscalDataActivityView,
        FavouritesFiscalDataBaseFragment.SwipeableFavouritesFiscalDataListFragmentCallback {
    public static final int SELECTION_FISCAL_DATA_REQUEST_CODE = 0x2024;
    /**
     * Extra key shared by returnFiscalDataSelected and getFiscalDataSelected; both must use the
     * same value.
     */
    private static final String FISCAL_DATA_SELECTED = "fiscaldata_selected";

    @Inject Provider<ImageLoaderWrapper> imageLoaderProvider;
    @Inject FavouritesFiscalDataActivityPresenter presenter;
    @Inject @FirstMgMTutorialShown BooleanPreference firstFiscalDataTutorialShown;

    private FavouritesFiscalDataFragment favouriteFiscalDataActivityFragment;
    private static final String TAG = FavouritesFiscalDataActivity.class.getSimpleName();
    private OrderThemeEnum theme;
    private String brandCode;
    /**
     * Only a result carrying this request code triggers a reload in onActivityResult.
     */
    private static final int FIRST_TUTORIAL_REQUEST = 13005;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so brandCode and theme are already set while the base class
        // sets up the screen.
        getData();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favourite_fiscaldata);
        setRefreshEnabled(false);

        initHomeToolbar();
        setHomeIcon();
        initFragment();
    }

    private void getData() {
        Bundle extras = getIntent().getExtras();
        // A launch without extras leaves brandCode and theme null, and getThemeResourceId then
        // falls back to the base theme.
        if (extras != null) {
            brandCode = extras.getString("OrderPaymentActivity.BrandCode");
            theme = OrderThemeEnum.fromCode(brandCode);
        }
    }

    @Override
    protected boolean isSessionCheckRequired() {
        return true;
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same key the intent uses, so both the intent and the saved bundle hold
        // the brand code under one name.
        outState.putString("OrderPaymentActivity.BrandCode", brandCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public List<Object> getModules() {
        // Supplies the per-activity module, passing this activity as the presenter's view.
        return Arrays.<Object>asList(new FavouriteFiscalDataActivityModule(this));
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    private void initFragment() {
        favouriteFiscalDataActivityFragment = (FavouritesFiscalDataFragment) getSupportFragmentManager()
                .findFragmentById(R.id.favouriteFiscalDataListFragmentContainer);
        // The fragment manager may already hold the fragment, for example after recreation. In
        // that case the existing fragment only gets the image loader again, and no second fragment
        // is added.
        if (favouriteFiscalDataActivityFragment != null) {
            favouriteFiscalDataActivityFragment.setImageProcessor(imageLoaderProvider);
            return;
        }
        favouriteFiscalDataActivityFragment = FavouritesFiscalDataFragment.newInstance();
        favouriteFiscalDataActivityFragment.setImageProcessor(imageLoaderProvider);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.favouriteFiscalDataListFragmentContainer, favouriteFiscalDataActivityFragment)
                .commit();
    }

    @Override
    public void onSectionImageLoaded(String imageName) { /* DO NOTHING */ }

    @Override
    public void loadData() {
        // Loads only once the tutorial-shown preference is true. Otherwise nothing loads until a
        // FIRST_TUTORIAL_REQUEST result calls this method again, and the check is repeated then.
        if (firstFiscalDataTutorialShown.get()) {
            presenter.loadData();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // The presenter's onResume runs after the base resume, and its onPause after the base
        // pause, keeping it in step with the activity.
        presenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override public void onRefresh() {
        showProgress();
        favouriteFiscalDataActivityFragment.refresh();
    }

    @Override public void onFavouritesFiscalDataLoaded(List<FavouriteFiscalData> favouritePostals) {
        // The presenter's results go straight to the fragment, which must already exist;
        // initFragment in onCreate guarantees that.
        favouriteFiscalDataActivityFragment.fillFavouritesFiscalData(favouritePostals);
    }

    @Override public void onFavouritesFiscalDataRemoved(String itemId) {
        Log.d(TAG, "onFavouritesFiscalDataRemoved: " + itemId);
    }

    @Override
    public String getBrandOrder() {
        return brandCode;
    }

    @Override
    public int getThemeResourceId() {
        // A theme resolved from the brand code wins; a null theme, from missing extras or an
        // unmatched code, uses the base theme.
        return theme != null ? theme.getThemeId() : super.getThemeResourceId();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FIRST_TUTORIAL_REQUEST) {
            loadData();
        }
    }

    @Override
    public void loadFavouritesFiscalData() {
        loadData();
    }

    @Override public void onDismissFavouriteStarted() { /* DO NOTHING */ }

    @Override public void onFavouritesFiscalDataListHeaderButtonClicked() {
        // Employees who are not also spouse users get an error toast instead of the create flow.
        // For example, employee true and spouse false is blocked, while employee true and spouse
        // true proceeds.
        if (isEmployeeUser() && !isSpouseUser()) {
            Toast.makeText(getApplicationContext(), R.string.rrhh_employee_error_message, Toast.LENGTH_LONG).show();
        } else {
            favouriteFiscalDataActivityFragment.navigateToCreateFiscalData();
        }
    }

    @Override public void sendFiscalDataSelected(FavouriteFiscalData fiscalData) {
        returnFiscalDataSelected(fiscalData);
    }

    @Override public void noSendFiscalDataSelected() {
        // Cancels without a data intent, so getFiscalDataSelected on the caller's side returns
        // null.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void returnFiscalDataSelected(FavouriteFiscalData fiscalData) {
        Intent i = new Intent();
        // The item is stored as an extra that getFiscalDataSelected reads back with
        // getSerializableExtra.
        i.putExtra(FISCAL_DATA_SELECTED, fiscalData);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onDismissFavouriteCompleted(List<? extends Favouritable> favouritePostals) {
        if (isEmployeeUser() && !isSpouseUser()) {
            // The same employee rule as the header button applies here. The fragment's current
            // values are reset and the presenter is not asked to delete anything.
            favouriteFiscalDataActivityFragment.resetCurrentValues();
            Toast.makeText(getApplicationContext(), R.string.rrhh_employee_error_message, Toast.LENGTH_LONG).show();
        } else {
            // The wildcard list is cast unchecked to the FavouriteFiscalData list the presenter
            // takes; elements are not checked here.
            presenter.deleteFavouriteFiscalData((List<FavouriteFiscalData>) favouritePostals);
        }
    }

    @Override
    public void favouriteClicked(Favouritable element) {
        FavouriteFiscalData favouriteFiscalData = (FavouriteFiscalData) element;
        // Sets the favourite flag on the item itself before the fragment updates its list with it.
        favouriteFiscalData.setFavourite(true);
        favouriteFiscalDataActivityFragment.updateFavorites(favouriteFiscalData);
    }

    public static FavouriteFiscalData getFiscalDataSelected(Intent intent) {
        // Returns null for a null intent, as after a cancelled result, and also for an intent
        // without the extra.
        return intent == null ? null : (FavouriteFiscalData) intent.getSerializableExtra(FISCAL_DATA_SELECTED);
    }
}
