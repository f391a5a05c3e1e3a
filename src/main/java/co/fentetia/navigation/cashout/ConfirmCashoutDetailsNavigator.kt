package co.fentetia.navigation.cashout

import co.fentetia.cashout.domain.ConfirmDetailsData

/** Opens the cash-out's confirm details with the details that were loaded for it. */
interface ConfirmCashoutDetailsNavigator {

    fun navigate(confirmDetailsData: ConfirmDetailsData)
}
