/*
 * Builds the mapper implementation on demand. Calling get pulls an icon mapper and a phone-number
 * format from the two providers it holds and hands them to newInstance, which only calls the
 * constructor. Nothing is cached here, so each get call constructs a new mapper object.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmdetails

import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.common.core.domain.models.PhoneNumberFormat

import ns.d_2
import ns.i_2

class CashInConfirmDetailsUiModelMapperImpl_Factory(
    iconMapperProvider: IconMapperImpl_Factory,
    phoneNumberFormatProvider: PhoneNumberFormatModule_ProvideNumberFormatFactory,
) : d_2<CashInConfirmDetailsUiModelMapperImpl> {
    private val iconMapperProvider: IconMapperImpl_Factory = iconMapperProvider

    private val phoneNumberFormatProvider: i_2<PhoneNumberFormat> = phoneNumberFormatProvider

    override fun get(): CashInConfirmDetailsUiModelMapperImpl {
        // Arguments follow the constructor order: icon mapper first, then phone-number format.
        return newInstance(iconMapperProvider.get(), phoneNumberFormatProvider.get())
    }

    companion object {
        /**
         * Lets callers build the mapper directly from ready values, without going through
         * providers.
         */
        fun newInstance(
            iconMapper: IconMapper,
            phoneNumberFormat: PhoneNumberFormat,
        ): CashInConfirmDetailsUiModelMapperImpl {
            return CashInConfirmDetailsUiModelMapperImpl(iconMapper, phoneNumberFormat)
        }
    }
}
