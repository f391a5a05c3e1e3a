/*
 * Translates Kenyan payment channel types to and from the string ids the payment options backend
 * uses. The two methods mirror each other, except that toChannelType also accepts "m-pesa_express"
 * for MpesaXpress, so the reverse mapping is many-to-one.
 */
package co.fentetia.cashin.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ke

class PaymentChannelTypeMapperKe: PaymentChannelTypeMapper {

    override fun toChannelId(type: PaymentChannelType): String {
        // A non-KE type makes require throw IllegalArgumentException; otherwise type is smart-cast
        // to Ke, so the when below needs no else branch.
        require(type is PaymentChannelType.Ke) { "Type $type is not supported in KE" }
        return when(type) {
            is Ke.LipaMpesa -> "lipa_na_M-Pesa"
            is Ke.MpesaXpress -> "ke_mpesa_xpress_isw"
            is Ke.TalaLimit -> "tala_limit"
            is Ke.Paybill -> "ke_mpesa_paybill"
            is Ke.Bank -> "pesalink"
        }
    }

    /**
     * The variant is ignored, and a null or unknown id throws instead of returning null.
     */
    override fun toChannelType(id: String?, variant: String?): PaymentChannelType {
        // KE channel id is not currently variant specific
        return when(id) {
            "lipa_na_M-Pesa" -> Ke.LipaMpesa()
            "ke_mpesa_xpress_isw", "m-pesa_express" -> Ke.MpesaXpress()
            "tala_limit" -> Ke.TalaLimit()
            "ke_mpesa_paybill" -> Ke.Paybill()
            "pesalink" -> Ke.Bank()
            else -> throw UnsupportedOperationException("Type with id: $id is not supported in KE")
        }
    }

    companion object

}
