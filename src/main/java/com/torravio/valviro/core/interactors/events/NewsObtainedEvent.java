/*
 * Carries a server response and a news list that is set after construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.NewData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsObtainedEvent extends ServerEvent {

    /**
     * Empty by default, so an event without news set still returns a usable list.
     */
    private List<NewData> news = new ArrayList<NewData>();

    public NewsObtainedEvent(ServerResponse response) {
        super(response);
    }

    public List<NewData> getNews() {
        return news;
    }

    public void setNews(List<NewData> news) {
        this.news = news;
    }
}
