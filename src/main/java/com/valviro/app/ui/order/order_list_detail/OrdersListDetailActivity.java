/*
 * Hosts the order detail fragment and passes calls between it and OrdersListDetailPresenter.
 * onCreate adds a new fragment or finds the restored one. When the fragment's view is created it
 * calls back here, and this activity gives the order from the intent to the presenter. The
 * presenter's results arrive through the OrdersListDetailView methods, which update the fragment.
 * A check-in click goes to the presenter, and its success or error sets the activity result to OK
 * or CANCELED.
 */
package com.valviro.app.ui.order.order_list_detail;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragment;
import com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.UIGetOrders;
import com.torravio.valviro.core.data.UIUnityDetail;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrdersListDetailActivity extends AuthenticatedActivity implements OrdersListDetailFragment.OrdersFragmentCallback,
        OrdersListDetailView {

    /**
     * Intent extra key under which the caller passes the serialized UIGetOrders that onViewCreated
     * gives to the presenter.
     */
    public static final String UI_GET_ORDER = "OrderListDetailDetailActivity:UnityId";
    private OrdersListDetailFragment fragment;

    @Inject OrdersListDetailPresenter presenter;
    @Inject ImageLoaderWrapper imageLoader;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_list_detail);
        initUI(savedInstanceState);
    }

    private void initUI(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            fragment = OrdersListDetailFragment.newInstance();
            fragment.setImageLoader(imageLoader);
            fragmentManager.beginTransaction().add(R.id.container, fragment).commit();
        } else {
            // A restored fragment never receives setImageLoader, so its imageLoader stays null and
            // setBackgroundImageUrl skips the background load.
            fragment = (OrdersListDetailFragment) fragmentManager.findFragmentById(R.id.container);
        }
    }

    @Override public boolean isRefreshEnabled() {
        return false;
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override protected boolean isSessionCheckRequired() {
        return false;
    }

    @Override protected boolean isLoginRequired() {
        return true;
    }

    @Override protected List<Object> getModules() {
        // Returns one extra module, built with this activity, for this screen's dependencies.
        return Collections.singletonList(new OrdersListDetailModule(this));
    }

    @Override public void onViewCreated() {
        // Runs once the fragment's view exists, so the later updateUI call from
        // onUnityDetailLoaded finds the fragment's views in place. The background URL comes from a
        // separate intent extra.
        presenter.uiReady((UIGetOrders) getIntent().getSerializableExtra(UI_GET_ORDER));
        fragment.setBackgroundImageUrl(getIntent().getStringExtra("OrdersActivity:BackgroundImageUrl"));
    }

    @Override public void qrClicked() {
        Bundle b = new Bundle();

        // The order id is read from the presenter's current UIGetOrders, so uiReady must have run
        // first.
        b.putString("QrOrderActivity:ticketId", presenter.getUiGetOrders().getOrderId());

        navigate(QrOrderActivity.class, b);
    }

    @Override public void onUnityDetailLoaded(UIUnityDetail uiUnityDetail, String accumulatedPoints, Brand brand) {
        fragment.updateUI(uiUnityDetail, presenter.getUiGetOrders(), accumulatedPoints, brand);
    }

    @Override public void alreadyHereClicked() {
        presenter.sendOrderCheckIn();
    }

    @Override public void onOrderCheckInCompleted(Boolean aBoolean) {
        showMessage(R.string.check_in_success_message, MessageType.MESSAGE_TYPE_SUCCESSFUL);
        // RESULT_OK lets the caller tell a successful check-in from the RESULT_CANCELED set on
        // error.
        setResult(RESULT_OK);
        fragment.hideAlreadyHere();
    }

    @Override public void showCheckInErrorMessage() {
        TextDialogFragment.newInstance(getString(R.string.order_error_on_checkin_title), getString(R.string.error_dialog_accept))
                .show(getSupportFragmentManager(), "check_in_error");
        setResult(RESULT_CANCELED);
    }
}
