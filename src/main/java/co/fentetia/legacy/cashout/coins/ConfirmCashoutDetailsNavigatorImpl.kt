package co.fentetia.legacy.cashout.coins

import android.app.Activity
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.navigation.cashout.ConfirmCashoutDetailsNavigator

/** Opens the built confirm details screen from [activity]. */
class ConfirmCashoutDetailsNavigatorImpl(private val activity: Activity) : ConfirmCashoutDetailsNavigator {

    override fun navigate(confirmDetailsData: ConfirmDetailsData) {
        activity.startActivity(ConfirmDetailsActivity.createIntent(activity, confirmDetailsData))
    }
}
