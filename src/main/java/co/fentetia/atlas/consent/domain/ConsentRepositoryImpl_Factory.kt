/*
 * Builds ConsentRepositoryImpl instances for Dagger. create() wraps a data-source provider and a
 * mapper factory. Each get() draws new dependencies from them, and newInstance then calls the
 * constructor.
 */
package co.fentetia.atlas.consent.domain

import co.fentetia.atlas.consent.data.ConsentDataSource
import co.fentetia.atlas.consent.data.network.mappers.ConsentStatusDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class ConsentRepositoryImpl_Factory(
  private val dataSourceProvider: Provider<ConsentDataSource>,
  private val mapperFactory: LatestPolicyToDomainMapper_Factory
) : Factory<ConsentRepositoryImpl> {

  override fun get(): ConsentRepositoryImpl {
    // The status mapper comes from no provider: get() constructs a new ConsentStatusDomainMapper
    // itself on every call.
    return newInstance(dataSourceProvider.get(), mapperFactory.get(), ConsentStatusDomainMapper())
  }

  companion object {
    @JvmStatic
    fun create(
      dataSource: Provider<ConsentDataSource>,
      mapperFactory: LatestPolicyToDomainMapper_Factory
    ): ConsentRepositoryImpl_Factory {
      // A @JvmStatic entry point equal to the constructor, callable from Java without going
      // through the companion.
      return ConsentRepositoryImpl_Factory(dataSource, mapperFactory)
    }

    @JvmStatic
    fun newInstance(
      dataSource: ConsentDataSource,
      policyMapper: LatestPolicyToDomainMapper,
      statusMapper: ConsentStatusDomainMapper
    ): ConsentRepositoryImpl {
      return ConsentRepositoryImpl(dataSource, policyMapper, statusMapper)
    }
  }
}
