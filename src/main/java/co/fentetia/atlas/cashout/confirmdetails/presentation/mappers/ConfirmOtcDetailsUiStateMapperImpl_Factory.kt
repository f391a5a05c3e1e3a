/*
 * Builds ConfirmOtcDetailsUiStateMapperImpl for the dependency graph: get takes a formatter from
 * the provider and passes it to newInstance, which runs the constructor.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class ConfirmOtcDetailsUiStateMapperImpl_Factory(
    phoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory
) : Factory<ConfirmOtcDetailsUiStateMapperImpl> {
    /**
     * Typed as a Provider of PhoneNumberFormatter, so get relies only on Provider.get and not on
     * the concrete formatter factory passed in.
     */
    private val phoneNumberFormatterProvider: Provider<out PhoneNumberFormatter> = phoneNumberFormatterProvider

    override fun get(): ConfirmOtcDetailsUiStateMapperImpl {
        // Asks for a formatter on every call and wraps it in a new mapper each time.
        return newInstance(phoneNumberFormatterProvider.get())
    }

    companion object {
        fun newInstance(phoneNumberFormatter: PhoneNumberFormatter): ConfirmOtcDetailsUiStateMapperImpl {
            return ConfirmOtcDetailsUiStateMapperImpl(phoneNumberFormatter)
        }
    }
}
