/*
 * Binds BaseServerApiResponse to WhatsAppConfigPutResponseData as the payload type of the WhatsApp
 * config PUT reply.
 */
package co.fentetia.legacy.messaging.whatsapp.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class WhatsAppConfigPutResponse : BaseServerApiResponse<WhatsAppConfigPutResponseData>()
