/*
 * Builds ConsentRepoImpl for Dagger. get() reads the data source and the policy mapper from their
 * providers on each call. It creates the other dependencies directly: a new instance of each
 * remaining mapper, plus the dispatcher from the coroutine module's provide function. create wraps
 * the two providers in a factory, and newInstance is the plain constructor call that get()
 * delegates to.
 */
package co.fentetia.atlas.consent.domain

import co.fentetia.atlas.consent.data.ConsentDataSource
import co.fentetia.atlas.consent.data.mappers.ConsentStartProcessHttpExceptionMapper
import co.fentetia.atlas.consent.data.mappers.ConsentStoreConsentHttpExceptionMapper
import co.fentetia.atlas.consent.data.network.mappers.ConsentStatusDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

public class ConsentRepoImpl_Factory(
  private val dataSourceProvider: Provider<ConsentDataSource>,
  private val latestPolicyToDomainMapperProvider: Provider<LatestPolicyToDomainMapper>,
) : Factory<ConsentRepoImpl> {
  /**
   * Every call yields a new ConsentRepoImpl with fresh mapper instances; nothing is cached in this
   * factory.
   */
  public override fun `get`(): ConsentRepoImpl =
      newInstance(
          dataSourceProvider.`get`(), latestPolicyToDomainMapperProvider.`get`(),
          ConsentStatusDomainMapper(), ConsentStartProcessHttpExceptionMapper(),
          ConsentStoreConsentHttpExceptionMapper(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    // The policy mapper's generated factory is accepted where the constructor expects a Provider,
    // so get() reads the mapper from that factory.
    @JvmStatic
    public fun create(dataSource: Provider<ConsentDataSource>,
        latestPolicyToDomainMapper: LatestPolicyToDomainMapper_Factory): ConsentRepoImpl_Factory =
        ConsentRepoImpl_Factory(dataSource, latestPolicyToDomainMapper)

    @JvmStatic
    public fun newInstance(dataSource: ConsentDataSource,
        latestPolicyToDomainMapper: LatestPolicyToDomainMapper,
        consentStatusDomainMapper: ConsentStatusDomainMapper,
        startProcessExceptionMapper: ConsentStartProcessHttpExceptionMapper,
        storeConsentExceptionMapper: ConsentStoreConsentHttpExceptionMapper,
        ioDispatcher: CoroutineDispatcher): ConsentRepoImpl = ConsentRepoImpl(dataSource,
        latestPolicyToDomainMapper, consentStatusDomainMapper, startProcessExceptionMapper,
        storeConsentExceptionMapper, ioDispatcher)
  }
}
