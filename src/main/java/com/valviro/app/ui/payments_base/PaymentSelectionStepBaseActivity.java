/*
 * Base screen for a payment selection step that returns a result to its caller. onCreate inflates
 * a custom action bar and binds its Done and Cancel controls. setContentView then disables Done,
 * attaches that bar to the toolbar and reads the user type from the intent. When Done is tapped,
 * the subclass's isDataValid decides whether createResultIntent is returned with RESULT_OK or an
 * error message is shown. Subclasses must call super.onCreate before setContentView, because the
 * bound views are used there.
 */
package com.valviro.app.ui.payments_base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.UserType;

public abstract class PaymentSelectionStepBaseActivity extends BaseListActivity {

  /**
   * Bound from the custom action bar view, not from the content layout, so it is null until
   * onCreate has run.
   */
  @BindView(R.id.layoutDone)
  TypefaceTextView done;

  @BindView(R.id.layoutDoneContainer)
  View doneContainer;

  private View customActionBarView;

  private UserType userType;

  public static final String PARAM_USERTYPE = "paymentWithoutTicket:usertype";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LayoutInflater mInflater = getLayoutInflater();
    // Passed through the getInflater hook so that subclasses can substitute their own inflater for
    // the action bar.
    LayoutInflater inflater = getInflater(mInflater);
    // Inflated with no parent, so the toolbar supplies the layout params later when
    // setCustomActionBar adds it.
    customActionBarView = inflater.inflate(R.layout.cv_actionbar_chekin, null);
    ButterKnife.bind(this, customActionBarView);
  }

  public LayoutInflater getInflater(LayoutInflater mInflater) {
    return mInflater;
  }

  /**
   * Runs the three steps in this order: Done is disabled until a subclass enables it, the action
   * bar is added, and then the user type is read.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    setDoneEnabled(false);
    setCustomActionBar();
    obtainUserType();
  }

  /**
   * With no extras, userType stays null. When extras exist but lack PARAM_USERTYPE, getInt yields
   * 0, and that value is passed to UserType.fromCode.
   */
  private void obtainUserType() {
    Bundle bundle = getIntent().getExtras();

    if (bundle != null) {
      userType = UserType.fromCode(bundle.getInt(PARAM_USERTYPE));
    }
  }

  private void setCustomActionBar() {
    initHomeToolbar();
    setHideHomeAsUpIcon();

    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    // toolbar is expected to be set by initHomeToolbar in the base class, which runs just before
    // this.
    toolbar.addView(customActionBarView, layoutParams);
  }

  /**
   * Enables or disables the label and its clickable container together, so the label's appearance
   * matches whether Done can be tapped.
   */
  public void setDoneEnabled(boolean enabled) {
    done.setEnabled(enabled);
    doneContainer.setEnabled(enabled);
  }

  @OnClick(R.id.layoutDoneContainer)
  public void onActionBarDoneClicked() {

    if (isDataValid()) {
      performSetResult();
    } else {
      showDataValidationError();
    }
  }

  protected boolean isDataValid() {
    return true;
  }

  private void showDataValidationError() {
    showErrorMessage(getValidationErrorMessage());
  }

  /**
   * The default null is what gets passed to showErrorMessage when a subclass rejects data but does
   * not override this method.
   */
  protected String getValidationErrorMessage() {
    return null;
  }

  @OnClick(R.id.layoutCancelContainer)
  public void onActionBarCancelClicked() {
    finish();
  }

  /**
   * The subclass's intent is returned with RESULT_OK, and the screen finishes. Cancel finishes
   * without setting a result.
   */
  private void performSetResult() {
    Intent resultIntent = createResultIntent();
    setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }

  protected abstract Intent createResultIntent();

  @Override protected boolean isLoginRequired() {
    return false;
  }

  /**
   * Returns null when the screen was started without extras.
   */
  @Override
  public UserType getUserType() {
    return userType;
  }
}
