/*
 * Holds channel content and a type string; both are matched by Gson using their own property
 * names.
 */
package co.fentetia.cashin.data.api.responses

class PaymentChannelsResponseData
{
    var content: PaymentChannelsList? = null
    var type: String? = null
}
