/*
 * Assembles PhoneNumberUpdateRepoImpl from providers of PhoneNumberUpdateUnAuthApi,
 * PhoneNumberUpdateAuthApi and the verify mapper. The IO dispatcher and
 * InitiateResponseNonAuthMapper are obtained inline rather than through providers.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.accountrecovery.mappers.InitiateResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyResponseNonAuthMapper_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateAuthApi
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateUnAuthApi
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory

import ns.d_2
import ns.i_2

public class PhoneNumberUpdateRepoImpl_Factory(
  apiProvider: AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory,
  apiProvider2: AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory,
  private val verifyMapperProvider: VerifyResponseNonAuthMapper_Factory,
) : d_2<PhoneNumberUpdateRepoImpl> {
  /**
   * Stored under its provider type, so get can read PhoneNumberUpdateUnAuthApi without a cast.
   */
  private val apiProvider: i_2<PhoneNumberUpdateUnAuthApi> = apiProvider

  /**
   * Same for the PhoneNumberUpdateAuthApi provider.
   */
  private val apiProvider2: i_2<PhoneNumberUpdateAuthApi> = apiProvider2

  override fun get(): PhoneNumberUpdateRepoImpl {
    // Argument order is fixed: the UnAuth API, the Auth API, the IO dispatcher, the initiate
    // mapper, then the verify mapper cast from its factory. Each get makes a new repository and a
    // new InitiateResponseNonAuthMapper.
    return PhoneNumberUpdateRepoImpl(apiProvider.get(), apiProvider2.get(),
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), InitiateResponseNonAuthMapper(),
        verifyMapperProvider.get() as VerifyResponseNonAuthMapper)
  }
}
