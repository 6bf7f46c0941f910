/*
 * Declares how each UI mapper type is built, for the Dagger graph. Every provider is a singleton,
 * so one mapper of each type is shared across injections. Eleven mappers are built with no
 * arguments. UIUnityDetailMapper and UITicketDetailMapper receive the graph's BrandsPersister,
 * which this module does not provide itself.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.mappers.UICreateFiscalDataMapper;
import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.domain.mappers.UINotificationsMapper;
import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;
import com.valviro.app.domain.mappers.UIUnityOrderInfoMapper;
import com.valviro.app.domain.mappers.UIUserMapper;
import com.valviro.app.domain.mappers.UIVIPSActivityMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.mappers.UIOrdersMapper;
import com.torravio.valviro.core.domain.mappers.UITicketDetailMapper;
import com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets BrandsPersister come from elsewhere. library = true allows mappers no one
 * injects.
 */
@Module(library = true, complete = false)
public class LogicDataMappersModule {

  /**
   * One of three public providers; the others are package-private, which Dagger accepts.
   */
  @Singleton
  @Provides
  public UIUserMapper provideUIUserMapper(){
    return new UIUserMapper();
  }

  @Provides
  @Singleton UIVIPSActivityMapper provideUIVIPSActivityMapper(){
    return new UIVIPSActivityMapper();
  }

  @Singleton
  @Provides UIEuroVIPSDataMapper provideUIEuroMapper(){
    return new UIEuroVIPSDataMapper();
  }

  @Singleton
  @Provides UICampaignsMapper provideUIPromosMapper(){
    return new UICampaignsMapper();
  }

  @Singleton
  @Provides UIAuthorizedDataMapper provideUIAuthorizedMapper(){
    return new UIAuthorizedDataMapper();
  }

  @Singleton
  @Provides UIUnityOrderInfoMapper provideUIUnityOrderInfoMapper(){
    return new UIUnityOrderInfoMapper();
  }

  @Singleton
  @Provides UIUnityOrderDishesMenuMapper provideUIOrderDishesMapper(){
    return new UIUnityOrderDishesMenuMapper();
  }

  @Singleton
  @Provides UIOrdersMapper provideUIOrdersMapper(){
    return new UIOrdersMapper();
  }

  @Singleton
  @Provides UIUnityDetailMapper provideUIUnityDetailMapper(BrandsPersister brandsPersister) {
    return new UIUnityDetailMapper(brandsPersister);
  }

  @Singleton
  @Provides
  public UINewsMapper provideUINewsMapper(){
    return new UINewsMapper();
  }


  @Singleton
  @Provides
  public UINotificationsMapper provideUINotificationsMapper(){
    return new UINotificationsMapper();
  }

  @Singleton
  @Provides UICreateFiscalDataMapper provideUICreateFiscalDataMapper(){
    return new UICreateFiscalDataMapper();
  }

  @Singleton
  @Provides UITicketDetailMapper provideUITicketDetailMapper(BrandsPersister brandsPersister) {
    return new UITicketDetailMapper(brandsPersister);
  }


}
