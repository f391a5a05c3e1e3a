/*
 * Binds CreditStatusNavigatorStub as the activity-scoped CreditStatusNavigator through Anvil; the
 * class declares no members of its own.
 */
package co.fentetia.atlas.stubs.status

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.CreditStatusNavigator
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class CreditStatusNavigatorStub : CreditStatusNavigator
