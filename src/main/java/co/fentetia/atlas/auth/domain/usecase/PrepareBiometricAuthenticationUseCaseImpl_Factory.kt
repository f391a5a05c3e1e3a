/*
 * Builds PrepareBiometricAuthenticationUseCaseImpl for the dependency graph. create stores the
 * dependency sources, get pulls one value from each, and newInstance passes them to the
 * constructor.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import co.fentetia.atlas.auth.domain.repository.BiometricAuthRepo
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The repository comes from a concrete BiometricAuthRepoImpl_Factory, whose get result is passed
 * as the BiometricAuthRepo; the other three dependencies come through Provider.
 */
class PrepareBiometricAuthenticationUseCaseImpl_Factory(
  private val repoFactory: BiometricAuthRepoImpl_Factory,
  private val keystoreManagerProvider: Provider<BiometricKeystoreManager>,
  private val getPhoneNumberUseCaseProvider: Provider<GetPhoneNumberUseCase>,
  private val phoneNumberFormatterProvider: Provider<PhoneNumberFormatter>,
) : Factory<PrepareBiometricAuthenticationUseCaseImpl> {
  /**
   * Builds a new use case object on each call, reading every source again in constructor order:
   * repository, keystore manager, phone number use case, formatter.
   */
  override fun `get`(): PrepareBiometricAuthenticationUseCaseImpl = newInstance(
    repoFactory.get(),
    keystoreManagerProvider.get(),
    getPhoneNumberUseCaseProvider.get(),
    phoneNumberFormatterProvider.get(),
  )

  companion object {
    @JvmStatic
    fun create(
      repoFactory: BiometricAuthRepoImpl_Factory,
      biometricKeystoreManager: Provider<BiometricKeystoreManager>,
      getPhoneNumberUseCase: Provider<GetPhoneNumberUseCase>,
      phoneFormatter: Provider<PhoneNumberFormatter>,
    ): PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory(repoFactory, biometricKeystoreManager,
        getPhoneNumberUseCase, phoneFormatter)

    // Takes ready values, so callers can build the use case without factories or providers.
    @JvmStatic
    fun newInstance(
      repo: BiometricAuthRepo,
      keystoreManager: BiometricKeystoreManager,
      getPhoneNumberUseCase: GetPhoneNumberUseCase,
      phoneNumberFormatter: PhoneNumberFormatter,
    ): PrepareBiometricAuthenticationUseCaseImpl =
        PrepareBiometricAuthenticationUseCaseImpl(repo, keystoreManager,
        getPhoneNumberUseCase, phoneNumberFormatter)
  }
}
