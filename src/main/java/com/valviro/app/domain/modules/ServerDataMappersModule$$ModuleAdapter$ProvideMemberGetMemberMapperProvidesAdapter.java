/*
 * Exposes ServerDataMappersModule.provideMemberGetMemberMapper to Dagger 1 as the singleton
 * binding for MemberGetMemberMapper. It has no dependencies, so it needs no attach step and get
 * simply calls the module.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideMemberGetMemberMapperProvidesAdapter extends ProvidesBinding<MemberGetMemberMapper> implements Provider<MemberGetMemberMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideMemberGetMemberMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideMemberGetMemberMapper");
    this.module = module;
    // Flags this as a library binding, matching library = true on ServerDataMappersModule, so it
    // is not expected to be used.
    setLibrary(true);
  }

  @Override public MemberGetMemberMapper get() {
    return module.provideMemberGetMemberMapper();
  }
}
