/*
 * Supplies the data-layer objects. The API from ApiFactory feeds EarlyRepayCardDataSourceImpl,
 * which feeds EarlyRepayRepositoryImpl. Each implementation is constructor-injected and exposed
 * under its interface.
 */
package co.fentetia.legacy.cards.earlyrepayment.dagger

import android.content.Context
import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayCardDataSource
import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayRepositoryImpl
import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardApi
import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardDataSourceImpl
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayRepository
import co.fentetia.legacy.webapi.ApiFactory
import dagger.Module
import dagger.Provides

@Module
class EarlyRepayDataModule {

    @Provides
    fun provideCardApi(context: Context): EarlyRepayCardApi {
        // Passing applicationContext keeps the created API from holding on to a shorter-lived
        // Context such as an Activity.
        return ApiFactory.createEarlyRepayCardApi(context.applicationContext)
    }

    /**
     * These bindings are unscoped, so each injection point gets a new instance.
     */
    @Provides
    fun provideDataSource(dataSource: EarlyRepayCardDataSourceImpl): EarlyRepayCardDataSource {
        return dataSource
    }

    @Provides
    fun provideRepository(repository: EarlyRepayRepositoryImpl): EarlyRepayRepository {
        return repository
    }
}
