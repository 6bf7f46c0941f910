/*
 * Follows one horizontal drag on a view. initSwipe records the start point and a velocity tracker,
 * captureEvent moves and fades the view on each move, and finishSwipe or cancelSwipe settles the
 * outcome and clears the state through reset. A non-null velocityTracker marks a swipe in
 * progress, so the other three methods do nothing until initSwipe runs. In delete-button mode,
 * maxDeltaX caps the leftward drag, and a long enough swipe reports the dismissal without
 * animating it.
 */
package com.torravio.swipeadapterdecorator;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeHelper {

	private final int slop;
	private final int minFlingVelocity;
	private final int maxFlingVelocity;
	private SwipeAnimator swipeAnimator;

	private View view;

	private VelocityTracker velocityTracker;
	private float downX;

	private int viewWidth;
	private boolean swiping;

	private Boolean lockRight = false;
	/**
	 * -1f means no drag limit. Any other value also turns off fling dismissal and the dismiss
	 * animation.
	 */
	private float maxDeltaX = -1f;
	/**
	 * Translation already on the view when the drag began, such as a revealed button, so the new
	 * drag continues from there.
	 */
	private float initTranslationX = 0f;

	public SwipeHelper(Context context) {
		ViewConfiguration vc = ViewConfiguration.get(context);
		slop = vc.getScaledTouchSlop();
		// Sixteen times the platform minimum, so only a fast flick counts as a fling.
		minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
		maxFlingVelocity = vc.getScaledMaximumFlingVelocity();

		swipeAnimator = new SwipeAnimator(context);
	}

	public void initSwipe(View view, MotionEvent motionEvent) {
		this.view = view;
		viewWidth = view.getWidth();
		downX = motionEvent.getRawX();
		velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(motionEvent);

		if (lockRight) {
			maxDeltaX = viewWidth * 0.2f; // 20% for button
		}

		// Save init translation X
		initTranslationX = this.view.getTranslationX();
	}

	public boolean finishSwipe(MotionEvent motionEvent, final SwipeHelper$SwipeCallback swipeCallback) {
		if (velocityTracker == null) {
			return false;
		}

		float deltaX = motionEvent.getRawX() - downX;
		velocityTracker.addMovement(motionEvent);
		// A unit of 1000 gives velocities in pixels per second.
		velocityTracker.computeCurrentVelocity(1000);
		float velocityX = Math.abs(velocityTracker.getXVelocity());
		float velocityY = Math.abs(velocityTracker.getYVelocity());
		boolean dismiss = false;
		boolean dismissRight = false;
		// Distance is checked first. On a 500 px wide view, more than 250 px in either direction
		// dismisses whatever the speed.
		if (Math.abs(deltaX) > viewWidth / 2) {
			dismiss = true;
			dismissRight = deltaX > 0;
		} else if (maxDeltaX == -1f && minFlingVelocity <= velocityX && velocityX <= maxFlingVelocity && velocityX > velocityY) {
			dismiss = true;
			dismissRight = velocityTracker.getXVelocity() > 0;
		}
		if (dismiss) {
			if (maxDeltaX == -1f) {
				animateDismiss(dismissRight, swipeCallback);
			} else {
				swipeCallback.onDismiss();
			}
		} else {
			animateDismissCancellation();
		}
		// This must come after the animation calls, because it sets view to null and they read it.
		reset();

		return dismiss;
	}

	public void cancelSwipe() {
		if (velocityTracker == null) {
			return;
		}
		animateDismissCancellation();
		reset();
	}

	private void reset() {
		velocityTracker.recycle();
		velocityTracker = null;
		downX = 0;
		view = null;
		swiping = false;
	}

	private void animateDismiss(final boolean toRight, final SwipeHelper$SwipeCallback swipeCallback) {
		final View mView = view;
		swipeAnimator.animateDismiss(mView, toRight, new SwipeHelper$1(this, swipeCallback));
	}

	private void animateDismissCancellation() {
		if (maxDeltaX != -1f) {
			// Animate show button if is necessary
			if (Math.abs(view.getTranslationX()) < Math.abs(maxDeltaX / 2)) {
				swipeAnimator.animateDismissCancellation(view);
			} else {
				swipeAnimator.animateDismissCancellation(view, (int) -maxDeltaX);
			}
		} else {
			swipeAnimator.animateDismissCancellation(view);
		}
	}

	public boolean captureEvent(MotionEvent motionEvent) {
		if (velocityTracker == null) {
			return false;
		}

		velocityTracker.addMovement(motionEvent);
		float deltaX = motionEvent.getRawX() - downX;

		// If is locked to right, the movement will be only to left
		if (lockRight && deltaX >= -initTranslationX) {
			deltaX = -initTranslationX;
		}

		if (Math.abs(deltaX) > slop) {
			swiping = true;
		}

		if (swiping) {
			// Caps the leftward drag at the limit. A 500 px width gives maxDeltaX 100, so a 300 px
			// pull left stops at -100.
			if (maxDeltaX != -1f && deltaX < -(initTranslationX + maxDeltaX)) {
				deltaX = -(initTranslationX + maxDeltaX);
			}

			view.setTranslationX(initTranslationX + deltaX);
			// Alpha falls with distance. A 100 px shift on a 500 px view gives 0.6, and half the
			// width or more gives 0.
			view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(initTranslationX + deltaX) / viewWidth)));
			return true;
		}
		return false;
	}

	public float getMaxDeltaX() {
		return maxDeltaX;
	}

	public void setMaxDeltaX(float maxDeltaX) {
		this.maxDeltaX = maxDeltaX;
	}

	public void setupDeleteButtonMode() {
		lockRight = true;
	}
}
