/*
 * Looks up reservation availability for one unit on one day and posts it as a
 * DayAvailabilityEvent. Call setUnityId and setDate before execute. The date is turned into a
 * string with the injected SimpleDateFormat, so that formatter's pattern decides the text the
 * server receives.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.interactors.events.DayAvailabilityEvent;
import com.torravio.valviro.core.server.requests.DayAvailabilityRequest;
import com.torravio.valviro.core.server.responses.DayAvailabilityResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DayAvailabilityInteractor extends Interactor {

    private Bus bus;
    private DayAvailabilityRequest request;
    private String unityId;
    private Date date;
    private SimpleDateFormat dateFormat;
    private ServerReservationsDataMapper dataMapper;

    public DayAvailabilityInteractor(Bus bus, DayAvailabilityRequest request, SimpleDateFormat simpleDateFormat,
            ServerReservationsDataMapper dataMapper) {
        this.bus = bus;
        this.request = request;
        this.dateFormat = simpleDateFormat;
        this.dataMapper = dataMapper;
    }

    public void setUnityId(String unityId) {
        this.unityId = unityId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public void execute() {
        request.setUnityId(unityId);
        request.setDate(dateFormat.format(date));

        ServerResponse serverResponse = request.execute();

        ReservationAvailability availability = null;
        // The choice rests on the response's runtime type, not on isSuccess. Any response that is
        // not a DayAvailabilityResponse leaves availability null.
        if (serverResponse instanceof DayAvailabilityResponse) {
            DayAvailabilityResponse responseObject = (DayAvailabilityResponse) serverResponse;
            availability = dataMapper.mapAvailabilityFromServer(responseObject.getData());
        }

        // Posted on every path. availability is null when the response was not a
        // DayAvailabilityResponse.
        bus.post(new DayAvailabilityEvent(serverResponse, availability));
    }

}
