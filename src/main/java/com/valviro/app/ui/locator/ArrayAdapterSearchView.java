/*
 * SearchView that shows suggestions from an ArrayAdapter set directly on its inner
 * SearchAutoComplete text field instead of a cursor-backed suggestions adapter. Item clicks go to
 * that same field.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valviro.app.R;

public class ArrayAdapterSearchView extends SearchView {

  private SearchView.SearchAutoComplete mSearchAutoComplete;

  public ArrayAdapterSearchView(Context context) {
    super(context);
    initialize();
  }

  public ArrayAdapterSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  /**
   * Both constructors call this, so the inner text field is found by search_src_text and its
   * adapter and click listener are cleared before any caller sets them. If the layout lacks that
   * id, the field is null and the setters throw.
   */
  public void initialize() {
    mSearchAutoComplete = findViewById(R.id.search_src_text);
    setAdapter(null);
    setOnItemClickListener(null);
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
    mSearchAutoComplete.setOnItemClickListener(l);
  }

  public void setAdapter(ArrayAdapter<?> adapter) {
    mSearchAutoComplete.setAdapter(adapter);
  }

  /**
   * The base implementation would place the cursor adapter on the same text field, so ignoring the
   * call keeps the ArrayAdapter from being replaced.
   */
  @Override public void setSuggestionsAdapter(CursorAdapter adapter) {
    // Suggestions are provided through setAdapter instead of a cursor adapter.
  }
}
