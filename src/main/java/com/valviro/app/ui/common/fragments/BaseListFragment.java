package com.valviro.app.ui.common.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;

/**
 * Fragment showing a list and an empty text. The adapter is built in onCreate and set once the
 * list view exists. Hosts implementing BaseListFragmentCallback get the list's scroll events.
 */
public abstract class BaseListFragment extends BaseFragment {

  @BindView(R.id.fragment_base_list_view) HeaderListView listView;
  @BindView(R.id.fragment_base_list_empty) TextView emptyTextView;

  private BaseListFragmentCallback listCallback;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof BaseListFragmentCallback) {
      listCallback = (BaseListFragmentCallback) activity;
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    listCallback = null;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createAdapter();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getListViewLayoutRes(), container, false);
    // the binding of the fragment's own class, which binds the base views too
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initListView();
    initAdapter();
  }

  public int getListViewLayoutRes() {
    return R.layout.fragment_base_list;
  }

  protected LayoutInflater getInflater(LayoutInflater inflater) {
    // Inflated with the activity's context, so the views take the brand theme.
    return getActivity() != null ? LayoutInflater.from(getActivity()) : inflater;
  }

  public abstract void createAdapter();

  public abstract void initAdapter();

  public void initListView() {
    if (listCallback != null) {
      listView.setOnScrollListener(listCallback);
    }
  }

  public void refresh() {
  }

  /**
   * Loading has started: the progress shows until dataLoaded.
   */
  public void initLoadData() {
    showProgress();
  }

  /**
   * Loading has finished. refreshEnabled tells whether pull-to-refresh is offered for this list.
   */
  public void dataLoaded(boolean refreshEnabled) {
    hideProgress();
    setRefreshEnabled(refreshEnabled);
  }

  public HeaderListView getHeaderListView() {
    return listView;
  }

  public TextView getEmptyTextView() {
    return emptyTextView;
  }

  public void setSelector(int selectorResId) {
    listView.setSelector(selectorResId);
  }

  public void showEmptyText() {
    emptyTextView.setVisibility(View.VISIBLE);
  }

  public void showEmptyText(String text) {
    emptyTextView.setText(text);
    showEmptyText();
  }

  public void showEmptyText(int textResId) {
    showEmptyText(getString(textResId));
  }

  public void showEmptyText(String text, int textColor) {
    emptyTextView.setTextColor(textColor);
    showEmptyText(text);
  }

  public void hideEmptyText() {
    emptyTextView.setVisibility(View.GONE);
  }

  /**
   * Hosts of list fragments follow the list scrolling (e.g. to enable pull-to-refresh at the top).
   */
  public interface BaseListFragmentCallback extends AbsListView.OnScrollListener {
  }
}
