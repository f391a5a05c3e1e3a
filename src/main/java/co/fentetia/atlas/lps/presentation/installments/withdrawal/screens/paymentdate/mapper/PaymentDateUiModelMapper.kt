package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiModel
import co.fentetia.calendar.domain.model.Day

/**
 * Mapper for the payment date screen's UI model
 */
interface PaymentDateUiModelMapper {
    fun mapToUiModel(days: List<Day>, projectedFee: ProjectedFee, displayMode: DisplayMode): PaymentDateUiModel

    /**
     * Display mode for the payment date screen, by number of installments
     */
    enum class DisplayMode {
        /**
         * A new entry breaks every exhaustive when over DisplayMode until it is handled.
         */
        SINGLE_INSTALLMENT,
        MULTIPLE_INSTALLMENTS,
    }
}
