/*
 * Payload holding a type string and the channel list under content.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

class PaymentChannelsResponseData {
    var type: String? = null
    var content: PaymentChannelsList? = null
}
