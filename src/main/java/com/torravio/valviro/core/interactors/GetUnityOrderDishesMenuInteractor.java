/*
 * Loads the order dishes menu for a menu id and brand code and posts it on the event bus. Both
 * setters must be called before execute, which copies their values into the request, runs it
 * synchronously and hands the response to handleResponse. That method picks one of two mapper
 * methods by brand and casts the response to the matching response type. A response without data
 * skips mapping and is posted as is.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.BrandCodes;
import com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderDishesMenuEvent;
import com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.server.responses.StarbucksUnityOrderDishesMenuResponse;
import com.torravio.valviro.core.server.responses.UnityOrderDishesMenuResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetUnityOrderDishesMenuInteractor extends Interactor {

  private Bus bus;

  private GetUnityOrderDishesMenuRequest getUnityOrderDishesMenuRequest;

  private ServerUnityOrderDishesMenuMapper serverUnityOrderDishesMenuMapper;

  private String menuId;

  private String brandCode;

  @Inject public GetUnityOrderDishesMenuInteractor(Bus bus,
      GetUnityOrderDishesMenuRequest getUnityOrderDishesMenuRequest,
      ServerUnityOrderDishesMenuMapper serverUnityOrderDishesMenuMapper) {
    this.bus = bus;
    this.getUnityOrderDishesMenuRequest = getUnityOrderDishesMenuRequest;
    this.serverUnityOrderDishesMenuMapper = serverUnityOrderDishesMenuMapper;
  }

  public void setMenuId(String menuId) {
    this.menuId = menuId;
  }

  public void setBrandCode(String brandCode) {
    this.brandCode = brandCode;
  }

  @Override public void execute() {
    getUnityOrderDishesMenuRequest.setMenuId(menuId);
    getUnityOrderDishesMenuRequest.setBrandCode(brandCode);

    handleResponse(getUnityOrderDishesMenuRequest.execute());
  }

  private void handleResponse(ServerResponse response) {
    // With null data no cast or mapping is attempted, so subscribers get an event holding only the
    // response.
    if (response.getData() != null) {
      if (isStarbucks()) {
        handleStarbucksResponse(response);
      } else {
        handleOtherBrandsResponse(response);
      }
    } else {
      LoadUnityOrderDishesMenuEvent event =
          new LoadUnityOrderDishesMenuEvent<>(response);
      bus.post(event);
    }
  }

  /**
   * Taken for the two brand codes matched by the brand check below. The response is cast to the
   * brand-specific response type and mapped with the brand-specific mapper method.
   */
  private void handleStarbucksResponse(ServerResponse response) {
    LoadUnityOrderDishesMenuEvent event =
        new LoadUnityOrderDishesMenuEvent<>(response);
    event.setUnityOrderDishMenu(serverUnityOrderDishesMenuMapper.mapStarbucksDishesMenuFromServerDishesMenu(
        ((StarbucksUnityOrderDishesMenuResponse) response).getData()));
    bus.post(event);
  }

  /**
   * Every brand code not matched by the brand check takes this path, using the general response
   * type and mapper method.
   */
  private void handleOtherBrandsResponse(ServerResponse response) {
    LoadUnityOrderDishesMenuEvent event =
        new LoadUnityOrderDishesMenuEvent<>(response);
    event.setUnityOrderDishMenu(serverUnityOrderDishesMenuMapper.mapDishesMenuFromServerDishesMenu(
        ((UnityOrderDishesMenuResponse) response).getData()));
    bus.post(event);
  }

  /**
   * True only when the brand code resolves through fromCode to one of the two listed BrandCodes
   * constants; any other resolved value takes the general mapping path.
   */
  private boolean isStarbucks() {
    BrandCodes brandCodes = BrandCodes.fromCode(brandCode);
    return (brandCodes == BrandCodes.STARBUCKS_SPAIN
        || brandCodes == BrandCodes.STARBUCKS_PORTUGAL);
  }
}
