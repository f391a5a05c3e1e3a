/*
 * Anvil contributes this class as a binding in ActivityScope; it only holds the AuthActivity given
 * to it.
 */
package co.fentetia.atlas.auth.biometrics.presentation.failed

import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class BiometricFailedNavigatorImpl(
    val activity: AuthActivity
) {
}
