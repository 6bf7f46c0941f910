/*
 * Handles the undo button click. If a listener is set, it reports the undo and then hides the bar.
 * Otherwise the click does nothing.
 */
package com.torravio.swipeadapterdecorator;

import android.view.View;

class UndoView$1 implements View.OnClickListener {
    final UndoView undoView;

    UndoView$1(UndoView undoView) {
        this.undoView = undoView;
    }

    @Override
    public void onClick(View view) {
        if (undoView.onUndoListener != null) {
            undoView.onUndoListener.onUndoPerformed();
            undoView.hide();
        }
    }
}
