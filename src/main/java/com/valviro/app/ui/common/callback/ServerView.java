/*
 * Callback for server errors, reported with an error type, with a type and a message, or with no
 * details.
 */
package com.valviro.app.ui.common.callback;

import com.torravio.valviro.core.data.ErrorServerResponseType;

public interface ServerView {
    void onServerErrorReceived(ErrorServerResponseType errorServerResponseType);

    void onServerErrorReceived(ErrorServerResponseType errorServerResponseType, String message);

    void onServerErrorReceived();
}
