package com.oblazo.android.inbox.api.request

import android.content.Context
import com.oblazo.android.inbox.models.InboxAuthMode
import com.oblazo.commons.api.requests.BaseRequest
import com.oblazo.commons.utils.PreferenceUtils
import java.net.URLEncoder

/**
 * Clase de Peticion para el servicio de contadores de Inbox
 */
internal class InboxCountersRequest(context: Context?) : BaseRequest(context) {

    /**
     * Set from the preferences at construction; setExternalId replaces it afterwards.
     */
    private var externalId: String? = null

    /**
     * Metodo para obtener el objeto de GET a enviar al servidor para el registro de inbox
     * @return BaseRequest con los datos rellenos del objeto
     */
    fun getInboxCounters() : BaseRequest {

        // Replaces any earlier query string instead of appending to it.
        queryParams = createQueryStringExternalId()

        return this
    }


    /**
     * Metodo para rellenar el externalId como se requiere el servidor
     * @return String parametro de externalId
     */
    private fun createQueryStringExternalId() : String {
        return "externalId=" + URLEncoder.encode(externalId ?: "", "utf-8")
    }

    fun setExternalId(externalId: String) {
        this.externalId = externalId
    }


    //set header
    init {
        externalId = PreferenceUtils.getExternalId(context)
        this.context = context
        //Recibir externalId de usuario
        val externalId = PreferenceUtils.getExternalId(context)
        if (externalId != null) {
            this.externalId = externalId
        }

        //Validar que sea WebHook el modo de funcionamiento del in_box
        if (PreferenceUtils.getInboxAuthMode(context) == InboxAuthMode.WEBHOOK.mode) {
            val authToken = PreferenceUtils.getAuthToken(context)
            if (authToken != null) {
                headers.put("Authorization", "Bearer $authToken")
            }
        }

    }
}
