/*
 * A bar with a message and an undo button that fades in on show, fades out on hide, and hides
 * itself after five seconds. show fills the text from a plurals resource using the removed-item
 * count, then restarts the timer. The view is itself the Runnable the timer posts, so run reports
 * the timeout to the listener before hiding. setText clears the plurals resource, so later show
 * calls keep the custom text.
 */
package com.torravio.swipeadapterdecorator;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UndoView extends LinearLayout implements Runnable {
	private static final int VISIBILITY_TIME = 5000;
	private Handler timerHandler = new Handler();
	/**
	 * 0 means no plurals resource, and updatePluralText then leaves the current text as it is.
	 */
	private int pluralResource = R.plurals.undo_text;
	private TextView undoText;
	
	UndoView$OnUndoListener onUndoListener;
	
	public UndoView(Context context) {
		this(context, null);
	}

	public UndoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UndoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		LayoutInflater.from(context).inflate(R.layout.undo_view, this, true);

		findViews();
		
		// Fades alpha to 0, then makes the view INVISIBLE. show() sets VISIBLE again.
		hide();
	}
	
	private void findViews() {
		undoText = (TextView) findViewById(R.id.undo_text);
		
		TextView undoButton = (TextView) findViewById(R.id.undo_button);
		undoButton.setOnClickListener(new UndoView$1(this));
	}
	
	public CharSequence getText() {
		return undoText.getText();
	}
	
	public void setText(CharSequence text) {
		pluralResource = 0;
		undoText.setText(text);
	}
	
	public void setPluralResource(int pluralResource) {
		this.pluralResource = pluralResource;
	}
	
	public void setOnUndoListener(UndoView$OnUndoListener onUndoListener) {
		this.onUndoListener = onUndoListener;
	}
	
	public void show(int numberOfRemovedItems) {
		updatePluralText(numberOfRemovedItems);
		animateShow();
		startTimer();
	}
	
	private void animateShow() {
		setVisibility(VISIBLE);
		
		// Starting from 0 makes each show fade in fully, even if an earlier hide stopped partway
		// through its fade.
		setAlpha(0);
		animate().alpha(1);
	}
	
	private void updatePluralText(int numberOfRemovedItems) {
		if (pluralResource != 0) {
			// The count both picks the quantity string and fills its format argument.
			String text = getResources().getQuantityString(pluralResource, numberOfRemovedItems, numberOfRemovedItems);
			
			undoText.setText(text);
		}
	}
	
	public void hide() {
		animateHide();
		stopTimer();
	}
	
	private void animateHide() {
		animate().alpha(0).withEndAction(new Runnable() {
			@Override
			public void run() {
				// Runs only after the fade finishes, so the fade-out can be seen. INVISIBLE still
				// keeps the bar's layout space.
				setVisibility(INVISIBLE);
			}
		});
	}
	
	private void startTimer() {
		// Removing any pending post first means a second show restarts the five seconds instead of
		// queuing another timeout.
		stopTimer();
		timerHandler.postDelayed(this, VISIBILITY_TIME);
	}
	
	private void stopTimer() {
		timerHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		if (onUndoListener != null) {
			onUndoListener.onUndoTimeElapsed();
		}
		
		hide();
	}
}
