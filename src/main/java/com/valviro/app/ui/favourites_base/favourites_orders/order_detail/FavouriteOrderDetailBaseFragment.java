package com.valviro.app.ui.favourites_base.favourites_orders.order_detail;

import com.valviro.app.ui.common.fragments.BaseListFragment;

/**
 * Base of the detail list of a favourite order; the order wizard's detail fragments extend it.
 */
public abstract class FavouriteOrderDetailBaseFragment extends BaseListFragment {
}
