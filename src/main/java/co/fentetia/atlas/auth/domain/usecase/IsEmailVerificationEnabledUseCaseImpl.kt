/*
 * Resolves the email verification setting. A non-null injected defaultValue is returned as is;
 * otherwise remote config is read under EMAIL_VERIFICATION_KEY.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.RemoteConfigBooleanReader
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = IsEmailVerificationEnabledUseCase::class, scope = ActivityScope::class)
class IsEmailVerificationEnabledUseCaseImpl @Inject constructor(
    private val defaultValue: Boolean?,
    private val remoteConfigReader: RemoteConfigBooleanReader,
) : IsEmailVerificationEnabledUseCase {
    /**
     * The getter runs on each access with no caching. When defaultValue is null, every read calls
     * the reader again and returns whatever it gives at that moment.
     */
    override val isEmailVerificationEnabled: Boolean
        get() = defaultValue ?: run {
            // A failed key fetch is logged and reported as disabled (false).
            try {
                remoteConfigReader.getBoolean(EMAIL_VERIFICATION_KEY)
            } catch (e: Exception) {
                Logger.logException(
                    this,
                    e,
                    "Cannot fetch remote config for $EMAIL_VERIFICATION_KEY"
                )
                false
            }
        }

    companion object {
        /**
         * Key used for both the read and the log message.
         */
        const val EMAIL_VERIFICATION_KEY = "enable_email_verification"
    }
}
