/*
 * Factory for the receipt mapper. It keeps the formatter factory as a Provider. On each get, it
 * asks that provider for a formatter and wraps it in a new mapper through newInstance.
 */
package co.fentetia.atlas.topup.ui.receipt

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class TopUpReceiptToUiModelMapper_Factory(
    phoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory,
) : Factory<TopUpReceiptToUiModelMapper> {
    /**
     * This assignment needs PhoneNumberFormatterImpl_Factory to be a Provider of
     * PhoneNumberFormatterImpl.
     */
    public val phoneNumberFormatterProvider: Provider<PhoneNumberFormatterImpl> = phoneNumberFormatterProvider

    override fun get(): TopUpReceiptToUiModelMapper =
            newInstance(phoneNumberFormatterProvider.get())

    public companion object {
        @JvmStatic
        public fun newInstance(phoneNumberFormatter: PhoneNumberFormatterImpl):
                TopUpReceiptToUiModelMapper = TopUpReceiptToUiModelMapper(phoneNumberFormatter)
    }
}
