/*
 * Event carrying the active locator filters plus a validity flag kept by ValidatedEvent, with no
 * server response attached.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.LocatorFilter;

import java.util.List;

public class GetActiveFiltersEvent extends ValidatedEvent {

  private final List<LocatorFilter> filters;


  public GetActiveFiltersEvent(boolean valid, List<LocatorFilter> filters) {
    super(valid);
    this.filters = filters;
  }


  public List<LocatorFilter> getFilters() {
    return filters;
  }
}
