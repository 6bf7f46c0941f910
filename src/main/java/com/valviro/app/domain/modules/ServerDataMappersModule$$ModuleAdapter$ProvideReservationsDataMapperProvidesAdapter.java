/*
 * Lets the Dagger 1 graph create the singleton ServerReservationsDataMapper from two linked
 * inputs: a SimpleDateFormat and the shared ServerUnityDataMapper. attach resolves both keys,
 * getDependencies lists them for validation, and get calls
 * ServerDataMappersModule.provideReservationsDataMapper with their values.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideReservationsDataMapperProvidesAdapter extends ProvidesBinding<ServerReservationsDataMapper> implements Provider<ServerReservationsDataMapper> {
  private final ServerDataMappersModule module;
  private Binding<SimpleDateFormat> dateFormat;
  private Binding<ServerUnityDataMapper> unityDataMapper;

  public ServerDataMappersModule$$ModuleAdapter$ProvideReservationsDataMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideReservationsDataMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The key is the plain class name with no qualifier, so the unqualified SimpleDateFormat
    // binding that another module contributes is the one used.
    dateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("java.text.SimpleDateFormat", ServerDataMappersModule.class, getClass().getClassLoader());
    unityDataMapper = (Binding<ServerUnityDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", ServerDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(dateFormat);
    getBindings.add(unityDataMapper);
  }

  @Override public ServerReservationsDataMapper get() {
    // Arguments are passed in the order the provider method declares them, date format first and
    // then the unity mapper.
    return module.provideReservationsDataMapper(dateFormat.get(), unityDataMapper.get());
  }
}
