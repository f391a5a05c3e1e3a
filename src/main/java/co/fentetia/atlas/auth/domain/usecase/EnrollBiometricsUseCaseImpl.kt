package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl
import co.fentetia.atlas.auth.data.keystore.KeyDataEntity
import co.fentetia.atlas.auth.domain.repository.BiometricRegistrationRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = EnrollBiometricsUseCase::class, scope = ActivityScope::class)
public class EnrollBiometricsUseCaseImpl @Inject public constructor(
  public val registrationRepo: BiometricRegistrationRepo,
  public val keystoreManager: BiometricKeystoreManager,
) : EnrollBiometricsUseCase {
  /**
   * Both dependencies must be their Impl classes, or the casts throw. Key generation runs first,
   * so if it fails, the key is never registered.
   */
  public override suspend fun execute(): RequestResult<*> {
    val keyData: KeyDataEntity = try {
      (keystoreManager as BiometricKeystoreManagerImpl).generateAndStoreKeyPair()
    } catch (e: Exception) {
      // Key generation exceptions are returned as RequestResult.Error, not thrown to the caller.
      return RequestResult.Error(e)
    }
    // The algorithm name is sent together with the generated signature.
    val result = (registrationRepo as BiometricRegistrationRepoImpl).saveBiometricRegistration(
      keyData.credentialsId,
      keyData.publicKeyBase64,
      "SHA256withECDSA",
      keyData.publicKeyFormat,
    )
    // Drop the local key again when the registration fails.
    if (result is RequestResult.Error) {
      (keystoreManager as BiometricKeystoreManagerImpl).clearCredentials()
    }
    return result
  }
}
