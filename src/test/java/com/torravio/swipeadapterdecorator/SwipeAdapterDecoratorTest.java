/*
 * Wraps a three-row ArrayAdapter in SwipeAdapterDecorator over a ListView, drags rows sideways
 * with synthetic touches, and checks the rows left, the undo bar's text and the order of the
 * callbacks. RowsAdapter lets the decorator remove rows and put them back by position. Time moves
 * only by idling the main looper: one second lets a dismiss or undo animation end, and six let the
 * undo bar time out and confirm.
 */
package com.torravio.swipeadapterdecorator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A row swiped away leaves the adapter at once; undo puts it back in place, and the undo bar's
 * timeout confirms the dismissal.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeAdapterDecoratorTest {

  private Activity activity;
  private ListView listView;
  private RowsAdapter adapter;
  /**
   * Names of the callbacks in the order they fired.
   */
  private final List<String> events = new ArrayList<>();
  /**
   * Everything passed to onDismissCompleted, across calls.
   */
  private final List<Object> confirmed = new ArrayList<>();

  /**
   * Maps the decorator's remove and reinsert calls onto ArrayAdapter, whose own methods notify the
   * list.
   */
  static class RowsAdapter extends ArrayAdapter<String> implements MutableAdapter {
    RowsAdapter(Activity activity, List<String> rows) {
      super(activity, android.R.layout.simple_list_item_1, rows);
    }

    @Override public void removeItem(Object item) {
      // ArrayAdapter removes the first equal string, which matters when two rows hold "B".
      remove((String) item);
    }

    @Override public void addItem(int position, Object item) {
      // Inserting at the saved position is what puts an undone row back in its place.
      insert((String) item, position);
    }
  }

  @Before public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    listView = new ListView(activity);
    activity.setContentView(listView);
    // Wrapped in an ArrayList because the fixed-size list from Arrays.asList would throw on remove
    // or insert.
    adapter = new RowsAdapter(activity, new ArrayList<>(Arrays.asList("A", "B", "C")));
    new SwipeAdapterDecorator(listView, adapter, new SwipeDismissCallback() {
      @Override public void onDismissStarted() {
        events.add("started");
      }

      @Override public void onUndoPerformed() {
        events.add("undo");
      }

      @Override public void onDismissCompleted(Collection<Object> dismissedData) {
        events.add("completed");
        confirmed.addAll(dismissedData);
      }
    }, activity);
    // Idling lets the list lay out its rows, so getChildAt finds them in swipeRow.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Drags the row slowly over most of its width and lets the dismiss animation end. */
  private void swipeRow(int index) {
    View row = listView.getChildAt(index);
    int[] origin = new int[2];
    listView.getLocationOnScreen(origin);
    // The vertical middle of the row in screen coordinates; x starts 10 px inside the list.
    float y = origin[1] + row.getTop() + row.getHeight() / 2f;
    float startX = origin[0] + 10;
    // Drags 80% of the row's width, for example 384 px on a 480 px row.
    float endX = startX + row.getWidth() * 0.8f;
    long t = SystemClock.uptimeMillis();
    listView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, startX, y, 0));
    // The timestamps are a second apart, which makes the drag slow.
    listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, endX, y, 0));
    listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, endX, y, 0));
    // One second lets the dismiss animation finish and the row leave the adapter.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private List<String> rows() {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < adapter.getCount(); i++) {
      rows.add(adapter.getItem(i));
    }
    return rows;
  }

  @Test public void swipedRowIsRemovedAndUndoPutsItBackInPlace() {
    // Row 1 holds "B".
    swipeRow(1);

    assertEquals(Arrays.asList("A", "C"), rows());
    // The undo bar's text is the plural string for one dismissed row.
    assertEquals(activity.getResources().getQuantityString(R.plurals.undo_text, 1, 1),
        ((TextView) activity.findViewById(R.id.undo_text)).getText().toString());

    activity.findViewById(R.id.undo_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertEquals(Arrays.asList("A", "B", "C"), rows());
    // An undo fires no completion, only "undo".
    assertEquals(Arrays.asList("started", "undo"), events);
  }

  @Test public void undoTimeoutConfirmsTheDismissedRow() {
    swipeRow(1);
    // Six seconds let the undo bar time out, which confirms the dismissal.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

    assertEquals(Arrays.asList("A", "C"), rows());
    assertEquals(Arrays.asList("started", "completed"), events);
    assertEquals(Arrays.<Object>asList("B"), confirmed);
  }

  /** A row swiped while the undo bar of an earlier swipe is up: the earlier one is confirmed, the others stay. */
  @Test public void aSecondSwipeConfirmsTheFirstAndKeepsTheOtherRows() {
    // The list becomes A, B, B, C; the adapter the list view holds is notified and the looper
    // idled, so the new row is laid out before swiping.
    adapter.insert("B", 1);
    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    shadowOf(Looper.getMainLooper()).idle();
    // Swiping the first B leaves A, B, C; swiping A while its undo bar is up confirms that B and
    // leaves B, C.
    swipeRow(1);
    swipeRow(0);

    assertEquals(Arrays.asList("B", "C"), rows());
    assertEquals(Arrays.<Object>asList("B"), confirmed);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    // After the timeout, A is confirmed too, after B.
    assertEquals(Arrays.<Object>asList("B", "A"), confirmed);
  }
}
