/*
 * Declares how the app's server-data mappers are built for a Dagger 1 graph, with each @Provides
 * @Singleton method creating one mapper so the graph holds at most one of each.
 * ServerUnityDataMapper is the shared piece: it is made from UnityPersister and BrandsPersister,
 * and the bill, reservations, VIPS activity and ticket mappers each take it as a constructor
 * argument, so they all use that one instance. The other mappers are built with no arguments,
 * except the prepaid-card mapper, which takes BrandsPersister.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper;
import com.torravio.valviro.core.domain.mappers.ServerAlertsMapper;
import com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerBrandMapper;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper;
import com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper;
import com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper;
import com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper;
import com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper;
import com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper;
import com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper;
import com.torravio.valviro.core.domain.mappers.ServerNewsMapper;
import com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper;
import com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper;
import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper;
import com.torravio.valviro.core.domain.mappers.ServerUserMapper;
import com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper;
import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;

import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Singleton;

/**
 * complete = false because UnityPersister, BrandsPersister and SimpleDateFormat are not provided
 * here and must come from another module; library = true lets provisions go unused without a graph
 * error.
 */
@dagger.Module(
        complete = false,
        library =  true)
public class ServerDataMappersModule {


  /**
   * The module adapter's newModule calls this public no-argument constructor.
   */
  public ServerDataMappersModule() {
  }

  /**
   * The graph resolves both persisters, and a graph that lacks either one cannot link this binding
   * or the four mappers that depend on it.
   */
  @Provides @Singleton public ServerUnityDataMapper provideUnityDataMapper(UnityPersister unityPersister,
      BrandsPersister brandsPersister) {
    return new ServerUnityDataMapper(unityPersister, brandsPersister);
  }

  /**
   * Receives the singleton from provideUnityDataMapper, not a fresh mapper, because that provider
   * is scoped.
   */
  @Provides @Singleton public ServerEuroVIPSBillMapper provideCoreEuroVIPSBillDataMapper(
      ServerUnityDataMapper unityDataMapper) {
    return new ServerEuroVIPSBillMapper(unityDataMapper);
  }

  /**
   * The parameter order here sets the order in which the reservations adapter passes its values in
   * get.
   */
  @Provides @Singleton public ServerReservationsDataMapper provideReservationsDataMapper(
      SimpleDateFormat dateFormat, ServerUnityDataMapper unityDataMapper) {
    return new ServerReservationsDataMapper(dateFormat, unityDataMapper);
  }

  /**
   * The mappers from here down, apart from the prepaid-card and ticket mappers, take no
   * constructor arguments, so their adapters declare no dependencies.
   */
  @Provides @Singleton public ServerCampaignMapper provideServerCampaignsMapper() {
    return new ServerCampaignMapper();
  }

  @Provides @Singleton public ServerVIPSActivityMapper provideVipsActivityMapper(
      ServerUnityDataMapper unityDataMapper) {
    return new ServerVIPSActivityMapper(unityDataMapper);
  }

  /**
   * Takes BrandsPersister directly rather than through ServerUnityDataMapper, so this mapper does
   * not need UnityPersister to be bound.
   */
  @Provides @Singleton public ServerPrepaidCardActivityMapper providePrepaidCardActivityMapper(
          BrandsPersister brandsPersister) {
    return new ServerPrepaidCardActivityMapper(brandsPersister);
  }

  @Provides @Singleton public ServerUserMapper provideServerUserMapper() {
    return new ServerUserMapper();
  }

  @Provides @Singleton public ServerAssociatedDataMapper provideServerAssociatedDataMapper() {
    return new ServerAssociatedDataMapper();
  }

  @Provides @Singleton public ServerAuthorizedDataMapper provideServerAuthorizedDataMapper() {
    return new ServerAuthorizedDataMapper();
  }

  @Provides @Singleton public ServerCountCampaignsEuroVIPSMapper provideServeCountCampaignsEuroVIPSDataMapper() {
    return new ServerCountCampaignsEuroVIPSMapper();
  }

  @Provides @Singleton public ServerAlertsMapper provideServerAlertMapper() {
    return new ServerAlertsMapper();
  }

  @Provides @Singleton public ServerBrandMapper provideServerBrandMapper() {
    return new ServerBrandMapper();
  }

  @Provides @Singleton public ServerUnityOrderInfoMapper provideServerOrderInfoMapper() {
    return new ServerUnityOrderInfoMapper();
  }

  @Provides @Singleton public ServerUnityOrderDishesMenuMapper provideServerOrderDishesMenuMapper() {
    return new ServerUnityOrderDishesMenuMapper();
  }

  @Provides @Singleton public ServerSendQrDataMapper provideServerSendQrMapper() {
    return new ServerSendQrDataMapper();
  }

  @Provides @Singleton public ServerValidateOrderMapper provideValidateOrderMapper() {
    return new ServerValidateOrderMapper();
  }

  @Provides @Singleton public ServerDeleteOrderMapper provideServerDeleteOrderMapper() {
    return new ServerDeleteOrderMapper();
  }

  @Provides @Singleton public ServerGetInfoOneClickMapper provideServerGetInfoOneClickMapper() {
    return new ServerGetInfoOneClickMapper();
  }

  @Provides @Singleton public ServerGetOrdersMapper provideServerGetOrdersMapper() {
    return new ServerGetOrdersMapper();
  }

  @Provides @Singleton public ServerGetUnityDetailMapper provideServerGetUnityDetailMapper() {
    return new ServerGetUnityDetailMapper();
  }

  @Provides @Singleton public ServerNewsMapper provideServerNewsMapper() {
    return new ServerNewsMapper();
  }

  @Provides @Singleton public ServerNotificationsMapper provideServerNotificationsMapper() {
    return new ServerNotificationsMapper();
  }

  @Provides @Singleton public MemberGetMemberMapper provideMemberGetMemberMapper() {
    return new MemberGetMemberMapper();
  }

  /**
   * Like the bill mapper, this reuses the shared ServerUnityDataMapper. The graph resolves it by
   * type, so the parameter name has no effect on which binding is chosen.
   */
  @Provides @Singleton public ServerGetTicketMapper provideServerGetTicketMapper(ServerUnityDataMapper serverUnityDataMapper) {
    return new ServerGetTicketMapper(serverUnityDataMapper);
  }
}
