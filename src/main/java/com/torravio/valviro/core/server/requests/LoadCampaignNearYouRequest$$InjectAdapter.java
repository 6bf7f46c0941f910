/*
 * Lets Dagger's object graph create LoadCampaignNearYouRequest. Its supertype binding targets
 * LoadPromosRequest rather than ServerRequest, because that is the direct superclass. attach
 * resolves the ApiClient and Bus bindings and that members binding through the Linker, and
 * getDependencies reports all three. get builds the request from the resolved ApiClient and Bus
 * and then runs the LoadPromosRequest member injection, so attach must come before get.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.MembersInjector} implementation which injects dependencies
 * into the annotated fields of {@link com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest}.
 *
 * Do not modify this class. It was created automatically by Dagger's annotation processor.
 */
public final class LoadCampaignNearYouRequest$$InjectAdapter extends Binding<LoadCampaignNearYouRequest> implements MembersInjector<LoadCampaignNearYouRequest>, Provider<LoadCampaignNearYouRequest> {
  private Binding<com.torravio.valviro.core.server.ApiClient> apiClient;
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.requests.LoadPromosRequest> supertype;

  public LoadCampaignNearYouRequest$$InjectAdapter() {
    // The keys serve provision of the request and members-only injection. NOT_SINGLETON gives each
    // get a new instance.
    super("com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest", "members/com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest", NOT_SINGLETON, LoadCampaignNearYouRequest.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiClient = (Binding<com.torravio.valviro.core.server.ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", LoadCampaignNearYouRequest.class, getClass().getClassLoader());
    bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", LoadCampaignNearYouRequest.class, getClass().getClassLoader());
    // false and true let the LoadPromosRequest members binding resolve even if it declares no
    // injectable fields.
    supertype = (Binding<com.torravio.valviro.core.server.requests.LoadPromosRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.LoadPromosRequest", LoadCampaignNearYouRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoadCampaignNearYouRequest get() {
    // ApiClient and then Bus, matching this constructor's order.
    LoadCampaignNearYouRequest result = new LoadCampaignNearYouRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoadCampaignNearYouRequest object) {
    // Delegates to the LoadPromosRequest members binding, which handles any fields injected higher
    // in the hierarchy.
    supertype.injectMembers(object);
  }

}
