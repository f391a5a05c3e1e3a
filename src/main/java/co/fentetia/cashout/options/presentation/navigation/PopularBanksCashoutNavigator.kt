/*
 * Starts the popular-banks cash-out screen from an Activity, passing the cash-out data and a null
 * channel id as extras; the default method reaches the Activity by casting itself to
 * PopularBanksCashoutNavigatorImpl.
 */
package co.fentetia.cashout.options.presentation.navigation

import android.content.Intent
import co.fentetia.cashout.banks.popular.CashoutPopularBanksActivity
import co.fentetia.cashout.domain.CashOutData
import java.io.Serializable

interface PopularBanksCashoutNavigator {
    fun openPopularBanks(cashOutData: CashOutData) {
        // Any other implementation of this interface fails here with ClassCastException.
        this as PopularBanksCashoutNavigatorImpl

        val intent = Intent(activity, CashoutPopularBanksActivity::class.java).apply {
            putExtra("cash_out_intent_data", cashOutData)
            // The cast selects the Serializable overload of putExtra, so the key is still written,
            // with a null value.
            putExtra("cashout_channel_Id_intent_data", null as Serializable?)
        }
        activity.startActivity(intent)
    }
}
