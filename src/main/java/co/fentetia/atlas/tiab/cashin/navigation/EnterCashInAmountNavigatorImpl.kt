/*
 * Leaves the enter-amount screen by starting CashInActivity with category-list parameters built
 * from the enter-amount parameters.
 */
package co.fentetia.atlas.tiab.cashin.navigation

import android.app.Activity

import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.presentation.enteramount.navigation.EnterCashInAmountNavigator
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    boundType = EnterCashInAmountNavigator::class,
    scope = ActivityScope::class
)
class EnterCashInAmountNavigatorImpl @Inject constructor(
    val activity: Activity,
) : EnterCashInAmountNavigator {

    override fun navigateToCashInCategoryList(
        parameters: EnterCashInAmountScreenParameters,
        fromEnterAmount: Boolean,
    ) {
        val outstandingBalance = parameters.outstandingBalance
        // requireNotNull throws IllegalArgumentException for a null loanId or product, before any
        // activity is started.
        val loanId = requireNotNull(parameters.loanId)
        val product = requireNotNull(parameters.product)
        // The arguments are positional and must follow the constructor's order. The outstanding
        // balance fills two slots, the feature flag is always ENABLED, and fromEnterAmount is
        // passed last.
        val categoryListParameters = CashInCategoryListScreenParameters(
            product,
            outstandingBalance,
            loanId,
            CashInV3FeatureFlag.ENABLED,
            parameters.outstandingBalance,
            parameters.maxPaymentAmount,
            parameters.moneyFormat,
            fromEnterAmount
        )
        // Starts the activity from the injected activity, which is not finished here and stays on
        // the stack.
        activity.startActivity(
            CashInActivity.createIntent(
                context = activity,
                cashInCategoryListScreenParameters = categoryListParameters
            )
        )
    }
}
