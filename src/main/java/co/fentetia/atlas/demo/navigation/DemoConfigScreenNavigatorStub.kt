/*
 * Binds DemoConfigScreenNavigator in ActivityScope to a stub class that adds no behavior.
 */
package co.fentetia.atlas.demo.navigation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, DemoConfigScreenNavigator::class)
class DemoConfigScreenNavigatorStub : DemoConfigScreenNavigator
