/*
 * Resolves a country from a Location through LocationUtils and posts both the location and the
 * result as a GetCurrentCountryFromLocationEvent. Callers must call setLocation before execute,
 * because the constructor only takes the bus.
 */
package com.valviro.app.domain.interactors;

import android.content.Context;

import com.valviro.app.ui.utils.LocationUtils;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.interactors.events.GetCurrentCountryFromLocationEvent;
import com.squareup.otto.Bus;

public class FindCurrentCountryInteractor extends Interactor
{

   //Some coordinates to test
   public static final Location PUERTA_SOL = new Location(40.416728, -3.703650);
   public static final Location PRACA_DE_ROSSIO = new Location(38.713723, -9.1418693);

   private final Bus bus;
   private Location location;
   private Context context;

   public FindCurrentCountryInteractor(Bus bus)
   {
      this.bus = bus;
   }

   @Override public void execute()
   {
      // The context and location are passed exactly as setLocation stored them, and both stay null
      // if it was never called.
      String country = LocationUtils.getCurrentCountryFromLocation(context, location);

      bus.post(new GetCurrentCountryFromLocationEvent(location, country));
   }

   public void setLocation(Context context, Location location){
      this.location = location;
      this.context = context;
   }
}
