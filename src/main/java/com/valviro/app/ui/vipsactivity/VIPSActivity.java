/*
 * Screen listing the user's reward activity, which requires both login and a session check. On
 * every resume it shows progress and asks the presenter for data, which arrives through
 * loadActivityData. That callback swaps in the new list, refreshes the adapter, toggles the empty
 * message and shows the balance. The list adapter reads the activities field on each call, so
 * replacing the list and notifying is enough to refresh it. A server error hides the progress
 * before the base class handles it.
 */
package com.valviro.app.ui.vipsactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.data.UIVIPSActivityData;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.misc.BindableAdapter;
import com.torravio.valviro.core.data.Amount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's VIPS activity: his balance and each movement with its restaurant and EuroVIPS.
 */
public class VIPSActivity extends AuthenticatedActivity implements VIPSActivityView {

  @Inject VIPSActivityPresenter presenter;

  private TextView balanceText;
  private TextView emptyText;
  /**
   * Starts empty so that the adapter reports zero rows before the first result arrives.
   */
  private List<UIVIPSActivityData> activities = new ArrayList<>();
  private BindableAdapter<UIVIPSActivityData> adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vips_activity);
    setTitle(R.string.vips_activity_title);
    balanceText = (TextView) findViewById(R.id.vips_activity_balance);
    emptyText = (TextView) findViewById(R.id.vips_activity_empty);
    // The anonymous adapter reads the activities field on every call, not a copy, so reassigning
    // the field later changes what it shows.
    adapter = new BindableAdapter<UIVIPSActivityData>(this) {
      @Override public int getCount() {
        return activities.size();
      }

      @Override public UIVIPSActivityData getItem(int position) {
        return activities.get(position);
      }

      @Override public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across reloads.
        return position;
      }

      @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(R.layout.item_vips_activity, container, false);
      }

      // An item with no unity gets an empty label. The sign flag picks the gained or spent text,
      // and the number is always formatted as an absolute value; for example, -30 with isPositive
      // false shows the spent text with 30.
      @Override public void bindView(UIVIPSActivityData item, int position, View view) {
        ((TextView) view.findViewById(R.id.vips_activity_date)).setText(item.getDate());
        ((TextView) view.findViewById(R.id.vips_activity_unity)).setText(
            item.getUnity() != null ? item.getUnity().getDescription() : "");
        ((TextView) view.findViewById(R.id.vips_activity_eurovips)).setText(
            getString(item.isPositive() ? R.string.vips_activity_gained : R.string.vips_activity_spent,
                Math.abs(item.getEurovips())));
      }
    };
    ((ListView) findViewById(R.id.vips_activity_list)).setAdapter(adapter);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
    presenter.loadSectionImage();
    // Progress is shown before the request; it is hidden again in loadActivityData or
    // onServerErrorReceived, whichever answers.
    showProgress();
    presenter.loadActivity();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new VIPSActivityModule());
  }

  @Override protected boolean isSessionCheckRequired() {
    return true;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public void loadActivityData(List<UIVIPSActivityData> vipsActivityData, Amount balance) {
    hideProgress();
    // The presenter's list is kept by reference, not copied.
    activities = vipsActivityData;
    adapter.notifyDataSetChanged();
    // The empty message shows only when the new list has no entries; otherwise the list alone is
    // visible.
    emptyText.setVisibility(activities.isEmpty() ? View.VISIBLE : View.GONE);
    balanceText.setText(getString(R.string.vips_activity_balance, balance.getViewAmount()));
  }

  @Override public void onServerErrorReceived() {
    hideProgress();
    super.onServerErrorReceived();
  }

  /**
   * The section image is not used on this screen.
   */
  @Override public void onSectionImageLoaded(String url) {
  }
}
