/*
 * Binds an Activity-holding implementation to the empty navigator interface within activity scope.
 */
package co.fentetia.atlas.auth.accountrecovery.navigation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes this as the interface's binding in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class PostPhoneNumberChangeNavigatorUnAuthFlowImpl @Inject constructor(
  internal val activity: Activity,
) : PostPhoneNumberChangeNavigatorUnAuthFlow {

}
