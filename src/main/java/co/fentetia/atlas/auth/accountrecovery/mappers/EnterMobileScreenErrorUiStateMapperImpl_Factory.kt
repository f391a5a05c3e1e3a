/*
 * Creates EnterMobileScreenErrorUiStateMapperImpl instances. On each get() it asks the held
 * PhoneNumberFormatterImpl factory for a formatter and hands it to newInstance, which takes the
 * formatter through its PhoneNumberFormatter type.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import ns.d_2
import ns.i_2

public class EnterMobileScreenErrorUiStateMapperImpl_Factory(
    phoneNumberFormatterImplProvider: PhoneNumberFormatterImpl_Factory,
) : d_2<EnterMobileScreenErrorUiStateMapperImpl> {
    private val phoneNumberFormatterImplProvider: i_2<PhoneNumberFormatterImpl> = phoneNumberFormatterImplProvider

    /**
     * A fresh mapper is built on every call, using whatever formatter the factory returns at that
     * moment.
     */
    override fun get(): EnterMobileScreenErrorUiStateMapperImpl =
        newInstance(phoneNumberFormatterImplProvider.get())

    public companion object {
        @JvmStatic
        public fun newInstance(phoneNumberFormatter: PhoneNumberFormatter):
            EnterMobileScreenErrorUiStateMapperImpl = EnterMobileScreenErrorUiStateMapperImpl(
            phoneNumberFormatter
        )
    }
}
