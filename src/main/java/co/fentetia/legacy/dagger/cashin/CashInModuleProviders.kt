package co.fentetia.legacy.dagger.cashin

import android.content.Context
import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi
import co.fentetia.legacy.cashin.common.data.datasource.PaymentChannelsRepositoryImpl
import co.fentetia.legacy.cashin.common.data.datasource.PaymentCredentialsRepositoryImpl
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapper
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsRepository
import co.fentetia.legacy.cashin.common.domain.PaymentCredentialsRepository
import javax.inject.Provider

/*
 * The providers of the cash-in modules' bindings under the names that the early-repay component
 * calls (no file held them): each asks its module on every get(), as Dagger's factories do. The
 * internal ones keep their names for the Java component.
 */

object PaymentChannelsApiModule {
    @JvmStatic
    fun provideCashInDestinationsApi(module: CashInComponentModule, context: Provider<Context>): Provider<PaymentChannelsApi> =
        Provider { module.provideCashInDestinationsApi(context.get()) }
}

object PaymentChannelTypeMapperModule {
    @JvmStatic
    @JvmName("providePaymentChannelTypeMapper")
    internal fun providePaymentChannelTypeMapper(module: CashInModule): Provider<PaymentChannelTypeMapper> =
        Provider { module.providePaymentChannelTypeMapper() }
}

object PaymentChannelsModule {
    @JvmStatic
    @JvmName("providePaymentChannelsRepository")
    internal fun providePaymentChannelsRepository(
        module: CashInComponentModule,
        repository: Provider<PaymentChannelsRepositoryImpl>,
    ): Provider<PaymentChannelsRepository> = Provider { module.providePaymentChannelsRepository(repository.get()) }
}

object PaymentCredentialsModule {
    @JvmStatic
    @JvmName("providePaymentDetailsRepository")
    internal fun providePaymentDetailsRepository(
        module: CashInComponentModule,
        repository: Provider<PaymentCredentialsRepositoryImpl>,
    ): Provider<PaymentCredentialsRepository> = Provider { module.providePaymentDetailsRepository(repository.get()) }
}

object PaymentChannelDetailsModule {
    @JvmStatic
    fun providePaymentChannelDetailsMapper(
        module: CashInComponentModule,
        ke: Provider<out PaymentChannelDetailsMapper>,
        ph: Provider<out PaymentChannelDetailsMapper>,
        mx: Provider<out PaymentChannelDetailsMapper>,
    ): Provider<PaymentChannelDetailsMapper> = Provider { module.providePaymentChannelDetailsMapper(ke, ph, mx) }
}
