/*
 * List fragment that shows the tutorial entries and forwards taps to its host activity. It builds
 * one item per title from two string-array resources, pairing them by index. createAdapter stores
 * the adapter and initAdapter attaches it to the list, so createAdapter must run first for the
 * list to get items. Clicks go to the host through TutorialListFragmentView.
 */
package com.valviro.app.ui.tutorials;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.TutorialListItem;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.tutorials.base.TutorialListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TutorialListFragment extends BaseListFragment implements AdapterView.OnItemClickListener {

  /**
   * This is set only when the host activity implements TutorialListFragmentView; the host must do
   * so, or onItemClick has nothing to call.
   */
  private TutorialListFragmentView callback;
  private TutorialListAdapter adapter;

  public static TutorialListFragment newInstance() {
    return new TutorialListFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);

    // Each side gets the same large spacing, so the list is inset evenly.
    final int p = getResources().getDimensionPixelSize(R.dimen.spacing_large);
    view.setPadding(p, p, p, p);

    // The fragment is the list's click listener, so every row tap reaches onItemClick.
    getHeaderListView().setOnItemClickListener(this);

    return view;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (activity instanceof TutorialListFragmentView) {
      callback = (TutorialListFragmentView) activity;
    }
  }

  @Override public void createAdapter() {
    adapter = new TutorialListAdapter(getActivity(), generateTutorialItems());
  }

  /**
   * Titles and descriptions are paired by index. For example, 9 titles and 9 descriptions give 9
   * items. The description array needs at least as many entries as the title array, or the loop
   * throws ArrayIndexOutOfBoundsException; any extra descriptions are ignored.
   */
  private List<TutorialListItem> generateTutorialItems() {
    String[] titles = getResources().getStringArray(R.array.tutorial_item_array_titles);
    String[] description = getResources().getStringArray(R.array.tutorial_item_arrays_description);

    // The list is sized to the title count, since that count drives the loop.
    List<TutorialListItem> tutorialItems = new ArrayList<>(titles.length);
    for (int i = 0; i < titles.length; i++) {
      tutorialItems.add(new TutorialListItem(titles[i], description[i]));
    }

    return tutorialItems;
  }

  @Override public void initAdapter() {
    getHeaderListView().setAdapter(adapter);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The raw list position is passed on unchanged, and the presenter turns it into a
    // TutorialType.
    callback.onTutoClicked(position);
  }

  /**
   * The items come only from static resources, so there is nothing to reload here.
   */
  @Override public void refresh() {
  }
}
