package com.oblazo.android.inbox.api.request

import android.content.Context
import com.oblazo.android.inbox.models.InboxAuthMode
import com.oblazo.android.inbox.models.InboxStatus
import com.oblazo.commons.api.requests.BaseRequest
import com.oblazo.commons.utils.PreferenceUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Locale

/**
 * Clase de Peticion para el servicio de Inbox
 */
internal class InboxPushRequest(context: Context?) : BaseRequest(context) {
    /** Id del envio que se sustituye en la ruta de la peticion*/
    private var sendingId = 0

    /** PageNumber para la paginacion del las peticiones*/
    private var page: Int? = null

    /** PageSize para la paginacion*/
    private var pageSize: Int? = null

    /** DateFrom para el rango para filtrar los mensajes por fecha*/
    private var dateFrom: String? = null

    /** Date To para el rango para filtrar los mensajes por fecha*/
    private var dateTo: String? = null

    /** array de todos los status de los mensajes*/
    private var allStatus: Array<InboxStatus>? = null

    /** un solo status a actualizar */
    private var status: String? = null

    /** array de ids para actualizar los mensajes*/
    private var sendingIds: ArrayList<Int>? = null

    private var externalId: String? = null

    /**
     * Must equal the placeholder in InboxClient's sendingId endpoint, or the id is never
     * substituted into the path.
     */
    private val sendingIdTag = "{sendingId}"

    /**
     * Metodo para obtener el objeto de GET a enviar al servidor para el registro de inbox
     * @return BaseRequest con los datos rellenos del objeto
     */
    fun getInboxPushRequest() : BaseRequest {

        // Query string only: the GET carries no body.
        queryParams = createQueryString()

        return this
    }

    /**
     * Metodo para obtener el objeto de PUT a enviar al servidor para el registro de inbox
     * @return BaseRequest con los datos rellenos del objeto
     */
    fun putInboxPushRequest() : BaseRequest {

        // For the bulk PUT, the query carries only externalId and the filters go in the JSON body.
        queryParams = createQueryStringExternalId()
        body = createBodyJson()

        return this
    }

    /**
     * Metodo para obtener el objeto de GET a enviar al servidor para el registro de inbox
     * @return BaseRequest con los datos rellenos del objeto
     */
    fun getInboxPushRequestWithSendingId() : BaseRequest {

        // sendingId defaults to 0 when setSendingId was never called, so the path then ends in /0.
        pathParams.put(sendingIdTag, sendingId.toString())
        queryParams = createQueryStringExternalId()

        return this
    }

    /**
     * Metodo para obtener el objeto de PUT a enviar al servidor para el registro de inbox
     * @return BaseRequest con los datos rellenos del objeto
     */
    fun putInboxPushRequestWithSendingId() : BaseRequest {

        pathParams.put(sendingIdTag, sendingId.toString())
        queryParams = createQueryStringExternalId()
        body = createBodyStatusJson()

        return this
    }


    /**
     * Metodo para rellenar los datos para los filtros de las peticiones como se requiere en el servidor
     * @return String con todos los parametros del query string listo para ser enviado
     */
    private fun createQueryString() : String {
        // With no filters set, the result is just "externalId=...".
        var queryString = ""
        if (page != null)
            // Each parameter ends with "&" so externalId, always appended last, closes the string;
            // page=1 and pageSize=10 give "page=1&pageSize=10&externalId=abc".
            queryString = queryString + "page=" + page!! + "&"
        if (pageSize != null)
            queryString = queryString + "pageSize=" + pageSize!! + "&"
        if (dateFrom != null)
            queryString = queryString + "dateFrom=" + dateFrom!! + "&"
        if (dateTo != null)
            queryString = queryString + "dateTo=" + dateTo!! + "&"

        //recorrido para recuperar el status
        if (allStatus != null) {
            var lineStatus = ""

            //Recuperar status
            for (i in 0 until allStatus!!.size) {
                // Each status is appended through its string form, joined by commas with no
                // trailing comma.
                lineStatus += allStatus!![i]
                if (i != allStatus!!.size - 1) {
                    lineStatus += ","
                }
            }

            //Evitar caracteres raros en las ejecuciones
            queryString += "status=" + URLEncoder.encode(lineStatus.lowercase(Locale.getDefault()), "utf-8") + "&"
        }

        queryString += createQueryStringExternalId()

        return queryString
    }

    /**
     * Metodo para rellenar el externalId como se requiere el servidor
     * @return String parametro de externalId
     */
    private fun createQueryStringExternalId() : String {
        return "externalId=" + URLEncoder.encode(externalId ?: "", "utf-8")
    }

    /**
     * Metodo para rellenar el Body de las peticiones como es requerido por el servidor
     * @return JSONObject con el body a enviar
     */
    private fun createBodyJson(): JSONObject {
        val mBody = JSONObject()

        val sendingIdsArray = JSONArray()

        try {
            // With org.json, putting a null value removes the key, so "status" is left out when
            // never set.
            mBody.put("status", status)
            if (sendingIds != null) {
                for (i in sendingIds!!.indices) {
                    val id = sendingIds!![i]
                    sendingIdsArray.put(id)
                }
            }
            // Always present; it is an empty array when no ids were set.
            mBody.put("sendingIds", sendingIdsArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return mBody
    }

    /**
     * Metodo para rellenar el Body de las peticiones como es requerido por el servidor
     * @return JSONObject con el body a enviar
     */
    @Throws(JSONException::class)
    private fun createBodyStatusJson(): JSONObject {
        // The body carries only status, and leaves it out when status is null.
        return JSONObject().put("status", status)
    }

    fun setSendingId(sendingId: Int) {
        this.sendingId = sendingId
    }

    fun setExternalId(externalId: String) {
        this.externalId = externalId
    }

    fun setSendingIds(sendingIds: ArrayList<Int>) {
        this.sendingIds = sendingIds
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun setDateFrom(dateFrom: String) {
        this.dateFrom = dateFrom
    }

    fun setDateTo(dateTo: String) {
        this.dateTo = dateTo
    }

    fun setAllStatus(allStatus: Array<InboxStatus>) {
        this.allStatus = allStatus
    }

    fun setStatus(status: String) {
        this.status = status
    }

    //set header
    init {
        // The stored externalId is the default; setExternalId can replace it later.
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
