/*
 * Event carrying address suggestions plus a validity flag handled by the parent ValidatedEvent; it
 * has no server response attached.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Address;

import java.util.List;

public class AddressSuggestionsEvent extends ValidatedEvent {

  private final List<Address> suggestions;


  public AddressSuggestionsEvent(boolean valid, List<Address> suggestions) {
    super(valid);
    this.suggestions = suggestions;
  }


  public List<Address> getSuggestions() {
    return suggestions;
  }
}
