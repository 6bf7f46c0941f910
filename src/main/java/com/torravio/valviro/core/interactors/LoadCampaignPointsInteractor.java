/*
 * Fetches near-you campaigns through the inherited request path, so coordinates must be set first.
 * It does not touch campaign persistence. On success, each coordinate of each located campaign
 * becomes a PROMOTION point, tagged with the brand resolved from the campaign's brand code. Points
 * that LocationPoint considers equal are merged into one. A LocationPointsRequestedEvent then
 * carries the success flag and the points on the bus.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.data.CampaignLocationEntity;
import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.data.LocatedEntity;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.PointType;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.interactors.events.LocationPointsRequestedEvent;
import com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest;
import com.torravio.valviro.core.server.responses.LoadCampaignResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads campaigns and converts their locations into promotion location points.
 */
public class LoadCampaignPointsInteractor extends LoadCampaignNearYouInteractor {

   /**
    * Resolves each campaign's brand code into a Brand for its points.
    */
   private BrandsPersister brandsPersister;

   @Inject
   public LoadCampaignPointsInteractor(Bus bus, LoadCampaignNearYouRequest loadPromosCloseToLocationRequest, ServerCampaignMapper campaignMapper, BrandsPersister brandsPersister, CampaignPersister campaignPersister, SessionManager sessionManager) {
      super(bus, loadPromosCloseToLocationRequest, campaignMapper, campaignPersister, sessionManager);
      this.brandsPersister = brandsPersister;
   }

   @Override public void execute() {

      ServerResponse loadCampaignResponse = fetchNearResponse();
      boolean success = loadCampaignResponse.isSuccess();
      // Stays null on failure, so the event carries false and no points.
      List<LocationPoint> points = null;
      if (success){
         // A successful response must be a LoadCampaignResponse for this cast to succeed.
         List<CampaignData> campaignDatas = mapCampaigns((LoadCampaignResponse) loadCampaignResponse);
         points = convertCampaignsIntoLocationPoints(campaignDatas);
      }

      LocationPointsRequestedEvent requestedEvent = new LocationPointsRequestedEvent(success, points);
      requestedEvent.setPointType(PointType.PROMOTION);
      getBus().post(requestedEvent);
   }

   private List<LocationPoint> convertCampaignsIntoLocationPoints(List<CampaignData> campaignDatas) {
      ArrayList<LocationPoint> points = new ArrayList<>();
      // Campaigns with a null or empty location array are skipped.
      for (CampaignData campaignData : campaignDatas) {
         if (campaignHasLocation(campaignData)) {
            addCampaign(points, campaignData);
         }
      }

      return points;
   }

   private void addCampaign(List<LocationPoint> points, CampaignData campaignData) {
      for (Coordinates coordinate : campaignData.getLocations()) {
         LocationPoint point = createPointFromCampaign(campaignData, coordinate);
         // Equality comes from LocationPoint. When a matching point already exists, the new one is
         // merged into it instead of added, so two campaigns at the same place produce one point.
         if (points.contains(point)) {
            points.get(points.indexOf(point)).merge(point);
         } else {
            points.add(point);
         }
      }
   }

   private LocationPoint createPointFromCampaign(CampaignData campaignData, Coordinates coordinate) {
      LocationPoint point = new LocationPoint();
      point.setPointType(PointType.PROMOTION);
      // The point id comes from the coordinate's hash id.
      point.setId(coordinate.getIdHash());
      point.setLatitude(coordinate.getLatitude());
      point.setLongitude(coordinate.getLongitude());
      // The brand is looked up again for every coordinate, so a campaign with three locations
      // triggers three lookups.
      point.setBrand(retrieveBrandFromCode(campaignData));
      // Each point starts with one entity pairing this coordinate with its campaign; merging adds
      // further entities.
      point.addEntity(retrieveCampaignLocatedEntityFromCampaign(campaignData, coordinate));

      return point;
   }

   private LocatedEntity retrieveCampaignLocatedEntityFromCampaign(CampaignData campaignData, Coordinates coordinate) {
      return new CampaignLocationEntity(coordinate, campaignData);
   }

   private Brand retrieveBrandFromCode(CampaignData campaignData) {
      return brandsPersister.retrieveBrandFromCode(campaignData.getBrand());
   }

   private boolean campaignHasLocation(CampaignData campaignData) {
      return campaignData.getLocations() != null && campaignData.getLocations().length > 0;
   }
}
