/*
 * Maps a nullable gateway type to the domain web-URL channel type. WEB_URL yields a new WebUrl,
 * and null throws IllegalArgumentException.
 */
package co.fentetia.atlas.loans.repayment.common.data

import co.fentetia.atlas.loans.repayment.common.data.model.GatewayType
import co.fentetia.common.payments.domain.model.PaymentChannelType

fun GatewayType?.toDomainChannelType(): PaymentChannelType.In.WebUrl {
    return when (this) {
        GatewayType.WEB_URL -> PaymentChannelType.In.WebUrl()
        null -> throw IllegalArgumentException("Unknown payment gateway")
    }
}
