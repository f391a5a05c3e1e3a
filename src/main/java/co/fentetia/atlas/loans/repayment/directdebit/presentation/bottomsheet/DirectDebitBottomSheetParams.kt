/*
 * Tells the direct debit bottom sheet which case to show: a chosen payment channel, a direct debit
 * status, or a below-minimum amount result. It is Serializable, so any case can be passed through
 * Java serialization.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.common.domain.ValidateAmountForChannelUseCase
import co.fentetia.common.payments.domain.model.PaymentChannel
import java.io.Serializable

sealed interface DirectDebitBottomSheetParams : Serializable {
    data class PaymentMethod(
        val channel: PaymentChannel,
    ) : DirectDebitBottomSheetParams

    data class PaymentStatus(
        val status: DirectDebitStatus,
    ) : DirectDebitBottomSheetParams

    /**
     * Holds only the BelowMinimum result; the mapper shows its minimumAmount in the sheet text.
     */
    data class InvalidAmount(
        val result: ValidateAmountForChannelUseCase.Result.BelowMinimum,
    ) : DirectDebitBottomSheetParams
}
