/*
 * Registers with Anvil in the activity scope a class that holds a help-center navigator and a
 * nullable support source string.
 */
package co.fentetia.atlas.auth.pin.presentation.navigators

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.navigator.HelpCenterNavigator
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class PinToSupportNavigatorImpl(
    internal val helpCenterNavigator: HelpCenterNavigator,
    private val supportSource: String?
)
