/*
 * Copies associated-person fields between the server model and the AssociatedData domain object in
 * both directions. Gender is converted from its server value with GenderUtils on the way in and
 * back with getValue on the way out. The outbound direction builds a ServerAuthorizedData rather
 * than a ServerAssociatedData.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.AssociatedData;
import com.torravio.valviro.core.server.models.ServerAssociatedData;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.utils.GenderUtils;

public class ServerAssociatedDataMapper {

    /**
     * Birth, card number, email, mobile, name and both surnames are copied unchanged. Only gender
     * is translated, through GenderUtils.fromValue.
     */
    public AssociatedData mapAssociatedFromServer(ServerAssociatedData serverAssociatedData) {
        AssociatedData associatedData = new AssociatedData();
        associatedData.setBirth(serverAssociatedData.getBirth());
        associatedData.setCardNumber(serverAssociatedData.getCardNumber());
        associatedData.setEmail(serverAssociatedData.getEmail());
        associatedData.setGender(GenderUtils.fromValue(serverAssociatedData.getGender()));
        associatedData.setMobile(serverAssociatedData.getMobile());
        associatedData.setName(serverAssociatedData.getName());
        associatedData.setSurname1(serverAssociatedData.getSurname1());
        associatedData.setSurname2(serverAssociatedData.getSurname2());
        return associatedData;
    }

    /**
     * Maps domain to server. Gender must be non-null because getValue() is called on it.
     */
    public ServerAuthorizedData mapAssociatedToServer(AssociatedData associatedData) {
        // Only the eight fields shared with the associated model are set. Any other fields of
        // ServerAuthorizedData are left unset by this method.
        ServerAuthorizedData serverAssociatedData = new ServerAuthorizedData();
        serverAssociatedData.setBirth(associatedData.getBirth());
        serverAssociatedData.setCardNumber(associatedData.getCardNumber());
        serverAssociatedData.setEmail(associatedData.getEmail());
        serverAssociatedData.setGender(associatedData.getGender().getValue());
        serverAssociatedData.setMobile(associatedData.getMobile());
        serverAssociatedData.setName(associatedData.getName());
        serverAssociatedData.setSurname1(associatedData.getSurname1());
        serverAssociatedData.setSurname2(associatedData.getSurname2());
        return serverAssociatedData;
    }
}
