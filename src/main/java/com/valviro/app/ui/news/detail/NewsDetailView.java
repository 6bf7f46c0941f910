/*
 * The news detail screen's view contract, which adds nothing beyond ServerView.
 */
package com.valviro.app.ui.news.detail;

import com.valviro.app.ui.common.callback.ServerView;

public interface NewsDetailView extends ServerView {

}
