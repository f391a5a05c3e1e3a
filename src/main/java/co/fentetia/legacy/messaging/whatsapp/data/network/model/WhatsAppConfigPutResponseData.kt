/*
 * Payload type with no fields, so Gson reads nothing from the PUT reply's data into it.
 */
package co.fentetia.legacy.messaging.whatsapp.data.network.model

class WhatsAppConfigPutResponseData
