/*
 * Binds UserProfileNavigatorImpl as the UserProfileNavigator in the activity scope. It takes an
 * injected SDUINavigator and exposes it as a public property, since the interface declares no
 * methods.
 */
package co.fentetia.atlas.userprofile.presentation.navigation

import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes this binding, so anything that asks for UserProfileNavigator in ActivityScope
 * gets this class.
 */
@ContributesBinding(scope = ActivityScope::class)
class UserProfileNavigatorImpl @Inject constructor(
    val navigator: SDUINavigator
) : UserProfileNavigator
