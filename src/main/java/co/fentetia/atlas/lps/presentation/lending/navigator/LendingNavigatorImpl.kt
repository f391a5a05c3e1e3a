/*
 * Binds LendingNavigatorImpl as the LendingNavigator in the activity scope. It holds only the
 * Activity it is built with and declares no members of its own.
 */
package co.fentetia.atlas.lps.presentation.lending.navigator

import android.app.Activity
import co.fentetia.atlas.lps.presentation.lending.LendingNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LendingNavigator::class, scope = ActivityScope::class)
class LendingNavigatorImpl(val activity: Activity) : LendingNavigator
