/*
 * Dagger factory for the ReferralsDataSource binding. get pulls an instance from the wrapped
 * provider and passes it through provideReferralsRepository, which returns it unchanged. create
 * builds the factory around a ReferralsDataSource_Factory, which then serves as that provider.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class ReferralsInteractorModule_ProvideReferralsRepositoryFactory(
    private val repositoryProvider: Provider<ReferralsDataSource>
) : Factory<ReferralsDataSource> {

    override fun get(): ReferralsDataSource {
        // The provider is asked again on every call, so whether instances are shared depends
        // entirely on that provider.
        return provideReferralsRepository(repositoryProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            repository: ReferralsDataSource_Factory
        ): ReferralsInteractorModule_ProvideReferralsRepositoryFactory {
            return ReferralsInteractorModule_ProvideReferralsRepositoryFactory(repository)
        }

        @JvmStatic
        fun provideReferralsRepository(repository: ReferralsDataSource): ReferralsDataSource {
            return repository
        }
    }
}
