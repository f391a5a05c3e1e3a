/*
 * Builds a new UserAgreementRepositoryImpl on each get call. The Retrofit service, security
 * settings and local sign-request source come from injected providers. The IO dispatcher comes
 * from a static module call. The four mappers are constructed on the spot, so each repository
 * instance receives its own fresh mapper objects rather than shared ones.
 */
package co.fentetia.useragreement

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.useragreement.data.ConsentsResponseToUserConsentsMapperImpl
import co.fentetia.useragreement.data.SignRequestDataToDomainMapperImpl_Factory
import co.fentetia.useragreement.data.SignRequestLocalDataSource
import co.fentetia.useragreement.data.UpdateUserConsentResponseToDomainMapperImpl
import co.fentetia.useragreement.mapper.UserAgreementFromRecordsMapper
import co.fentetia.useragreement.mapper.UserAgreementMapper
import co.fentetia.useragreement.service.UserAgreementRetrofit
import dagger.internal.Factory
import dagger.internal.Provider

class UserAgreementRepositoryImpl_Factory(
  userAgreementRetrofit: Provider<UserAgreementRetrofit>,
  securitySettings: Provider<SecuritySettings>,
  signRequestLocalDataSource: Provider<SignRequestLocalDataSource>
) : Factory<UserAgreementRepositoryImpl> {
  /**
   * The providers are stored unresolved, so nothing is fetched until get runs.
   */
  private val retrofitProvider = userAgreementRetrofit

  private val securitySettingsProvider = securitySettings

  private val signRequestLocalDataSourceProvider = signRequestLocalDataSource

  /**
   * The argument order must match the UserAgreementRepositoryImpl constructor exactly. Each call
   * resolves all three providers again and allocates new mappers.
   */
  override fun `get`(): UserAgreementRepositoryImpl = UserAgreementRepositoryImpl(retrofitProvider.`get`(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), securitySettingsProvider.`get`(),
      UserAgreementMapper(),
      UserAgreementFromRecordsMapper(), ConsentsResponseToUserConsentsMapperImpl(),
      UpdateUserConsentResponseToDomainMapperImpl(),
      SignRequestDataToDomainMapperImpl_Factory.`get`(),
      signRequestLocalDataSourceProvider.`get`())

  companion object {
    // This exposes create as a static method to Java callers, and it only wraps the three
    // providers in a new factory.
    @JvmStatic
    fun create(userAgreementRetrofit: Provider<UserAgreementRetrofit>,
        securitySettings: Provider<SecuritySettings>,
        signRequestLocalDataSource: Provider<SignRequestLocalDataSource>): UserAgreementRepositoryImpl_Factory = UserAgreementRepositoryImpl_Factory(userAgreementRetrofit, securitySettings, signRequestLocalDataSource)
  }
}
