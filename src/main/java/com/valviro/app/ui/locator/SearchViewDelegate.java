/*
 * Drives the locator's toolbar search. Typed text is trimmed into currentText, and
 * LastTextChangeRunnable posts a suggestion request to the activity half a second after the last
 * keystroke. Results come back through showSuggestedAddresses, which installs a fresh adapter and
 * click listener. Picking an address collapses the search item and moves the map there. Submitting
 * clears the suggestions and asks the activity to update its points.
 */
package com.valviro.app.ui.locator;

import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valviro.app.R;
import com.torravio.valviro.core.data.Address;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.List;

public class SearchViewDelegate implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener,
    AdapterView.OnItemClickListener {
  /**
   * Debounce delay in milliseconds, as postDelayed takes it.
   */
  private static final long WAIT_TIME = 500;

  /**
   * Trimmed query, or null when empty; package-private so LastTextChangeRunnable can read it.
   */
  String currentText;

  private Runnable lastTextChangeRunnable = new LastTextChangeRunnable(this);
  private Handler lastTextChangeHandler;
  private MenuItem menuItem;
  private ArrayAdapterSearchView searchView;
  /**
   * Null until showSuggestedAddresses first runs, which is also when the item click listener is
   * set.
   */
  private List<Address> suggestions;

  LocatorActivity activity;
  private ArrayAdapter<Address> suggestionsAdapter;

  public SearchViewDelegate(MenuItem menuItem, ArrayAdapterSearchView searchView, LocatorActivity activity) {
    this.menuItem = menuItem;
    this.searchView = searchView;
    this.activity = activity;

    initSearchView();
    initMenuItemListener();

    // new Handler() binds to the calling thread's Looper, so the delegate must be built on a
    // thread that has one, normally the main thread.
    lastTextChangeHandler = new Handler();
  }

  private void initMenuItemListener() {
    MenuItemCompat.setOnActionExpandListener(menuItem, this);
  }

  private void initSearchView() {
    Resources resources = activity.getResources();
    searchView.setOnQueryTextListener(this);
    searchView.setQueryHint(resources.getString(R.string.search_here));
    TextView etSearch =
        (TextView) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
    etSearch.setTextColor(resources.getColor(R.color.white));
    etSearch.setHintTextColor(resources.getColor(R.color.double_nero_01));
    View closeButton = searchView.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
    closeButton.setBackgroundResource(R.drawable.background_close_search_btn_locator);
  }

  @Override public boolean onQueryTextSubmit(String text) {
    setCurrentText(text);
    if (suggestionsAdapter != null) {
      suggestionsAdapter.clear();
      suggestionsAdapter.notifyDataSetChanged();
    }
    activity.updatePoints();
    // Returning true marks the submit as handled, so SearchView does not run its default action.
    return true;
  }

  @Override public boolean onQueryTextChange(String s) {
    setCurrentText(s);
    // Debounce suggestion requests until typing pauses
    lastTextChangeHandler.removeCallbacks(lastTextChangeRunnable);
    // Example: keys typed at 0 ms and 300 ms remove the first post, so a single request runs at
    // 800 ms with the latest text.
    lastTextChangeHandler.postDelayed(lastTextChangeRunnable, WAIT_TIME);
    return true;
  }

  public void showSuggestedAddresses(List<Address> suggestions) {
    this.suggestions = suggestions;
    suggestionsAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, suggestions);
    searchView.setAdapter(suggestionsAdapter);
    suggestionsAdapter.notifyDataSetChanged();

    searchView.setOnItemClickListener(this);
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // Submit is false, so clearing the text fires onQueryTextChange rather than onQueryTextSubmit.
    searchView.setQuery("", false);
    menuItem.collapseActionView();
    // The position indexes the list last passed to showSuggestedAddresses.
    Address location = suggestions.get(position);
    activity.setMapLocation(new Location(location.getLatitude(), location.getLongitude()));
  }

  public String getCurrentText() {
    return currentText;
  }

  public void setCurrentText(String text) {
    // Null or empty input is stored as null; otherwise surrounding whitespace is trimmed, so "
    // cafe " becomes "cafe".
    currentText = !TextUtils.isEmpty(text) ? text.trim() : null;
  }

  @Override public boolean onMenuItemActionCollapse(MenuItem menuItem) {
    // Returning true lets the action view collapse; dropping the text means a still-pending
    // suggestion task reads null.
    currentText = null;
    return true;
  }

  @Override public boolean onMenuItemActionExpand(MenuItem menuItem) {
    return true;
  }
}
