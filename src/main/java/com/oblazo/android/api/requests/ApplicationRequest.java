package com.oblazo.android.api.requests;

import android.content.Context;

import com.oblazo.commons.api.requests.BaseRequest;

/**
 * Clase para preparar las request de la aplicación
 */

public class ApplicationRequest extends BaseRequest{

    public ApplicationRequest(Context context){
        super (context);
    }

    /**
     * Crea el request para obtener informacion de la aplicación.
     * @return ApplicationRequest
     */
    public ApplicationRequest getApplicationRequest(){
        // This replaces any earlier query string and limits the application lookup to the android
        // platform.
        queryParams = "platform=android";
        return this;
    }

}
