/*
 * Hosts the reservation wizard's step pages in a swipeable pager under a header that shows the
 * step indicator, step number, step name and a loaded background image. The host activity, reached
 * through the Callback interface, supplies the WizardFlow behind the pager adapter. The fragment
 * tells the host which navigation directions are open and when the model changes. With a starting
 * step of 0, the pager stays unbuilt behind a searching placeholder until loadWizard is called.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.fragments.BaseFragment.NotAttachedToCallbackActivityException;
import com.valviro.app.ui.common.views.CustomViewPager;
import com.valviro.app.ui.common.wizard.WizardFlow;
import com.valviro.app.ui.common.wizard.WizardPagerAdapter;
import com.valviro.app.ui.common.wizard.WizardStepIndicatorView;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import java.lang.reflect.Field;

import javax.inject.Provider;

public class ReservationWizardPagerFragment extends BaseFragment {

	private static final String EXTRA_CURRENT_STEP = "ReservationWizardPagerFragment:extraCurrentStep";

	@BindView(R.id.container_reservations_wizard_header) LinearLayout header;
	@BindView(R.id.viewpager_reservations_wizard) CustomViewPager pager;
	@BindView(R.id.stepindicator_reservations_wizard) WizardStepIndicatorView stepIndicator;
	@BindView(R.id.tv_reservations_wizard_step_position) TextView stepPosition;
	@BindView(R.id.tv_reservations_wizard_step_name) TextView stepName;
	@BindView(R.id.tv_reservations_wizard_searching) TextView searchingPlaceholder;

	private String[] headers;
	private WizardPagerAdapter pagerAdapter;
	private FragmentManager childFragmentManager;
	private ReservationWizardPagerFragment$Callback callback;
	/**
	 * Set through setImageLoaderWrapperProvider; while it is null, the header gets no image.
	 */
	Provider<ImageLoaderWrapper> imageLoaderWrapperProvider;
	ImageLoaderWrapper localImageLoaderWrapper;
	/**
	 * One target per fragment, so the object handed to the loader in the layout listener is the
	 * same one cancelled in onDestroyView.
	 */
	final ImageLoaderTarget target = new ReservationWizardPagerFragment$1(this);

	int currentStep;

	public ReservationWizardPagerFragment() {
		super();
	}

	/**
	 * The step is stored in the arguments, so onCreateView reads it again whenever the view is
	 * created or recreated.
	 */
	public static ReservationWizardPagerFragment getInstance(int currentStep) {
		Bundle arguments = new Bundle();
		arguments.putInt(EXTRA_CURRENT_STEP, currentStep);

		ReservationWizardPagerFragment fragment = new ReservationWizardPagerFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	// *************************************************************************
	// LIFECYCLE
	// *************************************************************************

	// ACTIVITY
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// The host must implement the Callback interface; any other activity fails with
			// NotAttachedToCallbackActivityException.
			callback = (ReservationWizardPagerFragment$Callback) activity;
		} catch (final ClassCastException e) {
			throw new BaseFragment.NotAttachedToCallbackActivityException();
		}
	}

	// CHILDREN
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(
		    R.layout.fragment_reservations_wizard_pager, container, false);

		// Butterknife
		ButterKnife.bind(this, fragmentView);

		// Children
		childFragmentManager = getChildFragmentManager();

		// Wiring
		initStatus();

		// Binding and the child manager must be ready before initStatus, which may build the
		// pager, and before this call, which watches the bound header.
		setHeaderBackground();

		return fragmentView;
	}

	public void setImageLoaderWrapperProvider(
	    Provider<ImageLoaderWrapper> imageLoaderWrapperProvider) {
		this.imageLoaderWrapperProvider = imageLoaderWrapperProvider;
	}

	// *************************************************************************
	// METHODS
	// *************************************************************************

	private void setHeaderBackground() {
		// Download header bitmap
		ViewTreeObserver viewTreeObserver = header.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new ReservationWizardPagerFragment$2(this));
	}

	private void initStatus() {
		currentStep = getArguments().getInt(EXTRA_CURRENT_STEP, 0);

		headers = getResources().getStringArray(R.array.reservations_wizard_steps);

		// Step 0 leaves pagerAdapter null and the placeholder visible; loadWizard must run before
		// onModelChanged can use the adapter.
		if (currentStep > 0) {
			loadWizard();
		}
	}

	public void loadWizard() {
		initPager();
		loadCurrentStep();
		searchingPlaceholder.setVisibility(View.INVISIBLE);
	}

	private void initPager() {
		WizardFlow flow = callback.getWizardFlow();
		pagerAdapter = new WizardPagerAdapter(childFragmentManager, flow);
		pager.setAdapter(pagerAdapter);

		pager.setOnPageChangeListener(new ReservationWizardPagerFragment$3(this));
	}

	protected void updateStepViews() {
		stepIndicator.setCurrentStep(currentStep);
		stepPosition.setText(String.valueOf(currentStep + 1));
		// Example: currentStep 2 shows position "3" and headers[2]; currentStep must be below the
		// length of the steps string array.
		stepName.setText(headers[currentStep]);
		updateNavigationStatus();
	}

	public void onModelChanged(boolean currentStepBlocking) {
		// Blocking state is stored per page in the adapter, here for the page the pager currently
		// shows.
		pagerAdapter.setCurrentBlocking(pager.getCurrentItem(), currentStepBlocking);
		updateNavigationStatus();
		callback.notifyModelChanged();
	}

	private void updateNavigationStatus() {
		boolean hasPrevious = pager.getCurrentItem() > 0;
		// Example: on page 1, with that page not blocking, the host gets previous true and next
		// true; on page 0, previous is false.
		boolean hasNext = !pagerAdapter.isCurrentBlocking(currentStep);
		callback.updateNavigationStatus(hasPrevious, hasNext);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	// PUBLIC
	public void loadCurrentStep() {
		pager.setCurrentItem(currentStep, false);
		// Called directly because the pager reports no selection when it is already on the
		// requested item.
		updateStepViews();
	}

	public void nextStep() {
		// The pager clamps the index to its page range, so on the last page this stays put; the
		// page listener updates currentStep.
		pager.setCurrentItem(pager.getCurrentItem() + 1);
	}

	public void previousStep() {
		pager.setCurrentItem(pager.getCurrentItem() - 1);
	}

	public void setSwipeEnabled(boolean enabled) {
		pager.setSwipeEnabled(enabled);
	}

	public int getCurrentStep() {
		return pager.getCurrentItem();
	}

	@Override
	public void onDetach() {
		try {
			// Clears, through reflection, the private child fragment manager field of the support
			// Fragment. If the field is missing or inaccessible, the stack trace is printed and
			// detaching continues.
			Field childFragmentManager = Fragment.class
			    .getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		super.onDetach();
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		if (localImageLoaderWrapper != null) {
			// Cancels any header load still pending for this target, so it cannot set a background
			// after the view is gone; nothing is cancelled if no load started.
			localImageLoaderWrapper.cancelRequest(target);
		}
	}
}
