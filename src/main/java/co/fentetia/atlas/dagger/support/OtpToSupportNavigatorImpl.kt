/*
 * Activity-scoped binding that only holds the HelpCenterNavigator it receives through its
 * constructor.
 */
package co.fentetia.atlas.dagger.support

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.navigator.HelpCenterNavigator
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class OtpToSupportNavigatorImpl(val helpCenterNavigator: HelpCenterNavigator)
