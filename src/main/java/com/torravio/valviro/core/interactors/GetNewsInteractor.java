/*
 * Fetches news from the server, maps it together with the ids of news already read, and posts a
 * NewsObtainedEvent. A cancelled response replaces the event if anything throws, so a subscriber
 * receives one event on every run.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.domain.mappers.ServerNewsMapper;
import com.torravio.valviro.core.interactors.events.NewsObtainedEvent;
import com.torravio.valviro.core.server.requests.NewsRequest;
import com.torravio.valviro.core.server.responses.NewsResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

public class GetNewsInteractor extends Interactor {

    private Bus bus;
    private NewsRequest newsRequest;
    private final ReadNewsPersister readNewsPersister;
    private ServerNewsMapper serverNewsMapper;

    public GetNewsInteractor(Bus bus, NewsRequest newsRequest, final ReadNewsPersister readNewsPersister, ServerNewsMapper serverNewsMapper) {
        this.bus = bus;
        this.newsRequest = newsRequest;
        this.serverNewsMapper = serverNewsMapper;
        this.readNewsPersister = readNewsPersister;
    }

    @Override
    public void execute() {

        NewsObtainedEvent event;
        // Any exception, whether a failed cast, a request error, a persister error or a mapper
        // error, replaces the partly built event with one wrapping ServerResponse.cancel().
        try {
            NewsResponse newsResponse = (NewsResponse) newsRequest.execute();
            event = new NewsObtainedEvent(newsResponse);
            // The list of read news is passed to the mapper with the server data so that the
            // mapped items can reflect which news has already been read.
            final List<String> readNews = readNewsPersister.obtainReadNews();
            event.setNews(serverNewsMapper.mapFromServer(newsResponse.getData(), readNews));
        } catch (Exception e) {
            event = new NewsObtainedEvent(ServerResponse.cancel());
        }

        bus.post(event);
    }
}
