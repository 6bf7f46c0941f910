/*
 * Shows one Unity in the locator panel and passes its button taps to the host activity, which must
 * implement LocationDetailCallback because onAttach casts it. Data may arrive before or after the
 * view exists. setContent and setUnityCampaigns store it, and fillContent and fillCampaigns write
 * to the views only once they exist. onViewCreated then fills whatever came early and tells the
 * host the drag view is ready. setIntercept decides whether the scroll view may scroll, and
 * initScroll puts it back at the top.
 */
package com.valviro.app.ui.locator;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HeaderLocatorView;
import com.torravio.valviro.core.data.Unity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a restaurant in the locator's sliding panel: name, address, schedule and the actions
 * (directions, call, favourite, reserve, its promotions). The host hears the actions through
 * LocationDetailCallback.
 */
public class LocationDetailFragment extends BaseFragment {

  /**
   * Set in onAttach from the activity, so a host without the interface fails there with a
   * ClassCastException. Every click handler goes through it.
   */
  private LocationDetailCallback callback;
  /**
   * Null until setContent; the click handlers pass it as it is, so a tap before setContent passes
   * null.
   */
  private Unity unity;
  /**
   * setContent swaps in a new empty list so the previous restaurant's promos are dropped.
   * setUnityCampaigns may store null, which fillCampaigns treats as empty.
   */
  private List<UICampaignData> campaigns = new ArrayList<>();
  /**
   * Starts false, so until setIntercept(true) the scroll view's touches are consumed without
   * scrolling.
   */
  private boolean intercept;

  private View dragView;
  private ScrollView scrollView;
  private TextView nameView;
  private TextView addressView;
  private UnityScheduleCustomView scheduleView;
  private TextView favouriteButton;
  private TextView promosButton;
  protected View reservesButton;

  public static LocationDetailFragment newInstance() {
    return new LocationDetailFragment();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    callback = (LocationDetailCallback) activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_location_detail, container, false);
    dragView = view.findViewById(R.id.location_detail_drag_view);
    scrollView = (ScrollView) view.findViewById(R.id.location_detail_scroll);
    nameView = (TextView) view.findViewById(R.id.location_detail_name);
    addressView = (TextView) view.findViewById(R.id.location_detail_address);
    scheduleView = (UnityScheduleCustomView) view.findViewById(R.id.location_detail_schedule);
    favouriteButton = (TextView) view.findViewById(R.id.location_detail_favourite_button);
    promosButton = (TextView) view.findViewById(R.id.location_detail_promos_button);
    reservesButton = view.findViewById(R.id.location_detail_reserve_button);

    // The header takes the theme's primary colour (the brand's one in brand subclasses).
    TypedArray attributes = obtainThemeAttributes(new int[] { R.attr.colorPrimary });
    // Falls back to R.color.primary when the theme does not define colorPrimary.
    dragView.setBackgroundColor(attributes.getColor(0, getResources().getColor(R.color.primary)));
    // The TypedArray from obtainThemeAttributes has to be recycled once its value is read.
    attributes.recycle();

    // While the panel is not expanded, touches on the content do not scroll it.
    scrollView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event before the ScrollView sees it, so with intercept false
        // nothing scrolls; with intercept true this returns false and the ScrollView handles the
        // touch normally.
        return !intercept;
      }
    });
    view.findViewById(R.id.location_detail_directions_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callback.onDirectionsClick(unity);
      }
    });
    view.findViewById(R.id.location_detail_call_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callback.onCallClick(unity);
      }
    });
    favouriteButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callback.onFavouriteClick(unity);
      }
    });
    reservesButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callback.onReservationsClick(unity);
      }
    });
    promosButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Passes the list as it is now. The button is hidden while that list is null or empty, so
        // this normally sends at least one campaign.
        callback.showUnityPromos(unity, campaigns);
      }
    });
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fills in any Unity that setContent stored before the view existed.
    fillContent();
    // Called after filling, so the host finds getDragView non-null and the content already set.
    callback.onSlidePaneDragViewLoaded();
  }

  /**
   * Subclasses can override this to read other attributes; the caller must recycle the returned
   * array, as onCreateView does.
   */
  protected TypedArray obtainThemeAttributes(int[] attrs) {
    return getActivity().obtainStyledAttributes(attrs);
  }

  /**
   * Reservations are offered from the detail only where the locator shows its tabs.
   */
  protected boolean isTabsEnabled() {
    return true;
  }

  /**
   * May come before the view exists; the view is filled when it is created.
   */
  public void setContent(Unity unity) {
    this.unity = unity;
    // Reset before fillContent, so the promos button stays hidden until setUnityCampaigns brings
    // the new restaurant's list.
    this.campaigns = new ArrayList<>();
    fillContent();
  }

  public void setUnityCampaigns(List<UICampaignData> campaigns) {
    this.campaigns = campaigns;
    fillCampaigns();
  }

  private void fillContent() {
    // nameView is null until onCreateView, which assigns all the view fields together, so checking
    // this one is enough.
    if (unity == null || nameView == null) {
      return;
    }
    nameView.setText(unity.getName());
    addressView.setText(unity.getAddress());
    scheduleView.bindData(unity.getSchedule());
    favouriteButton.setText(unity.isFavourite() ? R.string.location_detail_remove_favourite
        : R.string.location_detail_add_favourite);
    // Both must hold: with tabs enabled but isAcceptReservations false, the button is GONE.
    reservesButton.setVisibility(isTabsEnabled() && unity.isAcceptReservations() ? View.VISIBLE : View.GONE);
    fillCampaigns();
  }

  private void fillCampaigns() {
    // Null before the view exists; the fillContent call from onViewCreated applies the stored list
    // later.
    if (promosButton != null) {
      promosButton.setVisibility(campaigns == null || campaigns.isEmpty() ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Null until onCreateView has run.
   */
  public View getDragView() {
    return dragView;
  }

  public HeaderLocatorView getHeaderView(LocatorActivity activity) {
    // Builds a new header view on each call.
    return new UnityDetailHeaderImageView(activity);
  }

  public void initScroll() {
    // Does nothing before the view exists.
    if (scrollView != null) {
      scrollView.scrollTo(0, 0);
    }
  }

  /**
   * The touch listener reads this field on every event, so the change applies from the next touch.
   */
  public void setIntercept(boolean intercept) {
    this.intercept = intercept;
  }

  public interface LocationDetailCallback {
    void onDirectionsClick(Unity unity);

    void onCallClick(Unity unity);

    void onFavouriteClick(Unity unity);

    void onReservationsClick(Unity unity);

    void showUnityPromos(Unity unity, List<UICampaignData> campaigns);

    void onSlidePaneDragViewLoaded();
  }
}
