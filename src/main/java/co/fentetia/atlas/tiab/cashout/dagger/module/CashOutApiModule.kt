/*
 * Adds a provider of CashOutOtpApi to the app-scoped graph. It builds a ServicesGenerator from the
 * context, config and builder and then asks it for the service interface.
 */
package co.fentetia.atlas.tiab.cashout.dagger.module

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpApi
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
abstract class CashOutApiModule {
    companion object {
        @Provides
        @JvmStatic
        fun provideCashoutApi(
            context: Context,
            servicesGeneratorConfig: ServicesGeneratorConfig,
            servicesBuilder: ServicesBuilder,
        ): CashOutOtpApi =
            ServicesGenerator(context, servicesGeneratorConfig, servicesBuilder).createService(CashOutOtpApi::class.java)
    }
}
