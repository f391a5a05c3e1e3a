/*
 * Exposes the activity and NavController as public properties and is bound as
 * DirectDebitInternalNavigator at activity scope. Callers holding the interface cast to this class
 * to reach them.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation

import android.app.Activity
import androidx.navigation.NavController
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = DirectDebitInternalNavigator::class
)
class DirectDebitInternalNavigatorImpl(
    val activity: Activity,
    val navController: NavController
) : DirectDebitInternalNavigator
