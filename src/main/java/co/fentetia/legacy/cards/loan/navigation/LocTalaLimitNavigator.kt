/*
 * Shows the bottom sheet with a limit amount and a maximum amount, both formatted with the given
 * pattern, on the FragmentManager that Dagger injects.
 */
package co.fentetia.legacy.cards.loan.navigation

import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitBottomSheet
import javax.inject.Inject

class LocTalaLimitNavigator @Inject constructor(
    val fragmentManager: FragmentManager
) {

    fun showTalaLimitBottomSheet(
        limitAmount: Money,
        maxAmount: Money,
        format: MoneyAmountFormatPattern
    ) {
        LocTalaLimitBottomSheet.show(fragmentManager, limitAmount, maxAmount, format)
    }
}
