/*
 * Adds a provider of UnifiedCashOutApi to the app-scoped graph. It builds a ServicesGenerator from
 * the context, config and builder, and passes a Converter.Factory into createService as well.
 */
package co.fentetia.atlas.tiab.cashout.dagger.module

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.tiab.cashout.data.UnifiedCashOutApi
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import retrofit2.Converter
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
abstract class UnifiedCashOutApiModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideUnifiedCashOutApi(
            context: Context,
            servicesGeneratorConfig: ServicesGeneratorConfig,
            sectionContentDeserializer: Converter.Factory,
            servicesBuilder: ServicesBuilder
        ): UnifiedCashOutApi =
            ServicesGenerator(context, servicesGeneratorConfig, servicesBuilder)
                .createService(UnifiedCashOutApi::class.java, loggingInterceptor = sectionContentDeserializer)
    }
}
