/*
 * Binds BaseServerApiResponse to WhatsAppConfigGetResponseData as the payload type of the WhatsApp
 * config GET reply.
 */
package co.fentetia.legacy.messaging.whatsapp.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class WhatsAppConfigGetResponse : BaseServerApiResponse<WhatsAppConfigGetResponseData>()
