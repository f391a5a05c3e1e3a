/*
 * Two-way mapping between a backend channel record and PaymentChannelType, and from a type back to
 * its backend name.
 */
package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelData

 internal interface PaymentChannelTypeMapper {
    fun toDomainModel(data: PaymentChannelData): PaymentChannelType
    fun toBackendString(type: PaymentChannelType): String
}
