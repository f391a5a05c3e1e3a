/*
 * Binds EngagementEducationNavigatorStub as the EngagementEducationNavigator for ActivityScope
 * through Anvil; the class declares no members of its own.
 */
package co.fentetia.atlas.stubs.engagementengine

import co.fentetia.common.core.navigation.EngagementEducationNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class EngagementEducationNavigatorStub : EngagementEducationNavigator
