/*
 * Shows the authorized entries in a header list where the user can tap a row or check several rows
 * in a modal action mode to delete them. The host activity is cast to the callback on attach. It
 * loads the data and receives clicks, the add action and the confirmed selection, and it pushes
 * results back through setAuthorized and delete(String). The authorized list backs the adapter.
 * deleteItems holds the current selection from the first check until the action mode ends.
 * Deletion runs from the menu item to a confirmation dialog to delete(), which hands a copy of the
 * selection to the host.
 */
package com.valviro.app.ui.authorizedlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.authorized.DeleteAuthorizedDialogFragment;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.AuthorizedDataListItem;

import java.util.ArrayList;
import java.util.List;

public class AuthorizedListFragment extends BaseHeaderListFragment implements
    AbsListView.MultiChoiceModeListener, AdapterView.OnItemClickListener,
    DeleteAuthorizedDialogFragment.DeleteAuthorizedDialogFragmentCallback,
    AuthorizedHeader$AuthorizedHeaderCallback {

  @BindView(R.id.fragment_base_list_view) HeaderListView authorizedListView;
  @BindView(R.id.fragment_base_list_empty) TypefaceTextView emptyText;

  private ImageLoaderWrapper imageLoader;
  private String sectionImage;
  private AuthorizedHeader headerView;

  private AuthorizedListAdapter authorizedListAdapter;
  private List<AuthorizedDataListItem> authorized;
  /**
   * Items checked in the current action mode: filled in onItemCheckedStateChanged, pruned by
   * delete(String) and cleared in onDestroyActionMode.
   */
  private List<AuthorizedDataListItem> deleteItems = new ArrayList<>();

  private AuthorizedListFragment$AuthorizedFragmentCallback authorizedFragmentCallback;
  /**
   * Set in onCreateActionMode and finished by delete(); null until an action mode has started.
   */
  private ActionMode actionMode;

  public static AuthorizedListFragment newInstance(String sectionImage,
      ImageLoaderWrapper imageLoader) {
    AuthorizedListFragment fragment = new AuthorizedListFragment();
    // headerView is still null here, so this only stores the image. The header shows it only if
    // setSectionImage runs again after initHeader.
    fragment.setSectionImage(sectionImage);
    fragment.imageLoader = imageLoader;
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    ((BaseActivity) activity).inject(this);

    // The host must implement the callback; otherwise the cast fails and is rethrown with the
    // activity's description.
    try {
      authorizedFragmentCallback = (AuthorizedListFragment$AuthorizedFragmentCallback) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          activity.toString() + " must implement VIPSActivityFragmentCallback");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Creating the list before super.onCreate means any adapter created from then on gets an empty
    // list rather than null.
    initData();

    super.onCreate(savedInstanceState);
  }

  private void initData() {
    authorized = new ArrayList<>();
  }

  @Override public void initAdapter() {
    authorizedListView.setAdapter(authorizedListAdapter);
  }

  @Override public void initHeader() {
    getHeaderListView().setHeaderLayout(R.layout.layout_header_authorized_list);
    // The header gets this fragment as its callback, so its add action arrives in addAuthorized.
    headerView = new AuthorizedHeader(getActivity(), getHeaderListView(), this);

    authorizedListView.setDividerHeight(0);
    authorizedListView.setListenChildCount(false);
  }

  public void setSectionImage(String sectionImage) {
    this.sectionImage = sectionImage;
    if (headerView != null) {
      headerView.setImage(sectionImage, imageLoader);
    }
  }

  @Override public void refresh() {
    loadAuthorized();
  }

  @Override public int getListViewLayoutRes() {
    return R.layout.fragment_authorized_list;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    authorizedFragmentCallback.onViewCreated();
  }

  @Override
  public void initListView() {
    super.initListView();
    authorizedListView.setOnItemClickListener(this);
    authorizedListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
    authorizedListView.setMultiChoiceModeListener(this);
  }

  private void loadAuthorized() {
    initLoadData();
    // The callback is null until onAttach, so a refresh before that only runs initLoadData.
    if (authorizedFragmentCallback != null) {
      authorizedFragmentCallback.loadAuthorizedData();
    }
  }

  @Override public void createAdapter() {
    authorizedListAdapter = new AuthorizedListAdapter(getActivity(), authorized);
  }

  private void updateAdapter() {
    authorizedListAdapter.setData(authorized);
    // An empty list shows the empty_authorized message; otherwise the message is hidden with
    // INVISIBLE, which keeps its layout space.
    if (!authorized.isEmpty()) {
      emptyText.setVisibility(View.INVISIBLE);
    } else {
      showEmptyText(getString(R.string.empty_authorized));
    }
  }

  public List<AuthorizedDataListItem> getAuthorized() {
    return authorized;
  }

  public void setAuthorized(List<AuthorizedDataListItem> authorized) {
    dataLoaded(true);
    // The fragment keeps the given list itself, so later delete(String) calls remove from that
    // same list.
    this.authorized = authorized;
    updateAdapter();
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    clickAuthorized(position, false);
  }

  private void clickAuthorized(int position, boolean showMenu) {
    if (authorizedFragmentCallback != null) {
      authorizedFragmentCallback
          .clickAuthorized(authorizedListAdapter.getItem(position), showMenu, position);
    }
  }

  @Override
  public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id,
      boolean checked) {
    if (checked) {
      // The position is reduced by one before lookup, so checked list position 3 maps to item
      // index 2. The add goes through the adapter and the removal through authorized.
      deleteItems.add(authorizedListAdapter.getItem(position - 1));
    } else {
      deleteItems.remove(authorized.get(position - 1));
    }
    updateActionModeTitle(actionMode);
  }

  private void updateActionModeTitle(ActionMode actionMode) {
    // The selection_number format receives the count, e.g. 2 after two rows are checked.
    String title = String.format(getString(R.string.selection_number), deleteItems.size());
    actionMode.setTitle(title);
  }

  @Override public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
    MenuInflater inflater = actionMode.getMenuInflater();
    inflater.inflate(R.menu.menu_authorized_list_fragment, menu);
    this.actionMode = actionMode;
    return true;
  }

  @Override public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
    return false;
  }

  @Override public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
    if (menuItem.getItemId() == R.id.menu_authorized_delete) {
      deleteAuthorized();
      return true;
    }

    return false;
  }

  @Override public void onDestroyActionMode(ActionMode actionMode) {
    // Runs whenever the mode ends, including through actionMode.finish() in delete(), so no
    // selection carries into the next mode.
    deleteItems.clear();
  }

  public void delete(String cardNumber) {
    // Each loop removes only the first item with a matching card number and breaks at once,
    // because continuing a for-each after remove would throw ConcurrentModificationException. With
    // two entries sharing a number, one stays.
    for (AuthorizedDataListItem deleteItem : deleteItems) {
      if (deleteItem.getCardNumber().equals(cardNumber)) {
        deleteItems.remove(deleteItem);
        break;
      }
    }
    for (AuthorizedDataListItem dataListItem : authorized) {
      if (dataListItem.getCardNumber().equals(cardNumber)) {
        authorized.remove(dataListItem);
        break;
      }
    }

    updateAdapter();
  }

  /**
   * Called after confirmation. A copy of deleteItems is taken, the mode is finished, then the copy
   * is passed on. This depends on onCreateActionMode having stored actionMode.
   */
  @Override public void delete() {
    // finish() leads to onDestroyActionMode, which clears deleteItems, so the copy is what keeps
    // the selection for the host.
    List<AuthorizedDataListItem> selected = new ArrayList<>(deleteItems);
    actionMode.finish();
    authorizedFragmentCallback.deleteSelectedItems(selected);
  }

  public void loadData() {
    showEmptyText();
  }

  private void deleteAuthorized() {
    DeleteAuthorizedDialogFragment dialog = DeleteAuthorizedDialogFragment.newInstance();
    dialog.setDeleteAuthorizedDialogFragmentCallback(this);
    // Confirming in the dialog calls back into delete() through the callback set above.
    dialog.show(getActivity().getSupportFragmentManager(), "delete");
  }

  @Override public void addAuthorized() {
    authorizedFragmentCallback.clickAddAuthorized();
  }
}
