/*
 * Common base for presenters that reports server failures to a ServerView; subclasses supply the
 * lifecycle hooks and fill the bus and executor fields themselves.
 */
package com.valviro.app.ui.common.presenter;

import com.valviro.app.ui.common.callback.ServerView;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.ServerEvent;
import com.squareup.otto.Bus;

public abstract class ServerPresenter {
    protected ServerView view;
    protected Bus bus;
    protected InteractorExecutor executor;

    public ServerPresenter(ServerView view) {
        this.view = view;
    }

    public abstract void onResume();

    public abstract void onPause();

    /**
     * Picks the richest callback the event allows: error and message, error alone, or the
     * no-argument form, which also covers a null event or response.
     */
    public void reportServerError(ServerEvent event) {
        if (event!=null&&event.getResponse()!=null&&event.getResponse().getError()!=null&&event.getResponse().getMessage()!=null) {
            view.onServerErrorReceived(event.getResponse().getError(),event.getResponse().getMessage());
        }else if(event!=null&&event.getResponse()!=null&&event.getResponse().getError()!=null){
            view.onServerErrorReceived(event.getResponse().getError());
        }else {
            view.onServerErrorReceived();
        }
    }
}
