/*
 * Shows the user's favourite orders and, in shake-it mode, lets the user pick one of them with a
 * check button on each row. The instance newInstance builds a new fragment and stores the mode in
 * its arguments. In shake-it mode it also attaches two listeners. The check listener reloads the
 * orders, stores the chosen one as JSON in shared preferences, hands it to the fragment and opens
 * OrdersWizardActivity for take-away. The container listener toggles the row's button. onCreate
 * restores the mode from the arguments, and getHeaderView and getLayoutId2 pick the header and the
 * extra layout from it.
 */
package com.valviro.app.ui.favourites.orders;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBaseListFragment;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.OrderTypeEnum;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.google.gson.Gson;

import java.util.List;

public class FavouritesOrdersFragment extends FavouritesOrdersBaseListFragment {

    /**
     * Request code for the wizard launch below. startActivityForResult is called on the host
     * activity, so the result comes back to that activity's onActivityResult with this code, not
     * to the fragment.
     */
    public static final int SHAKE_IT_LOCATION_REQUEST_CODE = 100;

    /**
     * Set by the instance newInstance to the fragment it returns. The listeners built there read
     * and write this field and clickedOrder on the instance newInstance was called on, not on the
     * returned fragment.
     */
    FavouritesOrdersFragment favouritesOrdersFragment;
    Order clickedOrder;

    /**
     * Returns a fragment with no arguments, so onCreate leaves shakeItMode as it is.
     */
    public static FavouritesOrdersFragment newInstance(Context context){
        return new FavouritesOrdersFragment();
    }

    /**
     * The mode is set on the new fragment directly and is also put in its arguments, which Android
     * keeps when it recreates a fragment. The listeners are not part of the arguments.
     */
    public FavouritesOrdersFragment newInstance(final Context context, String shakeItOrderString, final StringPreference countryPreference,
                                      final FavouriteOrderPersister favouriteOrderPersister, boolean shakeItMode){
        favouritesOrdersFragment =  new FavouritesOrdersFragment();
        favouritesOrdersFragment.setShakeItMode(shakeItMode);
        favouritesOrdersFragment.setShakeItOrderString(shakeItOrderString);

        if (shakeItMode){
            CompoundButton.OnCheckedChangeListener shakeItClickedListener =  new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Orders are read again under the passed preference's value (the user id
                        // from FavouritesOrdersActivity) on every check, and matched to the button
                        // by comparing each id with its tag.
                        List<Order> retrievedOrders = favouriteOrderPersister.retrieveOrders(countryPreference.get());
                        for (Order order : retrievedOrders){

                            // Ids are compared with equals against the tag, so the tag must hold
                            // an object of the same type as the id. If several orders share an id,
                            // each one is stored in turn and the last one stays.
                            if (order.getId().equals(buttonView.getTag())){

                                clickedOrder = order;
                                // clickedOrder and order are the same object, so the JSON written
                                // below is made after the take-away type has been set.
                                clickedOrder.setOrderType(OrderTypeEnum.TAKE_AWAY);
                                // The preferences file is named by that same value, where
                                // BaseActivity reads shake_it_order.
                                SharedPreferences shPref = context.getSharedPreferences(countryPreference.get(), Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = shPref.edit();
                                editor.putString("shake_it_order", new Gson().toJson(order, Order.class));
                                // apply changes the in-memory preferences at once and writes them
                                // to disk in the background.
                                editor.apply();

                                favouritesOrdersFragment.setShakeItOrderString(new Gson().toJson(order, Order.class));
                                favouritesOrdersFragment.updateDecorator();
                            }
                        }
                        // The wizard opens only while the returned fragment is attached. It
                        // receives the matched order's brand, the take-away option and the
                        // shake_it_unity flag.
                        if (favouritesOrdersFragment.isAdded()) {

                            Bundle args = new Bundle();
                            args.putSerializable("OrderWizardActivity.Brand", clickedOrder.getBrand());
                            args.putSerializable("OrderWizardActivity.OrderLocalOption", OrderLocalOption.ORDER_TAKEAWAY_OPTION);
                            args.putBoolean("shake_it_unity", true);

                            Intent orderOptionIntent = new Intent(context, OrdersWizardActivity.class);
                            orderOptionIntent.putExtras(args);
                            favouritesOrdersFragment.getActivity().startActivityForResult(orderOptionIntent, SHAKE_IT_LOCATION_REQUEST_CODE);
                        }

                    }else{

                        // Unchecking removes the stored order from the same file and clears the
                        // fragment's copy.
                        SharedPreferences shPref = context.getSharedPreferences(countryPreference.get(), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = shPref.edit();
                        editor.remove("shake_it_order");
                        editor.apply();
                        favouritesOrdersFragment.setShakeItOrderString(null);
                    }

                }
            };

            favouritesOrdersFragment.setSkakeItListener(shakeItClickedListener);
            favouritesOrdersFragment.setSkakeItContainerListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row container toggles the row's check button
                    CompoundButton compoundButtonOptionFavouriteListItem = ButterKnife.findById(v, R.id.compoundButtonOptionFavouriteListItem);
                    if (compoundButtonOptionFavouriteListItem != null) {
                        // setChecked fires the button's OnCheckedChangeListener when the state
                        // changes, so a tap on the container runs the same path as a tap on the
                        // button.
                        compoundButtonOptionFavouriteListItem.setChecked(!compoundButtonOptionFavouriteListItem.isChecked());
                    }
                }
            });
        }

        // Example: with shakeItMode true, this puts show_header_shake_it=true. onCreate reads it
        // back, so getHeaderView returns a ShakeItFavoritesHeaderView and getLayoutId2 returns the
        // shake-it list layout.
        Bundle args = new Bundle();
        args.putBoolean("show_header_shake_it", shakeItMode);
        favouritesOrdersFragment.setArguments(args);
        return favouritesOrdersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives false, so arguments without it switch shake-it mode off.
            shakeItMode = getArguments().getBoolean("show_header_shake_it", false);
        }
    }

    @Override
    public HeaderView getHeaderView() {
        return shakeItMode? new ShakeItFavoritesHeaderView(getActivity(), getHeaderListView()):null;
    }

    @Override
    protected int getLayoutId2() {
        // Returns 0 when shake-it mode is off, and no other layout id in that case.
        return shakeItMode ? R.layout.list_favourites_orders_shake_it : 0;
    }

}
