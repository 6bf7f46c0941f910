/*
 * Wizard step where the user picks a number of guests. Injected fields arrive in
 * onActivityCreated, the activity callback in onAttach, and views in onCreateView. Posted
 * runnables wait for layout before measuring the help panel and sizing grid columns. setContent
 * rebuilds one button per available guest count plus a "+" button. Tapping a count toggles its
 * selection, writes it to the shared model (0 when cleared) and tells the callback. Tapping "+"
 * expands or collapses the help panel with a height animation. The fragment rebuilds the grid
 * whenever an OnModelChangedEvent arrives while resumed.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.domain.bus.events.OnModelChangedEvent;
import com.valviro.app.ui.animations.AnimUtils;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.fragments.BaseFragment.NotAttachedToCallbackActivityException;
import com.valviro.app.ui.common.views.HelpCard;
import com.valviro.app.ui.common.views.TitleContentGridLayout;
import com.valviro.app.ui.common.views.TitleContentGridLayout.OnItemClickListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservationGuestsFragment extends BaseFragment implements TitleContentGridLayout.OnItemClickListener {

    /**
     * Tag that tells the "+" button apart from guest buttons in onItemClick and
     * updateViewsSelection.
     */
    public static final String MORE_GUESTS_TAG = "more_guests";

    @BindView(R.id.scroll_container) ScrollView scrollContainer;
    @BindView(R.id.layout) TitleContentGridLayout layout;
    @BindView(R.id.help_card) HelpCard helpCard;
    @BindView(R.id.help_layout) ViewGroup helpLayout;

    @Inject Bus bus;
    @Inject ReservationWizardModel model;

    /**
     * Set in onAttach. Any activity hosting this fragment must implement WizardFragmentCallback.
     */
    WizardFragmentCallback callback;

    private List<Button> items;
    private Button moreGuestsButton;
    /**
     * Height of the help panel measured before it was hidden. It is the target for the expand
     * animation and the start point for the collapse animation.
     */
    int helpLayoutHeight;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Fields are injected only here, after the activity exists, so bus and model are null
        // during onAttach and onCreateView.
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).inject(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            callback = (WizardFragmentCallback) activity;
        } catch (ClassCastException e) {
            // A host activity that does not implement the callback is reported with the base
            // fragment's dedicated exception.
            throw new BaseFragment.NotAttachedToCallbackActivityException();
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_guests, container, false);
        ButterKnife.bind(this, view);

        helpCard.setContent(R.string.reservation_guests_help);
        helpCard.setOnCallClickListener(new ReservationGuestsFragment$1(this));
        // Posting defers measuring until after layout; measured here, the height would still be 0.
        helpLayout.post(new ReservationGuestsFragment$2(this));

        layout.setOnItemClickListener(this);
        // Column widths depend on the measured grid width, so the first setContent also waits for
        // layout.
        layout.post(new ReservationGuestsFragment$3(this));


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Model-change events are only received while resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Subscribe
    public void onModelChanged(OnModelChangedEvent event) {
        setContent();
    }

    /**
     * Starts a fresh tracking list. Buttons are rebuilt only when the model has availability data;
     * otherwise the grid keeps its current views.
     */
    final void setContent() {
        items = new ArrayList<>();
        if (model.getAvailability() != null) {
            List<Integer> availableGuests = model.getAvailability().getAvailableGuests();
            layout.removeAllViews();
            View selectedOption = null;
            for (Integer guests : availableGuests) {
                selectedOption = addGuestOption(selectedOption, guests);
            }
            addMoreGuestsOption();
            // Fresh buttons start unselected, so the toggle in updateViewsSelection marks the
            // model's current guest count as selected.
            if (selectedOption != null) {
                updateViewsSelection(selectedOption);
            }
        }
    }

    private View addGuestOption(View selectedOption, Integer guests) {
        Button button = (Button) layout.addItem(R.layout.reservation_guests_item);
        button.setText(String.valueOf(guests));
        button.setEnabled(model.isNumberOfGuestsAvailable(guests));
        items.add(button);
        if (model.getGuests() == guests) {
            selectedOption = button;
        }
        return selectedOption;
    }

    /**
     * Always added last, after the guest buttons, and kept out of items so deselection loops skip
     * it.
     */
    private void addMoreGuestsOption() {
        moreGuestsButton = (Button) layout.addItem(R.layout.reservation_guests_plus_item);
        moreGuestsButton.setText("+");
        moreGuestsButton.setTag(MORE_GUESTS_TAG);
    }

    @Override
    public void onItemClick(TitleContentGridLayout layout, View view) {
        if (view.getTag() != null && view.getTag().equals(MORE_GUESTS_TAG)) {
            toggleMoreGuests(view);
        }
        else {
            selectGuestOption(view);
        }
    }

    /**
     * The label mirrors the new state: "x" while the help panel is open, "+" while it is closed.
     */
    protected void toggleMoreGuests(View view) {
        view.setSelected(!view.isSelected());
        ((TextView) view).setText(view.isSelected() ? "x" : "+");
        if (view.isSelected()) {
            showHelpLayout();
        }
        else {
            hideHelpLayout();
        }
    }

    private void hideHelpLayout() {
        AnimUtils.animateHeight(helpLayout, helpLayoutHeight, 0);
    }

    private void showHelpLayout() {
        // Scrolls to the panel's top before it expands, so the growing panel comes into view.
        scrollContainer.smoothScrollTo(0, helpLayout.getTop());
        helpLayout.setVisibility(View.VISIBLE);
        AnimUtils.animateHeight(helpLayout, 0, helpLayoutHeight);
    }

    /**
     * Tapping an unselected "4" stores 4 and calls onModelChanged(false). Tapping it again stores
     * 0 and calls onModelChanged(true).
     */
    protected void selectGuestOption(View view) {
        updateViewsSelection(view);
        String numberOfGuests = ((Button) view).getText().toString();
        model.setGuests(view.isSelected() ? Integer.valueOf(numberOfGuests) : 0);
        callback.onModelChanged(!view.isSelected());
    }

    /**
     * Toggles the tapped view. When it becomes selected, every other guest button is cleared, so
     * at most one count stays selected.
     */
    private void updateViewsSelection(View view) {
        view.setSelected(!view.isSelected());

        if (view.isSelected()) {
            for (View button : items) {
                if (!button.equals(view) && (view.getTag() == null || !view.getTag().equals(MORE_GUESTS_TAG))) {
                    button.setSelected(false);
                }
            }
        }

        // Choosing a guest count collapses the open help panel and resets "+"; tapping "+" itself
        // is handled by toggleMoreGuests instead.
        if (!view.equals(moreGuestsButton) && moreGuestsButton.isSelected()) {
            toggleMoreGuests(moreGuestsButton);
        }
    }
}
