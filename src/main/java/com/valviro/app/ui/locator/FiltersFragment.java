/*
 * Shows the locator filters in a drawer. On resume the presenter is registered and, while no
 * filters are held, asked to load them; it delivers them through showFilters. They are kept in one
 * list and split into a brand layout and a service layout. The checkboxes there edit those same
 * filter objects, so getFilters reflects the user's ticks with no extra step. Apply reports to the
 * host, and clear first deselects everything. The app-reservations service filter stays out of the
 * rows unless it is enabled.
 */
package com.valviro.app.ui.locator;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.DaggerFragment;
import com.valviro.app.ui.filter.FilterModule;
import com.torravio.valviro.core.data.FilterType;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.UnityServiceEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * End drawer with the brand and service filters. The host activity hears the apply and clear
 * buttons through Callback and reads the selection with getFilters.
 */
public class FiltersFragment extends DaggerFragment {

  @Inject FiltersPresenter presenter;

  private Callback callback;
  private FilterLayoutView brandsLayout;
  private FilterLayoutView servicesLayout;
  private View servicesContainer;
  private View filterButton;

  /**
   * The single list whose filter objects the rows edit; it is refilled in place and never
   * reassigned.
   */
  private final List<LocatorFilter> filters = new ArrayList<>();
  private boolean showServiceFilters = true;
  private boolean appReservasFilterEnabled;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement Callback leaves it null, so the buttons do nothing beyond
    // clearing.
    if (activity instanceof Callback) {
      callback = (Callback) activity;
    }
  }

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new FilterModule(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_filters, container, false);
    brandsLayout = (FilterLayoutView) view.findViewById(R.id.filters_brands_layout);
    servicesLayout = (FilterLayoutView) view.findViewById(R.id.filters_services_layout);
    servicesContainer = view.findViewById(R.id.filters_services_container);
    filterButton = view.findViewById(R.id.filters_apply_button);
    filterButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (callback != null) {
          callback.onFilterClick(true);
        }
      }
    });
    view.findViewById(R.id.filters_clear_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Clearing happens first, so a host that reads getFilters in the callback sees nothing
        // selected.
        clearActiveFilters();
        if (callback != null) {
          callback.onFilterClick(true);
        }
      }
    });
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    // The presenter is registered on the bus before loading, so it is already listening when the
    // loaded-filters event arrives.
    presenter.onResume();
    // Loading happens only while nothing has been shown yet, so later resumes keep the current
    // selections.
    if (filters.isEmpty()) {
      presenter.loadFilters();
    }
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  public void showFilters(List<LocatorFilter> loaded) {
    filters.clear();
    filters.addAll(loaded);
    updateViews();
  }

  private void updateViews() {
    // Before onCreateView the layouts are null; the list is still updated but no rows are built.
    if (brandsLayout == null) {
      return;
    }
    List<LocatorFilter> brands = new ArrayList<>();
    List<LocatorFilter> services = new ArrayList<>();
    for (LocatorFilter filter : filters) {
      // Every filter that is not a brand counts as a service.
      if (filter.getType() == FilterType.BRAND) {
        brands.add(filter);
      } else if (!isAppReservas(filter) || appReservasFilterEnabled) {
        services.add(filter);
      }
    }
    brandsLayout.setFilters(brands);
    servicesLayout.setFilters(services);
    // The service rows are built even when their container is hidden.
    servicesContainer.setVisibility(showServiceFilters ? View.VISIBLE : View.GONE);
  }

  private boolean isAppReservas(LocatorFilter filter) {
    return UnityServiceEnum.APP_RESERVES.getKey().equals(filter.getCode());
  }

  /**
   * Every loaded filter, each with its selected state; empty until they are loaded.
   */
  public List<LocatorFilter> getFilters() {
    return filters;
  }

  public void clearActiveFilters() {
    for (LocatorFilter filter : filters) {
      filter.setSelected(false);
    }
    updateViews();
  }

  public int getFilterMenuTitle() {
    return R.string.filter_title_small;
  }

  public Map<String, String> obtainSelectedFiltersToTrackEvent() {
    return obtainSelectedFiltersToTrackEvent(null);
  }

  /**
   * Selected filters of the type (all types for null), each name as both key and value.
   */
  public Map<String, String> obtainSelectedFiltersToTrackEvent(FilterType type) {
    Map<String, String> selected = new HashMap<>();
    for (LocatorFilter filter : filters) {
      // A null type matches every filter type.
      if (filter.isSelected() && (type == null || filter.getType() == type)) {
        // Filters with the same display name fall into one entry.
        selected.put(filter.getDisplayName(), filter.getDisplayName());
      }
    }
    return selected;
  }

  public void setShowServiceFilters(boolean show) {
    showServiceFilters = show;
    updateViews();
  }

  /**
   * The app-reservations service filter is offered, and in force, only while enabled.
   */
  public void setAppReservasFilterEnabled(boolean enabled) {
    appReservasFilterEnabled = enabled;
    // Enabling also selects the filter and disabling deselects it, so turning it off also drops it
    // from the selection.
    for (LocatorFilter filter : filters) {
      if (isAppReservas(filter)) {
        filter.setSelected(enabled);
      }
    }
    updateViews();
  }

  public void setFilterButtonEnabled(boolean enabled) {
    // A call before onCreateView is ignored.
    if (filterButton != null) {
      filterButton.setEnabled(enabled);
    }
  }

  public interface Callback {
    /**
     * The selection was applied or cleared; the host reloads with getFilters.
     */
    void onFilterClick(boolean changed);
  }
}
