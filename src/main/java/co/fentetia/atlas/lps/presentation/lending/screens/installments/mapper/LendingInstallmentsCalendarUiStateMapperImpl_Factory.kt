/*
 * Creates a new LendingInstallmentsCalendarUiStateMapperImpl on every get(). It asks
 * formatterProvider and calendarStateMapperProvider for their values at that moment and passes
 * them to the constructor in that order. The providers arrive as the concrete factory types and
 * are stored under a wider declared type; each value is cast to the interface the mapper takes.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapper
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapperImpl_Factory
import ns.d_2
import ns.i_2

public class LendingInstallmentsCalendarUiStateMapperImpl_Factory(
    formatterProvider: LpsMoneyFormatterImpl_Factory,
    calendarStateMapperProvider: CalendarStateMapperImpl_Factory,
) : d_2<LendingInstallmentsCalendarUiStateMapperImpl> {
    private val formatterProvider: i_2<out LpsMoneyFormatter> = formatterProvider

    private val calendarStateMapperProvider: i_2<out CalendarStateMapper> = calendarStateMapperProvider

    override fun get(): LendingInstallmentsCalendarUiStateMapperImpl {
        val formatter = formatterProvider.get() as LpsMoneyFormatter
        val calendarStateMapper = calendarStateMapperProvider.get() as CalendarStateMapper
        return LendingInstallmentsCalendarUiStateMapperImpl(formatter, calendarStateMapper)
    }

    public companion object
}
