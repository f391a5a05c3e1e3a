/*
 * Sends each CashInDestination to a screen. The launch-flow case goes to the cash-in category list
 * through EnterCashInAmountNavigator. The enter-amount case and the repayment case start
 * activities directly, using an Activity taken from the concrete navigator implementations. Both
 * casts need those exact implementation classes to be bound in the activity scope.
 */
package co.fentetia.atlas.lps.presentation.payment.navigation

import android.content.Intent
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentActivity
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentNavigator
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentParameters
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.cashin.presentation.enteramount.navigation.EnterCashInAmountNavigator
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * With no boundType given, Anvil binds this class to its single supertype,
 * LpsPaymentNavigationHandler.
 */
@ContributesBinding(scope = ActivityScope::class)
class LpsPaymentNavigationHandlerImpl @Inject constructor(
    private val enterCashInAmountNavigator: EnterCashInAmountNavigator,
    private val repaymentNavigator: LpsRepaymentNavigator,
) : LpsPaymentNavigationHandler {

    /**
     * LaunchCashInFlow always passes fromEnterAmount = true. The other two destinations start
     * an activity directly.
     */
    override fun navigateTo(event: CashInDestination) {
        // Each branch converts the event's own data into screen input, and the None branch does
        // nothing.
        when (event) {
            is CashInDestination.LaunchCashInFlow ->
                enterCashInAmountNavigator.navigateToCashInCategoryList(
                    event.parameters.toScreenParameters(),
                    fromEnterAmount = true
                )
            is CashInDestination.ShowEnterAmount -> {
                // The cash-in parameters map into EnterCashInAmountScreenParameters through
                // toScreenParameters.
                val parameters = event.parameters.toScreenParameters()
                // This cast throws ClassCastException if the injected EnterCashInAmountNavigator
                // is any other implementation.
                val activity = (enterCashInAmountNavigator as EnterCashInAmountNavigatorImpl).activity
                // The intent is started from the navigator's own activity, so the new screen opens
                // in that activity's task.
                activity.startActivity(EnterCashInAmountActivity.createIntent(activity, parameters))
            }
            is CashInDestination.LaunchEnterRepaymentAmount -> {
                // Like the cast above, this one needs LpsRepaymentNavigatorImpl to be the bound
                // LpsRepaymentNavigator.
                val activity = (repaymentNavigator as LpsRepaymentNavigatorImpl).activity
                val intent = Intent(activity, LpsRepaymentActivity::class.java)
                // LpsRepaymentActivity has to read the parameters under the same "params" key.
                intent.putExtra(
                    "params",
                    LpsRepaymentParameters(
                        maxPayoffAmount = event.maxPayoffAmount,
                        payoffAmount = event.payoffAmount,
                        accountId = event.accountId,
                        dueDate = event.dueDate,
                        productType = event.productType
                    )
                )
                // No result is requested, so the caller gets nothing back from the repayment
                // screen.
                activity.startActivity(intent)
            }
            CashInDestination.None -> Unit
        }
    }
}
