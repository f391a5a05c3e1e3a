/*
 * Prepares biometric sign-in by looking up the stored phone number, adding the country code and
 * asking the repository for biometric options with it. It then pairs the returned challenge with a
 * fresh Signature from the keystore manager. Each failure along the way comes back as
 * RequestResult.Error instead of being thrown.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import co.fentetia.atlas.auth.domain.repository.BiometricAuthRepo
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = PrepareBiometricAuthenticationUseCase::class)
class PrepareBiometricAuthenticationUseCaseImpl(
    private val repo: BiometricAuthRepo,
    private val keystoreManager: BiometricKeystoreManager,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : PrepareBiometricAuthenticationUseCase {
    override suspend fun execute():
            RequestResult<PrepareBiometricAuthenticationUseCase.BiometricAuthData> {
        // A missing phone number ends the call early with an Error, before any repository request.
        val phoneNumber = getPhoneNumberUseCase.getPhoneNumber(false) ?: return RequestResult.Error(
            IllegalStateException("Phone number not found")
        )
        val formattedNumber = phoneNumberFormatter.addCountryCode(phoneNumber)
        return when (val optionsResult = repo.getBiometricOptions(formattedNumber)) {
            is RequestResult.Success -> {
                val challenge = optionsResult.data.challenge
                // A failure creating the signature discards the fetched challenge and is returned
                // as Error with the caught exception.
                try {
                    val signatureObject = keystoreManager.createSignature()
                    RequestResult.Success(
                        PrepareBiometricAuthenticationUseCase.BiometricAuthData(
                            challenge = challenge,
                            signatureObject = signatureObject
                        )
                    )
                } catch (e: Exception) {
                    RequestResult.Error(e)
                }

            }

            is RequestResult.Error -> {
                // Substitutes a RuntimeException when the repository error has no throwable, so
                // the returned Error always carries one.
                RequestResult.Error(optionsResult.throwable ?: RuntimeException("Unknown error"))
            }
        }
    }
}
