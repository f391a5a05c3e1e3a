/*
 * Supplies EnrollBiometricsUseCaseImpl for injection. Each get call fetches a registration
 * repository from registrationRepoProvider and a keystore manager from keystoreManagerProvider,
 * then builds a new use case from them.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import ns.d_2
import ns.i_2

public class EnrollBiometricsUseCaseImpl_Factory(
  private val registrationRepoProvider: BiometricRegistrationRepoImpl_Factory,
  private val keystoreManagerProvider: i_2<BiometricKeystoreManager>,
) : d_2<EnrollBiometricsUseCaseImpl> {
  override fun `get`(): EnrollBiometricsUseCaseImpl =
      EnrollBiometricsUseCaseImpl(registrationRepoProvider.get(),
      keystoreManagerProvider.get())

  public companion object {
    // create only forwards both providers to the constructor and adds no other logic.
    @JvmStatic
    public fun create(registrationRepoProvider: BiometricRegistrationRepoImpl_Factory,
        biometricKeystoreManager: i_2<BiometricKeystoreManager>) =
        EnrollBiometricsUseCaseImpl_Factory(registrationRepoProvider, biometricKeystoreManager)
  }
}
