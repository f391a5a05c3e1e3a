/*
 * Produces a ConfirmDetailsViewModel.Formatters bundle on each get() call. The date-time and
 * phone-number formatters come from their factories, while the money formatter is constructed
 * directly. Because get() returns Any, callers such as ConfirmDetailsViewModelImpl_Factory cast
 * the result back to Formatters.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter_Factory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import ss.d_2
import ss.i_2

class ConfirmDetailsViewModel_Formatters_Factory(
    private val dateTimeFormatterFactory: CashoutDateTimeFormatter_Factory,
    private val phoneNumberFormatterFactory: i_2<*>,
    // not kept: get() creates the money formatter directly
    atlasMoneyFormatterFactory: AtlasMoneyFormatter_Factory
) : d_2<Any> {
    /**
     * Each call builds a fresh Formatters with a new AtlasMoneyFormatter, so separate view models
     * do not share the money formatter.
     */
    override fun get(): Any {
        return ConfirmDetailsViewModel.Formatters(
            dateTimeFormatterFactory.get() as CashoutDateTimeFormatter,
            phoneNumberFormatterFactory.get() as PhoneNumberFormatterImpl,
            AtlasMoneyFormatter())
    }

    companion object {
        /**
         * All three factories are passed through, but the money formatter factory is used only as
         * a constructor argument.
         */
        @JvmStatic fun create(
            dateTimeFormatterFactory: CashoutDateTimeFormatter_Factory,
            phoneNumberFormatterFactory: PhoneNumberFormatterImpl_Factory,
            atlasMoneyFormatterFactory: AtlasMoneyFormatter_Factory
        ): ConfirmDetailsViewModel_Formatters_Factory {
            return ConfirmDetailsViewModel_Formatters_Factory(
                dateTimeFormatterFactory,
                phoneNumberFormatterFactory,
                atlasMoneyFormatterFactory)
        }
    }
}
