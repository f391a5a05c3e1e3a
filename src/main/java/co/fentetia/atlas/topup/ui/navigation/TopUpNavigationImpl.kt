/*
 * Binds the top-up navigator interface to this class in the activity scope, keeping the hosting
 * activity it was given in an unused property.
 */
package co.fentetia.atlas.topup.ui.navigation

import androidx.fragment.app.FragmentActivity

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = TopUpNavigator::class,
)
@Suppress("unused", "RedundantConstructorKeyword")
class TopUpNavigationImpl constructor(
    val fragmentManager: FragmentActivity
) : TopUpNavigator {

}
