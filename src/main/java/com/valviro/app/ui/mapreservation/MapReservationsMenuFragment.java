/*
 * Shows the map-and-reservations menu: four buttons leading to the locator, a new reservation, the
 * user's reservations and brand selection, over a background image placed once the buttons are
 * laid out. The fragment supplies its own MapReservationMenuModule and passes itself as the
 * AlertNotificationView, so the injected presenter can report reservation alerts back through
 * onAlertsReceived, which sets the badge on the my-reservations button. The presenter is resumed
 * and paused together with the fragment. Alerts already held by the superclass are shown as soon
 * as the view exists.
 */
package com.valviro.app.ui.mapreservation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.mapreservation.brands.BrandsActivity;
import com.valviro.app.ui.reservations.myreservations.MyReservationsActivity;
import com.valviro.app.ui.reservations.reserve.ReservationsActivity;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MapReservationsMenuFragment extends HeaderSectionFragment implements AlertNotificationView {

	@Inject
	MapReservationMenuPresenter presenter;

	@BindView(R.id.map_search_main_button)
	TypefaceButton mapSearchButton;

	@BindView(R.id.reserve_main_button)
	TypefaceButton reserveButton;

	@BindView(R.id.my_reservations_main_button)
	TypefaceExtendedButton myReservationsButton;

	@BindView(R.id.select_brand_main_button)
	TypefaceExtendedButton brandsButton;

	@BindView(R.id.buttonsContainer)
	View buttonsContainer;

	@Inject
	ImageLoaderWrapper imageLoader;

	/**
	 * Kept from onCreateView so the background load can draw into the whole root view.
	 */
	View rootView;

	/**
	 * Stops a second layout listener from being registered; it becomes true inside the listener,
	 * not when the listener is added.
	 */
	boolean loadedImageBackground = false;

	/**
	 * Value shown as the badge on the my-reservations button; it drops back to zero when that
	 * button is tapped.
	 */
	private int myReservationsBadgeCount = 0;

	/**
	 * The arguments are built by the superclass helper, and onCreate reads the header URL back
	 * under the key it uses there.
	 */
	public static MapReservationsMenuFragment newInstance(String headerUrl, Alert... alerts) {
		MapReservationsMenuFragment mapReservationsMenuFragment = new MapReservationsMenuFragment();
		mapReservationsMenuFragment.setArguments(createHeaderArguments(headerUrl, alerts));
		return mapReservationsMenuFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no arguments, headerUrl keeps whatever value it already had.
		if (getArguments() != null) {
			headerUrl = getArguments().getString("com.torravio.HeaderSectionFragment.header_url");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_map_reservations_menu, container, false);
		// Binding has to happen before fillButtonTexts, which calls methods on the bound buttons.
		ButterKnife.bind(this, rootView);

		fillButtonTexts();

		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// With no alerts the badge stays at zero until alerts are passed to onAlertsReceived.
		if (alerts == null) {
			return;
		}
		onAlertsReceived(Arrays.asList(alerts));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The presenter is resumed after the superclass's onResume and paused after its onPause.
		presenter.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.onPause();
	}

	private void fillButtonTexts() {
		mapSearchButton.setText(TypeCharUtils.generate(getContext(), R.string.map_reservations_menu_button_title_1));
		reserveButton.setText(TypeCharUtils.generate(getContext(), R.string.map_reservations_menu_button_title_2));
		myReservationsButton.setText(TypeCharUtils.generate(getContext(), R.string.map_reservations_menu_button_title_3));
		brandsButton.setText(TypeCharUtils.generate(getContext(), R.string.map_reservations_menu_button_title_4));
	}

	@Override
	public List<Object> getModules() {
		// Passing this fragment as the view is what lets the presenter call back into
		// onAlertsReceived.
		return Collections.singletonList(new MapReservationMenuModule(this));
	}

	@Override
	public void upDateNewsNotificationNumber(int numberOfNews) {

	}

	@Override
	protected int getMenuTitleRes() {
		return R.string.map_reservations_title;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so buttonsContainer is already bound when the listener is
		// registered.
		checkImageBackgroundLoaded();
	}

	private void checkImageBackgroundLoaded() {
		if (!loadedImageBackground) {
			loadImageBackground();
		}
	}

	// The background is loaded once the buttons container is laid out, so its top offset is known.
	private void loadImageBackground() {
		buttonsContainer.getViewTreeObserver().addOnGlobalLayoutListener(
			new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					loadedImageBackground = true;
					loadBackground(headerUrl, imageLoader, rootView, buttonsContainer.getTop());
					// Removed inside the callback so that later layout passes do not load the
					// background again.
					ViewCompatUtil.removeOnGlobalLayoutListener(buttonsContainer.getViewTreeObserver(), this);
				}
			}
		);
	}

	@OnClick(R.id.map_search_main_button) void onMapSearchButtonClick() {
		trackEvent("Buscar en el mapa", "mapa", "mapa");
		navigateTo(LocatorActivity.class);
	}

	@OnClick(R.id.reserve_main_button) void onReserveButtonClick() {
		trackEvent("Hacer una reserva","reservas", "reservas");
		Bundle b = new Bundle();
		// Forwards the same header image URL to the reservation screen, under the key read in
		// onCreate.
		b.putString("com.torravio.HeaderSectionFragment.header_url",headerUrl);
		navigateTo(ReservationsActivity.class, b);
	}

	@OnClick(R.id.my_reservations_main_button) void onMyReservationsButtonClick() {
		presenter.deleteAlertsFromLocal(AlertType.RESERVES);
		trackEvent("Tus rservas","reservas", "reservas/tus-reservas");
		resetAlerts();
		// The host activity must be an AuthenticatedActivity, or this cast throws. A logged-in
		// user goes straight to the list; otherwise the login flow starts with
		// MyReservationsActivity as its target.
		if(((AuthenticatedActivity)getActivity()).isLogged()) {
			navigateTo(MyReservationsActivity.class);
		} else {
			navigateToLoginForResult(getActivity(), MyReservationsActivity.class);
		}
	}

	@OnClick(R.id.select_brand_main_button) void onBrandsButtonClick() {
		navigateTo(BrandsActivity.class);
	}

	/**
	 * Clears the badge first, then deletes the stored reservation alerts and reports the RESERVES
	 * type as consumed.
	 */
	private void resetAlerts() {
		myReservationsBadgeCount = 0;
		updateMyReservationsButton();

		presenter.deleteAlertsFromLocal(AlertType.RESERVES);
		notifyAlertsConsumed(new AlertType[]{AlertType.RESERVES});
	}

	@Override
	public void onAlertsReceived(List<Alert> alerts) {
		// The badge equals the number of alerts: for example, three alerts show 3, and an empty
		// list clears the badge to 0.
		myReservationsBadgeCount = alerts.size();
		updateMyReservationsButton();
	}

	private void updateMyReservationsButton() {
		myReservationsButton.setBadgeCount(myReservationsBadgeCount);
	}
}
