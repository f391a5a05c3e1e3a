/*
 * Builds a new ConfirmDetailsViewModelImpl on each get() call. Some of its dependencies are made
 * in place (the bank image mapper and the OTP validation provider), and the channel id mapper
 * object is passed as is. The rest are taken from the analytics factory's instance or from the
 * stored sources through get(), then cast to the types the constructor expects. create is the
 * entry point, and it takes narrower factory types for most sources.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.cashoutoptions.cashout.CashOutOTPValidationProviderImpl
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmDetailsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmDetailsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.banks.BankImageMapperImpl
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ss.d_2
import ss.i_2

/**
 * The sources are stored with star-projected types, so each get() result is untyped and must be
 * cast.
 */
class ConfirmDetailsViewModelImpl_Factory(
    private val loanFlow: i_2<*>,
    private val stringResourceResolver: i_2<*>,
    private val formattersFactory: ConfirmDetailsViewModel_Formatters_Factory,
    private val phoneNumberFormat: i_2<*>,
    private val dataSourceErrorHandler: i_2<*>
) : d_2<ConfirmDetailsViewModelImpl> {
    /**
     * A cast throws ClassCastException if a source yields an object of the wrong type.
     */
    override fun get(): ConfirmDetailsViewModelImpl {
        // Arguments are positional, so their order must match the ConfirmDetailsViewModelImpl
        // constructor exactly.
        return ConfirmDetailsViewModelImpl(
            BankImageMapperImpl(),
            CashoutChannelIdMapper,
            ConfirmDetailsAnalyticsImpl_Factory.instance.get() as ConfirmDetailsAnalytics,
            loanFlow.get() as ConfirmGCashNumberLoanFlow,
            CashOutOTPValidationProviderImpl(),
            stringResourceResolver.get() as StringResourceResolver,
            formattersFactory.get() as ConfirmDetailsViewModel.Formatters,
            phoneNumberFormat.get() as PhoneNumberFormat,
            dataSourceErrorHandler.get() as DataSourceErrorHandler)
    }

    companion object {
        /**
         * Only loanFlow stays loosely typed here; the other sources are required to be specific
         * factory classes.
         */
        @JvmStatic fun create(
            loanFlow: i_2<*>,
            stringResourceResolver: StringResourceResolver_Factory,
            formattersFactory: ConfirmDetailsViewModel_Formatters_Factory,
            phoneNumberFormat: PhoneNumberFormatModule_ProvideNumberFormatFactory,
            dataSourceErrorHandler: DataSourceErrorHandler_Factory
        ): ConfirmDetailsViewModelImpl_Factory {
            return ConfirmDetailsViewModelImpl_Factory(
                loanFlow,
                stringResourceResolver,
                formattersFactory,
                phoneNumberFormat,
                dataSourceErrorHandler)
        }
    }
}
