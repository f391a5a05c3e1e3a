/*
 * Builds a UserAgreementRepoImpl by calling get on three injected providers. It creates the other
 * constructor arguments directly: the IO dispatcher from
 * CoroutineModule_ProvideIODispatcherFactory and fresh instances of six mappers. No mapper comes
 * from the graph, so a binding contributed elsewhere for a mapper interface does not reach this
 * repository.
 */
package co.fentetia.useragreement

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.useragreement.data.ConsentMetadataToDomainMapperImpl
import co.fentetia.useragreement.data.ConsentsResponseToUserConsentsMapperImpl
import co.fentetia.useragreement.data.SignRequestDataToDomainMapperImpl
import co.fentetia.useragreement.data.SignRequestLocalDataSource
import co.fentetia.useragreement.data.UpdateUserConsentResponseToDomainMapperImpl
import co.fentetia.useragreement.mapper.UserAgreementFromRecordsMapper
import co.fentetia.useragreement.mapper.UserAgreementMapper
import co.fentetia.useragreement.service.UserAgreementRetrofit
import ns.d_2
import ns.i_2

public class UserAgreementRepoImpl_Factory(
  private val userAgreementRetrofit: i_2<UserAgreementRetrofit>,
  private val securitySettings: i_2<SecuritySettings>,
  private val signRequestLocalDataSource: i_2<SignRequestLocalDataSource>,
) : d_2<UserAgreementRepoImpl> {
  /**
   * Each call builds a new repository with new mappers and whatever the three providers return at
   * that moment. The arguments are positional, so their order must stay in step with
   * UserAgreementRepoImpl's constructor.
   */
  override fun `get`(): UserAgreementRepoImpl = UserAgreementRepoImpl(
      userAgreementRetrofit.`get`(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      securitySettings.`get`(),
      UserAgreementMapper(),
      UserAgreementFromRecordsMapper(),
      ConsentsResponseToUserConsentsMapperImpl(),
      UpdateUserConsentResponseToDomainMapperImpl(),
      SignRequestDataToDomainMapperImpl(),
      ConsentMetadataToDomainMapperImpl(),
      signRequestLocalDataSource.`get`(),
  )

  /**
   * newInstance only forwards the three providers to the constructor; no repository exists until
   * get is called.
   */
  public companion object {
    @JvmStatic
    public fun newInstance(
      userAgreementRetrofit: i_2<UserAgreementRetrofit>,
      securitySettings: i_2<SecuritySettings>,
      signRequestLocalDataSource: i_2<SignRequestLocalDataSource>,
    ): UserAgreementRepoImpl_Factory = UserAgreementRepoImpl_Factory(userAgreementRetrofit,
        securitySettings, signRequestLocalDataSource)
  }
}
