/*
 * Works out the biometric status through three gates in order: the BiometricsAuthEnabled remote
 * flag, then the Android version, then the strong-biometric capability that BiometricManager
 * reports. Only when the device reports success does it check the keystore for a key under the
 * stored credentials ID, which is what separates UserEnrolled from UserNotEnrolled. A failed
 * remote-config read is logged and treated as disabled, and a KeyStoreException is logged and
 * treated as no key; neither is thrown.
 */
package co.fentetia.atlas.auth.domain.usecase

import android.os.Build
import androidx.biometric.BiometricManager
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl
import co.fentetia.atlas.auth.domain.dependencies.BiometricChecker
import co.fentetia.atlas.auth.domain.dependencies.VersionChecker
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.security.KeyStoreException

@ContributesBinding(scope = ActivityScope::class, boundType = CheckDeviceBiometricStatusUseCase::class)
public class CheckDeviceBiometricStatusUseCaseImpl(
    private val biometricKeystoreManager: BiometricKeystoreManager,
    private val biometricChecker: BiometricChecker,
    private val isBiometricAuthEnabledUseCase: IsBiometricAuthEnabledUseCase,
    versionChecker: VersionChecker,
) : CheckDeviceBiometricStatusUseCase {

    public override fun determineStatus(): BiometricAuthStatus {
        val enabledUseCase = isBiometricAuthEnabledUseCase as IsBiometricAuthEnabledUseCaseImpl
        // The remote value is read only when isFeatureEnabled is true. With it false, the result
        // is NotAllowed without any remote call.
        val isBiometricAuthEnabled = if (enabledUseCase.isFeatureEnabled) {
            try {
                enabledUseCase.remoteConfig.getBoolean("BiometricsAuthEnabled")
            } catch (e: Exception) {
                // A failing read is logged and counts as disabled, so the method returns
                // NotAllowed instead of throwing.
                Logger.logException(enabledUseCase, e, "Cannot fetch remote config for BiometricsAuthEnabled")
                false
            }
        } else {
            false
        }
        if (!isBiometricAuthEnabled) {
            return BiometricAuthStatus.Unavailable.NotAllowed
        }

        // Below API 30 (R), the result is Unsupported whatever the hardware can do.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val context = (biometricChecker as BiometricCheckerImpl).context
            // Query the device capability for strong biometrics (15 = BIOMETRIC_STRONG)
            when (BiometricManager.from(context).canAuthenticate(15)) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    val keystoreManager = biometricKeystoreManager as BiometricKeystoreManagerImpl
                    // This uses the same preference key as the credentials ID that
                    // AuthenticateUserChallengeUseCaseImpl reads. The device can report success
                    // while no ID is stored.
                    val credentialsId = (keystoreManager.securitySettings as SecuritySettingsImpl).preferences
                        .getString("biometric_credentials_id", null)
                    var isKeyPresent = false
                    // Without a stored ID, the keystore is never opened and the user counts as not
                    // enrolled.
                    if (credentialsId != null) {
                        try {
                            // Only KeyStoreException is caught. It is logged and leaves
                            // isKeyPresent false, which gives UserNotEnrolled; other exceptions
                            // propagate.
                            isKeyPresent = keystoreManager.loadKeyStore().containsAlias(credentialsId)
                        } catch (e: KeyStoreException) {
                            Logger.logException(keystoreManager, e, "Biometric credentials ID retrieval failed.")
                        }
                    }
                    if (isKeyPresent) {
                        BiometricAuthStatus.Available.UserEnrolled
                    } else {
                        BiometricAuthStatus.Available.UserNotEnrolled
                    }
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    BiometricAuthStatus.Unavailable.NoHardware
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    BiometricAuthStatus.Unavailable.HardwareUnavailable
                }
                // This means the device has no biometrics registered. It differs from
                // Available.UserNotEnrolled, where the device is ready but no key exists for the
                // stored ID.
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    BiometricAuthStatus.Unavailable.NotEnrolled
                }
                else -> {
                    // Any other code from canAuthenticate, such as a required security update or
                    // an unknown status, maps to Unsupported.
                    BiometricAuthStatus.Unavailable.Unsupported
                }
            }
        } else {
            BiometricAuthStatus.Unavailable.Unsupported
        }
    }
}
