/*
 * Opens the cash-out flow by starting CashOutActivity from the injected activity. The loan details
 * and the product go along as intent extras.
 */
package co.fentetia.atlas.tiab.cashout.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The bound type is the API interface that shares this class's simple name. It is written fully
 * qualified to keep the two apart.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator::class
)
class CashOutTiabNavigator @Inject constructor(val activity: Activity) :
    co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator {

    override fun openCashOut(loanDetails: LoanDetails, product: String) {
        // The extras are keyed "loan_details" and "product", and whatever reads them must use the
        // same keys.
        val intent = Intent(activity, CashOutActivity::class.java).apply {
            putExtra("loan_details", loanDetails)
            putExtra("product", product)
        }
        activity.startActivity(intent)
    }
}
