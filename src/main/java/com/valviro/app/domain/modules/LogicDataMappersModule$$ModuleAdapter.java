/*
 * Describes LogicDataMappersModule to Dagger's runtime. The adapter can create the module and
 * register one binding per provider method. getBindings builds thirteen binding objects that all
 * share the same module instance, and each maps a type-name key to a provider method. Two of them,
 * for UIUnityDetailMapper and UITicketDetailMapper, later ask the linker for a BrandsPersister
 * binding; the rest have no dependencies.
 */
package com.valviro.app.domain.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Adapter that lets Dagger create this module and collect its {@code @Provides} bindings.
 */
public final class LogicDataMappersModule$$ModuleAdapter extends ModuleAdapter<LogicDataMappersModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty because the module includes no other modules.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public LogicDataMappersModule$$ModuleAdapter() {
    // Not overriding, incomplete and library. Incomplete allows BrandsPersister to come from
    // another module, and library keeps unused mappers from being reported.
    super(LogicDataMappersModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public LogicDataMappersModule newModule() {
    // Only needed when no module instance is supplied. The bindings registered below all call
    // methods on whichever instance is passed to getBindings.
    return new LogicDataMappersModule();
  }

  @Override public void getBindings(BindingsGroup map, LogicDataMappersModule module) {
    // Each key string must exactly match the full name of the type the provider returns, since
    // lookups match on this string.
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UIUserMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIUserMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UIVIPSActivityMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIVIPSActivityMapperProvidesAdapter(module));
    // The key is the UIEuroVIPSDataMapper type name even though the method is named
    // provideUIEuroMapper.
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UIEuroVIPSDataMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIEuroMapperProvidesAdapter(module));
    // UICampaignsMapper is keyed by its type, not by the promos name of the method that builds it.
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UICampaignsMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIPromosMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UIAuthorizedDataMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIAuthorizedMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UIUnityOrderInfoMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIUnityOrderInfoMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIOrderDishesMapperProvidesAdapter(module));
    // Three keys use another package's types. Their strings must follow that package, not this
    // module's.
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.UIOrdersMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIOrdersMapperProvidesAdapter(module));
    // This binding and the ticket-detail one link to BrandsPersister; registration order does not
    // decide when they are linked.
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUIUnityDetailMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UINewsMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUINewsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UINotificationsMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUINotificationsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.UICreateFiscalDataMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUICreateFiscalDataMapperProvidesAdapter(module));
    // If another provides binding is contributed under one of these keys, for example a second
    // UITicketDetailMapper, the binding group reports a duplicate.
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.UITicketDetailMapper", new LogicDataMappersModule$$ModuleAdapter$ProvideUITicketDetailMapperProvidesAdapter(module));
  }
}
