/*
 * Declares the one operation that turns projected fees and the draw screen's date-selection flags
 * into calendar state for the payment-date picker.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import java.time.LocalDate

/**
 * Mapper for transforming projected fees and calendar state into TalaCalendarV2State.
 */
interface CalendarStateMapper {
    /**
     * CalendarStateMapperImpl requires projectedFees to be non-empty unless isLoadingMoreMonths is
     * true.
     */
    fun buildCalendarState(
        projectedFees: List<ProjectedFee>,
        settlementDate: LocalDate?,
        productType: ProductType,
        hasInvalidDate: Boolean,
        isLoadingMoreMonths: Boolean,
        hasNoDateSelected: Boolean,
    ): TalaCalendarV2State
}
