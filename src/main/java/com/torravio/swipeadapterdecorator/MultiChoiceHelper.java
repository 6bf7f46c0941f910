/*
 * Tracks which list rows are checked during the ListView's modal multi-choice action mode and
 * passes action-menu taps to a MultichoiceListener. The framework calls these methods;
 * selectedItems is the shared state that the listener reads through getSelectedItems before the
 * list is cleared.
 */
package com.torravio.swipeadapterdecorator;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceHelper implements AbsListView.MultiChoiceModeListener {

  private List<Integer> selectedItems = new ArrayList<>();
  private ActionMode mode;
  private int menuResource = R.menu.menu_multi_choice;
  private MultiChoiceHelper$MultichoiceListener multichoiceListener;

  @Override public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
    // Keeps the latest ActionMode; no other shown method reads it.
    this.mode = mode;
    if (checked) {
      selectedItems.add(position);
    } else {
      // Boxing removes the matching value rather than the element at that index. For example, with
      // [3, 7], unchecking 7 leaves [3].
      selectedItems.remove(Integer.valueOf(position));
    }
    // The action bar title shows the count of checked rows, for example "2".
    mode.setTitle("" + selectedItems.size());
  }

  @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    MenuInflater inflater = mode.getMenuInflater();
    inflater.inflate(menuResource, menu);
    return true;
  }

  @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Returning false tells the framework the menu was not changed.
    return false;
  }

  @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // Requires setMultichoiceListener to have been called. The listener runs before the list is
    // cleared, so it can still read the selection.
    boolean itemClicked = multichoiceListener.onActionItemClicked(item);
    mode.finish();
    selectedItems.clear();
    return itemClicked;
  }

  @Override public void onDestroyActionMode(ActionMode mode) {
    selectedItems.clear();
  }

  public void setMenuResource(int menuResource) {
    this.menuResource = menuResource;
  }

  public void setMultichoiceListener(MultiChoiceHelper$MultichoiceListener multichoiceListener) {
    this.multichoiceListener = multichoiceListener;
  }

  /**
   * Returns the live list, not a copy, so it empties when the mode ends.
   */
  public List<Integer> getSelectedItems() {
    return selectedItems;
  }
}
