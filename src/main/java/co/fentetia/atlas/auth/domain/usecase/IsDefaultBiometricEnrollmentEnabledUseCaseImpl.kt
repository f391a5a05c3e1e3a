/*
 * Resolves a Boolean setting. A non-null injected value wins outright; otherwise the value is read
 * from remote config under a fixed key on every property access.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.RemoteConfigBooleanReader
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = IsDefaultBiometricEnrollmentEnabledUseCase::class, scope = ActivityScope::class)
class IsDefaultBiometricEnrollmentEnabledUseCaseImpl @Inject constructor(
    private val defaultValue: Boolean?,
    private val remoteConfigReader: RemoteConfigBooleanReader,
) : IsDefaultBiometricEnrollmentEnabledUseCase {
    /**
     * Example: defaultValue true returns true without touching the reader. defaultValue null with
     * the reader returning true returns true, and defaultValue null with the reader throwing
     * returns false.
     */
    override val isDefaultBiometricEnrollmentEnabled: Boolean
        get() = defaultValue ?: run {
            // Any Exception is logged and becomes
            // false, so callers get false instead of the Exception.
            try {
                remoteConfigReader.getBoolean(DEFAULT_BIOMETRIC_ENROLLMENT_KEY)
            } catch (e: Exception) {
                Logger.logException(
                    this,
                    e,
                    "Cannot fetch remote config for $DEFAULT_BIOMETRIC_ENROLLMENT_KEY"
                )
                false
            }
        }

    companion object {
        /**
         * Key passed to the reader and repeated in the log message.
         */
        const val DEFAULT_BIOMETRIC_ENROLLMENT_KEY = "enable_default_biometric_enrollment"
    }
}
