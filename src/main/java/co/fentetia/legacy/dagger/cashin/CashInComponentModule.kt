package co.fentetia.legacy.dagger.cashin

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi
import co.fentetia.legacy.cashin.common.data.datasource.PaymentChannelsRepositoryImpl
import co.fentetia.legacy.cashin.common.data.datasource.PaymentCredentialsRepositoryImpl
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsRepository
import co.fentetia.legacy.cashin.common.domain.PaymentCredentialsRepository
import co.fentetia.legacy.utilities.TalaBuildConfig
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The older cash-in graph of a screen: the server's payment channels and the credentials of the
 * chosen one, read in the build's country (no file held it; written from the components that create it).
 */
@Module
class CashInComponentModule {

    @Provides
    fun provideCashInDestinationsApi(context: Context): PaymentChannelsApi =
        ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
            .get().createService(PaymentChannelsApi::class.java)

    @Provides
    internal fun providePaymentChannelsRepository(repository: PaymentChannelsRepositoryImpl): PaymentChannelsRepository = repository

    @Provides
    internal fun providePaymentDetailsRepository(repository: PaymentCredentialsRepositoryImpl): PaymentCredentialsRepository = repository

    @Provides
    fun providePaymentChannelDetailsMapper(
        ke: Provider<out PaymentChannelDetailsMapper>,
        ph: Provider<out PaymentChannelDetailsMapper>,
        mx: Provider<out PaymentChannelDetailsMapper>,
    ): PaymentChannelDetailsMapper = when (TalaBuildConfig.getCountry()) {
        TalaBuildConfig.Country.PH -> ph.get()
        TalaBuildConfig.Country.MX -> mx.get()
        else -> ke.get()
    }
}
