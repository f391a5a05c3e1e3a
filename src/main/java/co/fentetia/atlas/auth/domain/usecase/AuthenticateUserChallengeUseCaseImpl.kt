/*
 * Answers a biometric challenge. It reads the stored credentials ID, gets the phone number and
 * adds the country code, and Base64-encodes the caller's signature. It then passes all of these,
 * with the session key and the challenge, to the repository's getBiometricSession. The signature
 * has to be made before this call, because this class only encodes and forwards it.
 */
package co.fentetia.atlas.auth.domain.usecase

import android.util.Base64
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl
import co.fentetia.atlas.auth.domain.repository.BiometricAuthRepo
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = AuthenticateUserChallengeUseCase::class)
public class AuthenticateUserChallengeUseCaseImpl(
    private val biometricAuthRepo: BiometricAuthRepo,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val securitySettings: SecuritySettings,
) : AuthenticateUserChallengeUseCase {

    public override suspend fun execute(
        sardineSessionKey: String,
        challenge: String,
        signatureBytes: ByteArray?,
    ): Pair<ByteArray?, Any?> {

        // The credentials ID is checked first. If it is missing, the call fails with
        // IllegalArgumentException before the phone number or the signature is looked at.
        val credentialsID = (securitySettings as SecuritySettingsImpl).preferences
            .getString("biometric_credentials_id", null)
            ?: throw IllegalArgumentException(
                "Credentials ID missing while trying to authenticate user",
            )

        // If getPhoneNumber(false) returns null, the call ends with IllegalStateException and
        // getBiometricSession is never reached.
        val phoneNumberWithoutCountryCode = getPhoneNumberUseCase.getPhoneNumber(false)
            ?: throw IllegalStateException(
                "Phone number not found",
            )

        val fullPhoneNumber =
            (phoneNumberFormatter as PhoneNumberFormatterImpl).addCountryCode(phoneNumberWithoutCountryCode)

        // A null signature fails here with IllegalArgumentException, after both lookups above have
        // already run. This method has no signing fallback.
        val signatureBytesToSend = signatureBytes
            ?: throw IllegalArgumentException(
                "Signature bytes must be provided. Signing should happen via SignBiometricChallengeUseCase.",
            )

        // NO_WRAP keeps the Base64 text on one line with no line terminators. Every 3 bytes become
        // 4 characters, so a 64-byte signature becomes 88 characters, padding included.
        val base64Signature = Base64.encodeToString(
            signatureBytesToSend,
            Base64.NO_WRAP,
        )

        val biometricSessionResponse = (biometricAuthRepo as BiometricAuthRepoImpl).getBiometricSession(
            credentialsID,
            sardineSessionKey,
            base64Signature,
            fullPhoneNumber,
            challenge,
        )

        // The first element is the same array the caller passed, so it is never null here. The
        // second element is whatever getBiometricSession returned.
        return Pair(signatureBytesToSend, biometricSessionResponse)
    }
}
