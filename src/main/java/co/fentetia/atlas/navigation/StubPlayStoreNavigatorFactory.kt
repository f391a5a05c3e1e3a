/*
 * Declares an empty class that Anvil contributes as an activity-scope binding.
 */
package co.fentetia.atlas.navigation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class StubPlayStoreNavigatorFactory
