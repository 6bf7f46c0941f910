/*
 * Describes ServerDataMappersModule to Dagger 1 at runtime. The constructor declares the module's
 * flags and its empty inject, static-injection and include lists, and newModule makes an instance
 * when the graph is given only the class. getBindings contributes one provides adapter per
 * provider method into the graph's BindingsGroup. Every adapter shares the single module instance
 * passed to getBindings, and each is keyed by the fully qualified name of the type it returns.
 */
package com.valviro.app.domain.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link ServerDataMappersModule}.
 */
public final class ServerDataMappersModule$$ModuleAdapter extends ModuleAdapter<ServerDataMappersModule> {
  /**
   * No entry-point types are listed, so this module names nothing the graph can inject directly
   * and only contributes provisions.
   */
  private static final String[] INJECTS = { };
  /**
   * Empty, so no classes have static fields injected through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * There are no included modules. The bindings the adapters request but this module lacks, namely
   * UnityPersister, BrandsPersister and SimpleDateFormat, must come from other modules in the same
   * graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public ServerDataMappersModule$$ModuleAdapter() {
    // complete false allows bindings that stay unresolved within this module alone, and library
    // true means unused provisions are tolerated; both mirror the @Module annotation. overrides
    // false means these bindings may not replace others that have the same key.
    super(ServerDataMappersModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public ServerDataMappersModule newModule() {
    // Used when a graph is created from the module class instead of an instance, so
    // ServerDataMappersModule must keep a public no-argument constructor.
    return new ServerDataMappersModule();
  }

  /**
   * Registration order need not follow dependencies. Adapters look up each other's keys only in
   * attach, which the linker runs after every module has contributed, so the unity-mapper entry at
   * the top could move without effect.
   */
  @Override public void getBindings(BindingsGroup map, ServerDataMappersModule module) {
    // Contributing a second binding for the same key in one group is rejected, so each returned
    // type may appear only once in this list.
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideUnityDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideCoreEuroVIPSBillDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideReservationsDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerCampaignsMapperProvidesAdapter(module));
    // This adapter, like the bill, reservations and ticket adapters, requests the
    // ServerUnityDataMapper key registered in the first entry.
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideVipsActivityMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper", new ServerDataMappersModule$$ModuleAdapter$ProvidePrepaidCardActivityMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerUserMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerUserMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerAssociatedDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerAuthorizedDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServeCountCampaignsEuroVIPSDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerAlertsMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerAlertMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerBrandMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerBrandMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerOrderInfoMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerOrderDishesMenuMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerSendQrMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideValidateOrderMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerDeleteOrderMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerGetInfoOneClickMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerGetOrdersMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerGetUnityDetailMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerNewsMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerNewsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerNotificationsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideMemberGetMemberMapperProvidesAdapter(module));
    // There are twenty-four contributions in total, one for each @Provides method of
    // ServerDataMappersModule, so a new provider method needs both a matching line here and its
    // own adapter class.
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper", new ServerDataMappersModule$$ModuleAdapter$ProvideServerGetTicketMapperProvidesAdapter(module));
  }
}
