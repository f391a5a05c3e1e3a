/*
 * Opens a category's channel options by starting CashoutChannelsOptionsActivity from the held
 * Activity.
 */
package co.fentetia.cashoutoptions.cashout.options.presentation.navigation

import android.app.Activity
import android.content.Intent

import co.fentetia.cashoutoptions.cashout.ewallets.CashoutChannelsOptionsActivity
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails

class EWalletCashoutNavigatorImpl(private val activity: Activity) : EWalletCashOutNavigator {

    override fun navigateToChannelOptions(categoryDetails: CategoryDetails) = activity.run {
        // The category rides as a Serializable extra under "category_details"; the receiving
        // screen must read that key.
        startActivity(
            Intent(this, CashoutChannelsOptionsActivity::class.java)
                .apply { putExtra("category_details", categoryDetails) })
    }

}
