/*
 * Reads the person id from the injected security settings and reports it as the user id, turning 0
 * into null. It is bound through Anvil in the app scope, so there is one binding for the whole
 * app.
 */
package co.fentetia.common.core.domain

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = GetUserIdUseCase::class)
class GetUserIdUseCaseImpl @Inject constructor(
    private val securitySettings: SecuritySettings
) : GetUserIdUseCase {
    override fun getUserId(): Long? {
        val userId = securitySettings.personId
        // An id of 0 is treated as no user id
        return if (userId == 0L) {
            null
        } else {
            userId
        }
    }
}
