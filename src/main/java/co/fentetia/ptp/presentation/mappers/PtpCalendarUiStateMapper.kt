package co.fentetia.ptp.presentation.mappers

import co.fentetia.ptp.presentation.utils.StringProvider

/**
 * The calendar screen's texts; Anvil binds PtpCalendarUiStateMapperImpl to it.
 */
interface PtpCalendarUiStateMapper {
    val stringProvider: StringProvider
}
