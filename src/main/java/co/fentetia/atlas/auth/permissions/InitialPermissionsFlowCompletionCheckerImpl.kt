/*
 * Registered as the app-scope binding for InitialPermissionsFlowCompletionChecker and built with
 * the same auth data storage where PermissionsViewModelImpl records that every required permission
 * was granted.
 */
package co.fentetia.atlas.auth.permissions

import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.common.permissions.api.domain.InitialPermissionsFlowCompletionChecker
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class InitialPermissionsFlowCompletionCheckerImpl @Inject constructor(
  val authDataStorage: AuthDataStorage
) : InitialPermissionsFlowCompletionChecker
