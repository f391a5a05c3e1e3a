/*
 * Supplies LendingPaymentDateUiStateMapperImpl instances to the dependency graph: get pulls one
 * value from each of the four providers and passes them, in constructor order, to newInstance,
 * which calls the constructor directly.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig

import dagger.internal.Factory
import dagger.internal.Provider

internal class LendingPaymentDateUiStateMapperImpl_Factory(
    private val calendarStateMapperProvider: Provider<CalendarStateMapper>,
    private val breakdownMapperProvider: Provider<LendingBreakdownUiModelMapper>,
    private val paymentDateUiConfigProvider: Provider<PaymentDateUiConfig>,
    private val formatterProvider: Provider<LpsMoneyFormatter>,
) : Factory<LendingPaymentDateUiStateMapperImpl> {

    /**
     * The providers are queried on every call, so each get returns a new mapper; whether its
     * dependencies are shared is up to those providers.
     */
    override fun get(): LendingPaymentDateUiStateMapperImpl =
        newInstance(
            calendarStateMapperProvider.get(),
            breakdownMapperProvider.get(),
            paymentDateUiConfigProvider.get(),
            formatterProvider.get(),
        )

    companion object {
        // JvmStatic makes newInstance callable from Java as a static method on the class as well
        // as through the companion.
        @JvmStatic
        fun newInstance(
            calendarStateMapper: CalendarStateMapper,
            breakdownMapper: LendingBreakdownUiModelMapper,
            paymentDateUiConfig: PaymentDateUiConfig,
            formatter: LpsMoneyFormatter,
        ): LendingPaymentDateUiStateMapperImpl =
            LendingPaymentDateUiStateMapperImpl(calendarStateMapper, breakdownMapper, paymentDateUiConfig, formatter)
    }
}
