/*
 * Dagger module contributed to the app scope that builds both payment service interfaces,
 * RailsKeApi and PaymentApi, by passing each class to the injected ServicesGenerator.
 */
package co.fentetia.atlas.loans.repayment.featureimpl

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
class PaymentApiModule {



    /*
     *   Ke Specific
     */
    @Provides
    fun provideKeRailsPaymentService(generator: ServicesGenerator): RailsKeApi {
        // Unscoped, so Dagger invokes this for every injection of RailsKeApi; the same holds for
        // PaymentApi below.
        return generator.createService(RailsKeApi::class.java)
    }


    /*
     *   Generic (rails)
     */
    @Provides
    fun provideRalPaymentService(generator: ServicesGenerator): PaymentApi {
        return generator.createService(PaymentApi::class.java)
    }


}
