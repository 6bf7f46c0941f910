/*
 * Loads the user's profile from the server, replaces coded address fields with readable text, and
 * posts a LoadProfileEvent on the Otto bus. Street types and provinces are read once from
 * ResourcesAccess at construction. setUserId stores the id and execute passes it to the request,
 * so setUserId has to come first.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.Province;
import com.torravio.valviro.core.data.StreetOption;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.interactors.events.LoadProfileEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.torravio.valviro.core.server.responses.ProfileResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PersonalDataInteractor extends Interactor {

    private PersonalDataRequest request;
    private Bus bus;
    private String userId;
    private StreetOption[] streetOptions;
    private Province[] provinces;

    @Inject
    public PersonalDataInteractor(Bus bus, PersonalDataRequest request,
            ResourcesAccess resourcesAccess) {
        this.request = request;
        this.bus = bus;
        // Read once at construction, so later changes in ResourcesAccess do not reach this
        // instance.
        this.streetOptions =
                resourcesAccess.getStreetOptions().getAllStreetOptionsValues();
        this.provinces = resourcesAccess.getProvinces();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void execute() {
        request.setUserId(userId);
        ServerResponse response = request.execute();
        // Only a ProfileResponse has its data cast to ServerRegisterNoPartnerData and rewritten.
        // Any other response is posted without data.
        if (response instanceof ProfileResponse) {
            ServerRegisterNoPartnerData serverRegisterNoPartnerData =
                    (ServerRegisterNoPartnerData) response.getData();
            for (StreetOption streetOption : streetOptions) {
                // A street-type key from the server is swapped for its display value, and break
                // keeps the first match. If nothing matches, the field keeps the server value.
                if (streetOption.getKey().equals(serverRegisterNoPartnerData.getAddressStreetType())) {
                    serverRegisterNoPartnerData.setAddressStreetType(streetOption.getValue());
                    break;
                }
            }
            // The province is matched on the first two characters of the zip. For example, "28013"
            // is matched against code "28". A zip shorter than two characters matches no province.
            for (Province province : provinces) {
                // break keeps the first matching province, so the array order decides between
                // overlapping codes. If no code matches, the state code is left as the server sent
                // it.
                if (serverRegisterNoPartnerData.getZip().startsWith(province.getCode())) {
                    serverRegisterNoPartnerData.setStateCode(province.getText());
                    break;
                }
            }
            // The event carries the rewritten profile object, which now holds display text instead
            // of the server's street-type key.
            bus.post(new LoadProfileEvent(response, serverRegisterNoPartnerData));
        } else {
            bus.post(new LoadProfileEvent(response));
        }
    }
}
