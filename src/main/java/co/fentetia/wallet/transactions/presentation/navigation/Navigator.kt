package co.fentetia.wallet.transactions.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryActivity

/** Leaves the wallet transactions card for the wallet's transaction history (in no file of the first commit). */
interface Navigator {
    fun exit()
}

class NavigatorImpl(private val activity: Activity) : Navigator {
    override fun exit() = activity.startActivity(TransactionsHistoryActivity.createIntent(activity))
}
