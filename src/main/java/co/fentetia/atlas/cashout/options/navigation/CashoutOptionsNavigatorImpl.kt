/*
 * Holds a FragmentManager and is contributed through Anvil as a binding in ActivityScope.
 */
package co.fentetia.atlas.cashout.options.navigation

import androidx.fragment.app.FragmentManager

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class CashoutOptionsNavigatorImpl(val fragmentManager: FragmentManager)
