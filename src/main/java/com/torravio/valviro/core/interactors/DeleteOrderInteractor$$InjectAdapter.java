/*
 * Lets Dagger create DeleteOrderInteractor with five constructor dependencies: the Bus,
 * DeleteOrderRequest, ServerDeleteOrderMapper, BaseOrderRequestData and a StringPreference. attach
 * resolves each by its class-name key along with Interactor's members binding. getDependencies
 * hands the five to the graph as get dependencies and the superclass one as a members dependency.
 * get then calls the constructor in the same parameter order and injects superclass fields. attach
 * must have run first.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper;
import com.torravio.valviro.core.server.requests.DeleteOrderRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteOrderInteractor$$InjectAdapter extends Binding<DeleteOrderInteractor> implements MembersInjector<DeleteOrderInteractor>, Provider<DeleteOrderInteractor> {
  private Binding<BaseOrderRequestData> baseOrderRequestData;
  private Binding<Bus> bus;
  private Binding<DeleteOrderRequest> request;
  private Binding<ServerDeleteOrderMapper> serverDeleteOrderMapper;
  private Binding<Interactor> supertype;
  private Binding<StringPreference> userIdPreference;

  public DeleteOrderInteractor$$InjectAdapter() {
    // Not a singleton, so each get yields a separate interactor, although the bindings it reads
    // may themselves return shared objects.
    super("com.torravio.valviro.core.interactors.DeleteOrderInteractor", "members/com.torravio.valviro.core.interactors.DeleteOrderInteractor", false, DeleteOrderInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeleteOrderInteractor.class, getClass().getClassLoader());
    request = (Binding<DeleteOrderRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteOrderRequest", DeleteOrderInteractor.class, getClass().getClassLoader());
    serverDeleteOrderMapper = (Binding<ServerDeleteOrderMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper", DeleteOrderInteractor.class, getClass().getClassLoader());
    baseOrderRequestData = (Binding<BaseOrderRequestData>) linker.requestBinding("com.torravio.valviro.core.data.BaseOrderRequestData", DeleteOrderInteractor.class, getClass().getClassLoader());
    // The preference is requested by its bare type, with no qualifier, so whichever unqualified
    // StringPreference the graph binds is used as the user id source.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", DeleteOrderInteractor.class, getClass().getClassLoader());
    // The trailing false and true allow Interactor to have no injectable fields and mark this
    // lookup as a library binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", DeleteOrderInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverDeleteOrderMapper);
    getBindings.add(baseOrderRequestData);
    getBindings.add(userIdPreference);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DeleteOrderInteractor get() {
    // The argument order must match the constructor: bus, request, mapper, order data, preference.
    // Swapping two would not compile unless the types matched.
    DeleteOrderInteractor result = new DeleteOrderInteractor(bus.get(), request.get(), serverDeleteOrderMapper.get(), baseOrderRequestData.get(), userIdPreference.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteOrderInteractor object) {
    supertype.injectMembers(object);
  }
}
