/*
 * Binds RecoveriesToLoanNavigator in the activity scope to a class that holds the injected
 * StartPaymentNavigator as a public property and declares no members of its own.
 */
package co.fentetia.atlas.navigation

import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.navigation.RecoveriesToLoanNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
        scope = ActivityScope::class,
        boundType = RecoveriesToLoanNavigator::class
)
class RecoveriesToLoanNavigatorImpl @Inject constructor(
    val startPaymentNavigator: StartPaymentNavigator,
) : RecoveriesToLoanNavigator
