package co.fentetia.loan.ui.acceptance.customdate.amountchange

import androidx.fragment.app.o1_2
import androidx.lifecycle.c0_2

/**
 * Implements the amount change navigator from a fragment and a lifecycle owner.
 */
internal class LoanAmountChangeNavigatorImpl(
    val fragmentManager: o1_2,
    val lifecycleOwner: c0_2,
) : LoanAmountChangeNavigator {
}
