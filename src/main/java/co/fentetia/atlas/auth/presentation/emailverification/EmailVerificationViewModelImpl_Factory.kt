/*
 * Holds the dependency sources for EmailVerificationViewModelImpl, one field per constructor
 * dependency. The SavedStateHandle is not among them; it arrives later through
 * EmailVerificationViewModelFactory_Impl.create. The companion create function takes concrete
 * factory classes for most parameters and passes them straight to the constructor. That compiles
 * only because each of those classes fits the i_2 type, with out variance, that the matching field
 * declares.
 */
package co.fentetia.atlas.auth.presentation.emailverification

import co.fentetia.atlas.auth.analytics.EmailVerificationAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideGoogleWebClientIdFactory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.VerifyEmailSsoUseCase
import co.fentetia.atlas.auth.domain.usecase.VerifyEmailSsoUseCaseImpl_Factory
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import ns.i_2

internal class EmailVerificationViewModelImpl_Factory(
  val googleClientIdProvider: i_2<out String>,
  val verifyEmailSsoUseCaseProvider: i_2<out VerifyEmailSsoUseCase>,
  val authStatesManagerProvider: i_2<AuthStatesManager>,
  val authDataStorageProvider: i_2<out AuthDataStorage>,
  val phoneNumberFormatterProvider: i_2<out PhoneNumberFormatter>,
  val sardineKeyUseCaseProvider: i_2<out GetAndUpdateSardineKeyUseCase>,
  val handleSessionKeyExpiryUseCaseProvider: i_2<out HandleSessionKeyExpiryUseCase>,
  val amplitudeAnalyticsFactory: EmailVerificationAmplitudeAnalyticsImpl_Factory,
) {

  public companion object {
    @JvmStatic
    public fun create(
      googleWebClientId: AuthConfigModule_ProvideGoogleWebClientIdFactory,
      verifyEmailSsoUseCase: VerifyEmailSsoUseCaseImpl_Factory,
      authStatesManager: i_2<AuthStatesManager>,
      authDataStorage: AuthDataStorageModule_ProvideAuthDataStorageFactory,
      phoneNumberFormatter: PhoneNumberFormatterImpl_Factory,
      sardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory,
      handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory,
      amplitudeAnalyticsFactory: EmailVerificationAmplitudeAnalyticsImpl_Factory,
    ): EmailVerificationViewModelImpl_Factory = EmailVerificationViewModelImpl_Factory(googleWebClientId, verifyEmailSsoUseCase, authStatesManager, authDataStorage, phoneNumberFormatter, sardineKeyUseCase, handleSessionKeyExpiryUseCase, amplitudeAnalyticsFactory)
  }
}
