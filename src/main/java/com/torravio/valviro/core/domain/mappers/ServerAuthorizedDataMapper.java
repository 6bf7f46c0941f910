/*
 * Copies authorized-person fields, including document id and document type, between
 * ServerAuthorizedData and AuthorizedData in both directions. Gender is the only converted field:
 * GenderUtils.fromValue turns the server value into the domain form and getValue turns it back.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.utils.GenderUtils;

public class ServerAuthorizedDataMapper {

    /**
     * Copies ten fields one to one. For a gender value it does not recognise, the result depends
     * on GenderUtils.fromValue.
     */
    public AuthorizedData mapAuthorizedFromServer(ServerAuthorizedData serverAuthorizedData) {
        AuthorizedData authorizedData = new AuthorizedData();
        authorizedData.setBirth(serverAuthorizedData.getBirth());
        authorizedData.setDocumentId(serverAuthorizedData.getDocumentId());
        authorizedData.setDocumentType(serverAuthorizedData.getDocumentType());
        authorizedData.setCardNumber(serverAuthorizedData.getCardNumber());
        authorizedData.setEmail(serverAuthorizedData.getEmail());
        authorizedData.setGender(GenderUtils.fromValue(serverAuthorizedData.getGender()));
        authorizedData.setMobile(serverAuthorizedData.getMobile());
        authorizedData.setName(serverAuthorizedData.getName());
        authorizedData.setSurname1(serverAuthorizedData.getSurname1());
        authorizedData.setSurname2(serverAuthorizedData.getSurname2());
        return authorizedData;
    }

    /**
     * Maps domain to server. Gender must be non-null.
     */
    public ServerAuthorizedData mapAuthorizedToServer(AuthorizedData authorizedData) {
        // Mirrors mapAuthorizedFromServer field for field, so when a field is added both methods
        // must be changed together.
        ServerAuthorizedData serverAuthorizedData = new ServerAuthorizedData();
        serverAuthorizedData.setBirth(authorizedData.getBirth());
        serverAuthorizedData.setDocumentId(authorizedData.getDocumentId());
        serverAuthorizedData.setDocumentType(authorizedData.getDocumentType());
        serverAuthorizedData.setCardNumber(authorizedData.getCardNumber());
        serverAuthorizedData.setEmail(authorizedData.getEmail());
        serverAuthorizedData.setGender(authorizedData.getGender().getValue());
        serverAuthorizedData.setMobile(authorizedData.getMobile());
        serverAuthorizedData.setName(authorizedData.getName());
        serverAuthorizedData.setSurname1(authorizedData.getSurname1());
        serverAuthorizedData.setSurname2(authorizedData.getSurname2());
        return serverAuthorizedData;
    }
}
