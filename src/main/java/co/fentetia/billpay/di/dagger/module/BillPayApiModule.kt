package co.fentetia.billpay.di.dagger.module

import api.BillPayApi
import co.fentetia.billpay.BillPayServiceBuilder
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the bill pay service (the first commit lacks the module): Retrofit as
 * BillPayServiceBuilder decorates it.
 */
@Module
object BillPayApiModule {
    @Provides
    fun provideBillPayApi(): BillPayApi =
        Retrofit.Builder().also { BillPayServiceBuilder().decorate(it) }.build().create(BillPayApi::class.java)
}
