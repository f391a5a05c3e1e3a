package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper

import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.responses.PaymentInstructionsDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

public interface PaymentInstructionsMapper : DataToDomainMapper<PaymentInstructionsDto, PaymentData>
