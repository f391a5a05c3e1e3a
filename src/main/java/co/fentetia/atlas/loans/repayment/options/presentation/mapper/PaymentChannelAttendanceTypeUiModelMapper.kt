/*
 * Declares the contract for turning an optional attendance type, plus whether it heads the list,
 * into a section header model.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.mapper

import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelAttendanceTypeUiModel
import co.fentetia.common.payments.domain.model.PaymentChannelAttendanceType

public interface PaymentChannelAttendanceTypeUiModelMapper {
    public fun map(
        attendanceType: PaymentChannelAttendanceType?,
        isFirst: Boolean,
    ): PaymentChannelAttendanceTypeUiModel
}
