package co.fentetia.atlas.lps.core.di.modules

import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApiCreator
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

/**
 * Dagger module for providing Network API for a Lending Product Service Service
 *
 * This class is annotated with [ContributesTo] for the [AppScope], indicating that the
 * services defined in this class will be available throughout the application's lifecycle.
 */
@ContributesTo(AppScope::class)
@Module
class LpsCoreServiceModule {

    /**
     * No scope annotation, so each injection of LpsCoreNetworkApi calls creator.build() again.
     */
    @dagger.Provides
    fun provideApi(creator: LpsCoreNetworkApiCreator): LpsCoreNetworkApi {
        return creator.build()
    }
}
