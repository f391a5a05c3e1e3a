package co.fentetia.legacy.dagger.cashin

import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapper
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapperKe
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapperMx
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapperPh
import co.fentetia.legacy.utilities.TalaBuildConfig
import dagger.Module
import dagger.Provides

/**
 * The older cash-in graph's country rules: the payment channel names of the build's country (no file
 * held it; written from the components that create it).
 */
@Module
class CashInModule {

    @Provides
    internal fun providePaymentChannelTypeMapper(): PaymentChannelTypeMapper = when (TalaBuildConfig.getCountry()) {
        TalaBuildConfig.Country.PH -> PaymentChannelTypeMapperPh()
        TalaBuildConfig.Country.MX -> PaymentChannelTypeMapperMx()
        else -> PaymentChannelTypeMapperKe()
    }
}
