/*
 * Acts as the ListView's adapter, forwarding data calls to a MutableAdapter while adding
 * swipe-to-dismiss, multi-select removal and undo. A swipe enters through onDismiss and a menu
 * removal through onActionItemClicked; both record DismissedItem entries in dismissedObjects,
 * remove those items from the wrapped adapter, and show an UndoView. Undo re-inserts the items at
 * their stored positions and posts a runnable that animates them back. Otherwise the undo timeout
 * or forceDismiss hands the items to SwipeDismissCallback. The performingUndo and
 * waitingForDismiss flags connect these steps: getView reads the first, forceDismiss the second.
 */
package com.torravio.swipeadapterdecorator;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwipeAdapterDecorator extends BaseAdapter
    implements MultiChoiceHelper$MultichoiceListener, SwipeListViewTouchListener$SwipeListenerDismiss,
    UndoView$OnUndoListener {

  private final ListView listView;
  private SwipeListViewTouchListener swipeListViewTouchListener;
  private Activity activity;

  /**
   * Package-visible so the posted runnables can clear it. It holds entries until they are
   * confirmed or undone.
   */
  List<SwipeAdapterDecorator$DismissedItem> dismissedObjects;
  private SwipeAnimator swipeAnimator;
  private UndoView undoView;
  /**
   * True from onUndoPerformed until the posted runnable runs. While true, getView renders restored
   * rows hidden.
   */
  boolean performingUndo;
  /**
   * Set only by onDismiss, so forceDismiss reports swiped removals but not menu removals.
   */
  private boolean waitingForDismiss;

  private MutableAdapter adapter;

  private SwipeDismissCallback callback;

  private MultiChoiceHelper multiChoiceHelper;
  private boolean undoDisabled = false;

  /**
   * Installs itself on the list right away. The activity supplies the animation duration and hosts
   * the undo view.
   */
  public SwipeAdapterDecorator(ListView listView, MutableAdapter adapter, SwipeDismissCallback callback, Activity activity) {
    this.listView = listView;
    this.adapter = adapter;
    this.callback = callback;
    this.activity = activity;

    this.dismissedObjects = new ArrayList<>();
    swipeAnimator = new SwipeAnimator(this.activity);

    initListView();
  }

  private void initListView() {
    // The list gets this decorator rather than the wrapped adapter, so every row passes through
    // updateViewStatus.
    listView.setAdapter(this);
    swipeListViewTouchListener = new SwipeListViewTouchListener(listView, this);
    listView.setOnTouchListener(swipeListViewTouchListener);
  }

  public void enableSwipeTouchListener() {
    swipeListViewTouchListener.setEnabled(true);
  }

  public void disableSwipeTouchListener() {
    swipeListViewTouchListener.setEnabled(false);
  }

  public void setSwipeDismissCallback(SwipeDismissCallback callback) {
    this.callback = callback;
  }

  @Override public int getCount() {
    return adapter.getCount();
  }

  @Override public Object getItem(int position) {
    return adapter.getItem(position);
  }

  @Override public long getItemId(int position) {
    return adapter.getItemId(position);
  }

  /**
   * Every row, including a recycled view, is reset to visible or hidden, so no state from an
   * earlier animation carries over.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = adapter.getView(position, convertView, parent);
    this.updateViewStatus(view, position);
    return view;
  }

  @Override public void onDismiss(List<SwipeListViewTouchListener$PendingDismissData> pendingDismissals) {
    // An earlier swipe still waiting is confirmed first, so only the new rows are removed here.
    forceDismiss();
    waitingForDismiss = true;
    // Touch positions count header rows, so one is subtracted when any header exists. For example,
    // with one header, touch position 3 becomes adapter position 2.
    int correctPosition = listView.getHeaderViewsCount() > 0 ? -1 : 0;
    for (SwipeListViewTouchListener$PendingDismissData data : pendingDismissals) {
      int position = data.getPosition() + correctPosition;
      // The item is captured before removal so it can be re-added or reported later.
      dismissedObjects.add(new SwipeAdapterDecorator$DismissedItem(this, position, getItem(position)));
    }

    // Removes the items immediately with no animation here, unlike the menu path, which waits for
    // animateRemoval to finish.
    removeDismissedItems();

    if (callback != null) {
      callback.onDismissStarted();
    }
  }

  // Rows being restored by an undo start hidden so they can be animated back in
  private void updateViewStatus(View view, final int index) {
    // A row is hidden only while an undo is running and its position is one being restored. For
    // example, after restoring position 4, only row 4 starts hidden.
    boolean visible = !(positionIsDismissed(index) && performingUndo);
    view.setAlpha(visible ? 1 : 0);
    // A hidden row starts one width to the right and 1 pixel tall, which are the start values
    // createUndoAnimation uses.
    view.setTranslationX(visible ? 0 : view.getWidth());
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // A freshly inflated row may have no params yet, so list-specific params are created for it.
    if (params == null) {
      params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
          visible ? AbsListView.LayoutParams.WRAP_CONTENT : 1);
    } else {
      params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 1;
    }
    view.setLayoutParams(params);
  }

  private boolean positionIsDismissed(int position) {
    for (SwipeAdapterDecorator$DismissedItem dismissedObject : dismissedObjects) {
      if (dismissedObject.position == position) return true;
    }
    return false;
  }

  public void setAdapter(MutableAdapter adapter) {
    this.adapter = adapter;
    this.notifyDataSetChanged();
  }

  public void enableMultiSelect() {
    multiChoiceHelper = new MultiChoiceHelper();
    multiChoiceHelper.setMultichoiceListener(this);

    listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
    listView.setMultiChoiceModeListener(multiChoiceHelper);
  }

  @Override public boolean onActionItemClicked(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.removeItem) {
      // The helper calls this before it clears its list, so the selection is still intact here.
      List<Integer> selectedItems = multiChoiceHelper.getSelectedItems();
      // Applies the same header correction as onDismiss.
      int correctPosition = listView.getHeaderViewsCount() > 0 ? -1 : 0;
      for (int position : selectedItems) {
        int correctPositionIndex = position + correctPosition;
        dismissedObjects.add(new SwipeAdapterDecorator$DismissedItem(this, correctPositionIndex,
            getItem(correctPositionIndex)));
      }
      // Items stay in the adapter until the animation ends and SwipeAdapterDecorator$1 calls
      // removeDismissedItems.
      animateRemoval();
      return true;
    }
    return false;
  }

  final void removeDismissedItems() {
    // Ascending order matters for undo, which re-inserts in this order. For example, if positions
    // 2 and 5 are removed, inserting at 2 first lets 5 land back in its original place.
    Collections.sort(dismissedObjects);
    for (SwipeAdapterDecorator$DismissedItem change : dismissedObjects) {
      adapter.removeItem(change.item);
    }
    notifyDataSetChanged();
    if (!undoDisabled) {
      // The count covers all pending dismissals.
      showUndoView(dismissedObjects.size());
    }
  }

  public void disableUndo() {
    undoDisabled = true;
  }

  private void animateRemoval() {
    List<View> views = getViewForDismissedObjects();
    swipeAnimator.animateDismiss(views, new SwipeAdapterDecorator$1(this));
  }

  /**
   * Maps an adapter position to a visible child index by adding the header offset and subtracting
   * the first visible position. For example, position 4 with one header and first visible position
   * 2 gives child 3. Rows that are off screen return null and are skipped.
   */
  private List<View> getViewForDismissedObjects() {
    int firstVisiblePosition = listView.getFirstVisiblePosition();
    int correctPosition = listView.getHeaderViewsCount() > 0 ? 1 : 0;
    List<View> views = new ArrayList<>();
    for (SwipeAdapterDecorator$DismissedItem change : dismissedObjects) {
      int position = change.position + correctPosition - firstVisiblePosition;
      View view = listView.getChildAt(position);
      if (view != null) {
        views.add(view);
      }
    }
    return views;
  }

  private void showUndoView(int numberOfDeletedItems){
    // The undo view is created once, laid over the whole activity content, and reused afterwards.
    if(undoView == null){
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      undoView = new UndoView(activity);
      undoView.setOnUndoListener(this);
      activity.addContentView(undoView, params);
    }
    undoView.show(numberOfDeletedItems);
  }

  /**
   * Setting the flag before notifyDataSetChanged makes getView draw the restored rows hidden,
   * ready for the posted animation.
   */
  @Override public void onUndoPerformed() {
    performingUndo = true;
    for (SwipeAdapterDecorator$DismissedItem change : dismissedObjects) {
      adapter.addItem(change.position, change.item);
    }
    if (callback != null) {
      callback.onUndoPerformed();
    }
    notifyDataSetChanged();
    // Cleared so a later forceDismiss does not report the restored items as deleted.
    waitingForDismiss = false;

    // Posting defers the animation until the list has created child views for the re-inserted
    // rows.
    listView.post(new SwipeAdapterDecorator$2(this));
  }

  @Override public synchronized void onUndoTimeElapsed() {
    dismissData();
  }

  public void forceDismiss() {
    if (waitingForDismiss) {
      dismissData();
    }
  }

  /**
   * The items are copied out before the callback runs; the list is cleared only after the callback
   * returns.
   */
  private void dismissData() {
    List<Object> dismissedObjectList = new ArrayList<>();
    for (SwipeAdapterDecorator$DismissedItem change : dismissedObjects) {
      dismissedObjectList.add(change.item);
    }
    waitingForDismiss = false;

    if (callback != null) {
      callback.onDismissCompleted(dismissedObjectList);
    }
    dismissedObjects.clear();
  }

  final void animateAddition() {
    // Only rows currently on screen are animated.
    List<View> views = getViewForDismissedObjects();
    swipeAnimator.animateUndo(views);
  }

  public Object getFirstDismissedItem() {
    // Requires at least one pending entry; on an empty list, get(0) throws
    // IndexOutOfBoundsException.
    return dismissedObjects.get(0).item;
  }

  public void autoUndo() {
    // Unlike onUndoPerformed, this does not set performingUndo, call the callback, or clear
    // waitingForDismiss.
    for (SwipeAdapterDecorator$DismissedItem change : dismissedObjects) {
      adapter.addItem(change.position, change.item);
    }
    notifyDataSetChanged();

    listView.post(new SwipeAdapterDecorator$3(this));
  }

  public void deleteDismissedItems() {
    // Drops pending entries without reporting them to the callback.
    dismissedObjects.clear();
  }

  public void setupDeleteButtonMode() {
    swipeListViewTouchListener.setupDeleteButtonMode();
  }
}
