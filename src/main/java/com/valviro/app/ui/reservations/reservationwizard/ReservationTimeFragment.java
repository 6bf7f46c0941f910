/*
 * Lets the user pick a reservation time. Available lunch and dinner times from the shared
 * ReservationWizardModel appear as toggle buttons under section titles in a grid. The chosen time
 * is written back to the model, and the host activity is told through WizardFragmentCallback.
 * onAttach stores the callback, onCreateView binds the views and posts the first fill until the
 * grid has a width, and onActivityCreated injects the model and bus. While resumed, each
 * OnModelChangedEvent rebuilds the grid.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.domain.bus.events.OnModelChangedEvent;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HelpCard;
import com.valviro.app.ui.common.views.TitleContentGridLayout;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservationTimeFragment extends BaseFragment
    implements TitleContentGridLayout.OnItemClickListener {

  @Inject ReservationWizardModel model;
  @Inject Bus bus;

  @BindView(R.id.list_disponibility) TitleContentGridLayout gridLayout;
  @BindView(R.id.fragment_reservation_time_container) ViewGroup containerLayout;
  @BindView(R.id.layout_card_help) HelpCard helpCard;
  @BindView(R.id.help_layout) ViewGroup helpLayout;

  WizardFragmentCallback callback;

  private List<View> items;

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((BaseActivity) getActivity()).inject(this);
    // The help section is shown only when the selected restaurant offers terrace service.
    helpLayout.setVisibility(model.getUnity().hasTerraceService() ? View.VISIBLE : View.GONE);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      callback = (WizardFragmentCallback) activity;
    } catch (ClassCastException e) {
      // A host that does not implement WizardFragmentCallback is rejected immediately, instead of
      // failing later at the first click.
      throw new NotAttachedToCallbackActivityException();
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reservation_time, container, false);
    ButterKnife.bind(this, view);
    helpCard.setContent(R.string.card_help_no_availability);
    gridLayout.setOnItemClickListener(this);
    containerLayout.post(new Runnable() {
      @Override public void run() {
        // Splits the usable width evenly across columns, for example (1000 - 20 - 20) / 4 = 240
        // pixels; integer division drops any remainder.
        int width = (gridLayout.getWidth() - gridLayout.getPaddingRight() - gridLayout.getPaddingLeft()) / gridLayout
            .getColumnCount();
        gridLayout.setColumnWidth(width);
        setContent();
      }
    });

    helpCard.setOnCallClickListener(new HelpCard.OnCallClickListener() {
      @Override public void onHelpCardCallClick() {
        callback.onCallClicked();
      }
    });
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  final void setContent() {
    // Clearing first lets setContent run repeatedly without duplicating titles or buttons.
    gridLayout.removeAllViews();
    // With no availability the grid stays empty and items keeps the previous buttons.
    if (model.getAvailability() != null) {
      // items is rebuilt on each fill so that deselection only touches the buttons currently
      // shown.
      items = new ArrayList<>();
      if (model.getLunchTimes() != null) {
        createTimeOptions(model.getLunchTimes(), R.string.reservation_time_lunch);
      }
      if (model.getDinnerTimes() != null) {
        createTimeOptions(model.getDinnerTimes(), R.string.reservation_time_dinner);
      }
    }
  }

  /**
   * Adds one section: a title, one button per time the model reports as available, and a "no
   * times" message if none qualify. For example, with ["13:00", "14:00"], only 14:00 available and
   * already chosen, it adds the title and one selected button.
   */
  private void createTimeOptions(List<String> times, @StringRes int titleRes) {
    final String selectedValue = model.getTime();
    gridLayout.addTitle(titleRes);
    boolean emptyContent = true;
    for (String time : times) {
      if (model.isTimeAvailable(time)) {
        Button view = (Button) gridLayout.addItem(R.layout.item_text_button);
        view.setText(time);
        items.add(view);
        // Restores the highlight for the time already held in the model.
        view.setSelected(time.equals(selectedValue));
        emptyContent = false;
      }
    }
    if (emptyContent) {
      gridLayout.addEmptyContent(R.string.reservation_time_empty);
    }
  }

  @Override public void onItemClick(TitleContentGridLayout layout, View view) {
    updateViewsSelection(view);
    String selectedValue = ((Button) view).getText().toString();
    // If the tap turned the button off, the time is cleared to null; otherwise the button text
    // becomes the time, and the callback receives true when the time was cleared.
    model.setTime(!view.isSelected() ? null : selectedValue);
    callback.onModelChanged(!view.isSelected());
  }

  private void updateViewsSelection(View selectedView) {
    // Toggles the tapped button, so tapping a selected time deselects it.
    selectedView.setSelected(!selectedView.isSelected());
    // Deselect all other views:
    if (selectedView.isSelected()) {
      for (View item : items) {
        if (!item.equals(selectedView)) {
          item.setSelected(false);
        }
      }
    }
  }

  @Subscribe public void onModelChanged(OnModelChangedEvent event) {
    setContent();
  }
}
