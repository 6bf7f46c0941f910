/*
 * Dagger 1 module that extends the activity-level graph with a TicketDetailPresenter bound to one
 * specific view. The view is fixed at construction, so each TicketModule instance serves one
 * screen, and providePresenter hands it to the presenter together with the injected collaborators.
 */
package com.valviro.app.ui.payandgo.ticket;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.Username;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.UITicketDetailMapper;
import com.torravio.valviro.core.interactors.GetTicketInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * library = true keeps Dagger from rejecting the module when TicketActivity does not use every
 * binding it provides.
 */
@Module(
    addsTo = ActivityModule.class,
    library = true,
    injects = {
        TicketActivity.class,
    }
)
public class TicketModule {

  private final TicketDetailView view;

  public TicketModule(TicketDetailView view) {
    this.view = view;
  }

  @Provides TicketDetailPresenter providePresenter(Bus bus, InteractorExecutor executor,
      GetTicketInteractor getTicketInteractor, BrandsPersister brandsPersister,
      @Username StringPreference userNamePreference, @UserId StringPreference userIdPreference,
      UITicketDetailMapper mapper, SessionManager sessionManager) {
    // The view comes from the module field rather than the graph, so the module has to be
    // constructed with it before the graph is extended.
    TicketDetailPresenter presenter =
        new TicketDetailPresenter(bus, executor, getTicketInteractor, mapper, userIdPreference,
            view, sessionManager);
    return presenter;
  }
}
