/*
 * Screen-side contract the news presenter calls into. It covers progress and load completion,
 * delivery of mapped news and notifications, the outcome of deleting a message, and showing the
 * inbox tutorial.
 */
package com.valviro.app.ui.news;

import com.valviro.app.data.UINewData;
import com.valviro.app.data.UINotificationData;
import com.valviro.app.ui.common.callback.ServerView;
import com.torravio.valviro.core.data.ErrorServerResponseType;

import java.util.List;

public interface NewsView extends ServerView {

    /**
     * The presenter always calls hideProgress and dataLoadCompleted together, once neither load is
     * still pending.
     */
    void hideProgress();

    void dataLoadCompleted();

    void obtainedNewsSuccessfully(List<UINewData> news);

    void obtainedNofiticationsSuccessfully(List<UINotificationData> notifications);

    void onDeleteMessageSuccessFul(String pushId);

    void onDeleteMessageFail(ErrorServerResponseType errorServerResponseType);

    void showInboxTutotial();
}
