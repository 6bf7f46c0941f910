/*
 * Tells the owner whether the user undid or the undo window ran out.
 */
package com.torravio.swipeadapterdecorator;

public interface UndoView$OnUndoListener {
    void onUndoPerformed();

    void onUndoTimeElapsed();
}
