/*
 * Implements LateFeeNavigator and is bound to it through Anvil in the activity scope. It holds a
 * FragmentManager but defines no navigation methods.
 */
package co.fentetia.atlas.lps.presentation.latefee

import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = LateFeeNavigator::class,
    scope = ActivityScope::class
)
class LateFeeNavigatorImpl(val fragmentManager: FragmentManager): LateFeeNavigator
