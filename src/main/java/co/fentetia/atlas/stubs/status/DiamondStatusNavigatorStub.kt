/*
 * Binds DiamondStatusNavigatorStub, which declares no members, as DiamondStatusNavigator in
 * ActivityScope through Anvil.
 */
package co.fentetia.atlas.stubs.status

import co.fentetia.common.core.navigation.DiamondStatusNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class DiamondStatusNavigatorStub : DiamondStatusNavigator
