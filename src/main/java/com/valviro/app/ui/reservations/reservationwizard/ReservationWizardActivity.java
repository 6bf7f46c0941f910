/*
 * Hosts the multi-step reservation wizard. An index, currentStep, walks through the pages of a
 * pager fragment and then one summary page, whose index equals the flow's getShortestFlow(). The
 * two buttons advance the pager, swap between the pager and summary fragments, or ask the
 * presenter to book. The presenter drives the screen back through the ReservationWizardView
 * callbacks (block, reset, confirmation, errors). The presenter's model is the shared state: the
 * step index and the model are saved in the bundle, and getModules hands a restored model to
 * ReservationWizardModule. Every fragment swap goes through loadFragment.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.valviro.app.ui.common.forms.dialog.CompleteTextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragment;
import com.valviro.app.ui.common.wizard.WizardFlow;
import com.valviro.app.ui.reservations.myreservations.MyReservationsActivity;
import com.valviro.app.ui.utils.ToastManager;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.MessageType;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ReservationWizardActivity extends AuthenticatedActivity
        implements ReservationWizardPagerFragment$Callback, ReservationWizardView, WizardFragmentCallback {

  /**
   * Bundle key for the step index, written in onSaveInstanceState and read back in onCreate.
   */
  private static final String CURRENT_STEP = "ReservationFormActivity:currentStep";
  /**
   * Bundle key for the serialized model, written in onSaveInstanceState and read back in
   * getModules.
   */
  private static final String CURRENT_INFO = "ReservationFormActivity:currentInfo";
  /**
   * Intent extra key for the Parcelable UnityBasicViewModel that onResume passes to
   * presenter.init.
   */
  public static final String EXTRA_UNITY = "ReservationFormActivity:extraUnity";

  @Inject
  FacebookEventsLogger facebookEventsLogger;
  @Inject
  ReservationWizardPresenter presenter;
  @Inject
  ToastManager toastManager;
  @Inject
  Provider<ImageLoaderWrapper> imageLoaderWrapperProvider;

  @BindView(R.id.wizard_previous_button)
  Button previousStep;
  @BindView(R.id.wizard_next_button)
  Button nextStep;

  /**
   * Replaced by a fresh instance whenever the wizard goes back from the summary or is reset, so
   * the other methods act on the pager most recently created.
   */
  private ReservationWizardPagerFragment wizardFragment;
  private ReservationSummaryFragment summaryFragment;
  /**
   * Steps 0 up to getShortestFlow() - 1 are pager pages, and getShortestFlow() itself is the
   * summary. For example, with a shortest flow of 3, steps 0–2 are pages and step 3 is the
   * summary.
   */
  private int currentStep;
  /**
   * Snapshot of the button states, taken by blockWizard and restored by unBlockWizard. Both fields
   * start false, and resetWizard sets them false again.
   */
  private boolean previousEnabled;
  private boolean nextEnabled;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
    setContentView(R.layout.activity_reservation_wizard);
    initHomeToolbar();
    ButterKnife.bind(this);

    // A fresh start begins at step 0, while a recreated activity resumes at the saved step.
    currentStep =
        savedInstanceState != null ? savedInstanceState.getInt(CURRENT_STEP, 0) : 0;
    wizardFragment = ReservationWizardPagerFragment.getInstance(currentStep);
    wizardFragment.setImageLoaderWrapperProvider(imageLoaderWrapperProvider);

    summaryFragment = ReservationSummaryFragment.getInstance();

    // isLastStep reads presenter.getModel().getWizardFlow(), so the injected presenter's model
    // must already carry a flow here. When the activity is restored at the summary step, the next
    // button shows the booking label at once.
    if (isLastStep()) {
      nextStep.setText(R.string.perform_reservation);
    }
    loadFragment(isLastStep() ? summaryFragment : wizardFragment, true);
  }

  private void loadFragment(Fragment fragment, boolean forward) {
    // Forward moves use the create/resume animations, and backward moves use the exit/return pair.
    int FRAGMENT_OUT = forward ? R.anim.shared_element_create : R.anim.shared_element_exit;
    int FRAGMENT_IN = forward ? R.anim.shared_element_resume : R.anim.shared_element_return;

    // commitAllowingStateLoss lets presenter-driven swaps such as resetWizard run even after the
    // state was saved, where commit() would throw. Such a swap may then be lost on recreation.
    getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(FRAGMENT_IN, FRAGMENT_OUT)
        .replace(R.id.wizard_container, fragment)
        .commitAllowingStateLoss();
  }

  @Override
  protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so init receives the unity from the launching intent each time, after
    // presenter.onResume.
    presenter.onResume();
    UnityBasicViewModel unity = getIntent().getParcelableExtra(EXTRA_UNITY);
    presenter.init(unity);
  }

  @Override
  protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override
  protected boolean isLoginRequired() {
    return true;
  }

  protected void setNavigationEnabled(boolean previous, boolean next) {
    previousStep.setEnabled(previous);
    nextStep.setEnabled(next);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(CURRENT_STEP, currentStep);
    // The model must be Serializable for this to work; getModules reads it back under the same
    // key.
    outState.putSerializable(CURRENT_INFO, presenter.getModel());
  }

  @Override
  public List<Object> getModules(Bundle savedInstanceState) {
    // Null on a fresh start, so the module gets no prior model; after recreation it gets the saved
    // one.
    ReservationWizardModel model =
        savedInstanceState != null ? (ReservationWizardModel) savedInstanceState.getSerializable(CURRENT_INFO) :
            null;
    return Arrays.asList(new ReservationWizardModule(model));
  }

  @OnClick(R.id.wizard_next_button)
  public void nextStepClick() {
    // Three cases: from the last pager page, move to the summary; on the summary, book; otherwise,
    // let the pager advance within its own pages.
    if (isBeforeLastStep()) {
      currentStep++;
      loadFragment(summaryFragment, true);
      nextStep.setText(R.string.perform_reservation);
    } else if (isLastStep()) {
      presenter.performReservation();
    } else {
      wizardFragment.nextStep();
    }
  }

  /**
   * True on the last pager page, one below the summary index.
   */
  protected boolean isBeforeLastStep() {
    return this.currentStep == presenter.getModel()
        .getWizardFlow()
        .getShortestFlow() - 1;
  }

  private boolean isLastStep() {
    return this.currentStep == presenter.getModel()
        .getWizardFlow()
        .getShortestFlow();
  }

  @OnClick(R.id.wizard_previous_button)
  public void previousStepClick() {
    // Leaving the summary needs a new pager instance at the previous step, because the summary
    // replaced the old pager in the container. On any other step the pager moves back within its
    // own pages.
    if (isLastStep()) {
      currentStep--;
      wizardFragment = ReservationWizardPagerFragment.getInstance(currentStep);
      wizardFragment.setImageLoaderWrapperProvider(imageLoaderWrapperProvider);
      loadFragment(wizardFragment, false);
      nextStep.setText(R.string.next_label);
    } else {
      wizardFragment.previousStep();
    }
  }

  @Override
  public void loadWizard() {
    wizardFragment.loadWizard();
  }

  /**
   * Stores the current button states, then disables both buttons and stops swiping. Calling it
   * twice would store the disabled states, so unBlockWizard would then leave both buttons off.
   */
  @Override
  public void blockWizard() {
    wizardFragment.setSwipeEnabled(false);
    previousEnabled = previousStep.isEnabled();
    nextEnabled = nextStep.isEnabled();
    previousStep.setEnabled(false);
    nextStep.setEnabled(false);
  }

  @Override
  public void unBlockWizard() {
    // Restores the snapshot taken by blockWizard. Without an earlier block, both buttons end up
    // disabled, since the fields start false.
    wizardFragment.setSwipeEnabled(true);
    previousStep.setEnabled(previousEnabled);
    nextStep.setEnabled(nextEnabled);
  }

  /**
   * Records the completed booking through trackEvent and the events logger. It then shows a themed
   * dialog whose accept opens the reservations list and closes this screen, plus a toast with the
   * same text.
   */
  @Override
  public void showReservationConfirmation() {
    trackEvent("Reservar", "reservas", "reservas/reservar");
    facebookEventsLogger.logDeepLinkingEvent("reserva_completada");

    final TextDialogFragment textDialogFragment =
        TextDialogFragment.newInstance(getString(R.string.reservation_performed),
            getString(R.string.ok_got_it));
    textDialogFragment.setTheme(getVipsThemeFromCardType().getDialogThemeId());

    textDialogFragment.setTextDialogFragmentEventListener(
        new CompleteTextDialogFragment.CompleteTextDialogFragmentInterface() {
          @Override
          public void onAccept() {
            navigateToMyReservations();
          }

          @Override
          public void onCancel() {
            // Nothing to do here
          }
        });
    textDialogFragment.show(getSupportFragmentManager(), "reserve_successful");
    toastManager.showToast(R.string.reservation_performed);
  }

  /**
   * Starts the list screen, then finishes, so going back does not return to the completed wizard.
   */
  final void navigateToMyReservations() {
    navigate(MyReservationsActivity.class);
    finish();
  }

  /**
   * Only closes this screen; it is used when the unity does not accept bookings.
   */
  final void navigateToReservation() {
    finish();
  }

  @Override
  public void showErrorOnPerformingReservation() {
    showMessage(R.string.unknown_error, MessageType.MESSAGE_TYPE_ALERT);
  }

  /**
   * Returns to step 0 with a fresh pager and the backward animation. Next is disabled and the
   * block snapshot is cleared, while the previous button keeps its current state.
   */
  @Override
  public void resetWizard() {
    currentStep = 0;
    nextStep.setText(R.string.next_label);
    nextStep.setEnabled(false);
    previousEnabled = false;
    nextEnabled = false;

    wizardFragment = ReservationWizardPagerFragment.getInstance(currentStep);
    wizardFragment.setImageLoaderWrapperProvider(imageLoaderWrapperProvider);

    loadFragment(wizardFragment, false);
  }

  /**
   * Shows a dialog only: accept closes the activity, and cancel leaves it open.
   */
  @Override
  public void showReservationNotAllowed() {
    final TextDialogFragment textDialogFragment =
        TextDialogFragment.newInstance(getString(R.string.unity_does_not_accept_reservations),
            getString(R.string.ok_got_it));
    textDialogFragment.setTextDialogFragmentEventListener(

        new CompleteTextDialogFragment.CompleteTextDialogFragmentInterface() {
          @Override
          public void onAccept() {
            navigateToReservation();
          }

          @Override
          public void onCancel() {
            // Nothing to do here
          }
        });
    textDialogFragment.show(getSupportFragmentManager(), "UNITY_DOES_NOT_ACCEPT_RESERVATIONS");
  }

  @Override
  public void onModelChanged(boolean forceUpdate) {
    wizardFragment.onModelChanged(forceUpdate);
  }

  @Override
  public void onCallClicked() {
    presenter.onCallClicked();
  }

  /**
   * Besides setting the buttons, this resyncs currentStep from the pager.
   */
  @Override
  public void updateNavigationStatus(boolean previous, boolean next) {
    setNavigationEnabled(previous, next);
    updateCurrentStep();
  }

  @Override
  public void notifyModelChanged() {
    presenter.onModelChanged();
  }

  /**
   * Uses the pager's page index, plus one while the summary fragment is attached; for example,
   * pager page 2 with the summary added gives step 3.
   */
  private void updateCurrentStep() {
    currentStep = wizardFragment.getCurrentStep();
    if (summaryFragment.isAdded()) {
      currentStep++;
    }
  }

  @Override
  public WizardFlow getWizardFlow() {
    return presenter.getModel().getWizardFlow();
  }
}
