/*
 * Opens the amount selection sheet and passes its confirmed choice back. openAmountChange puts the
 * offered amounts and the current amount into the sheet's arguments and shows it on
 * fragmentManager. register listens on that same manager for the sheet's result key, bound to
 * lifecycleOwner, so results arrive only while that owner is at least started.
 */
package co.fentetia.loan.ui.acceptance.customdate.amountchange

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.ui.acceptance.customdate.amountchange.dialogues.AmountSelectionBottomSheet

internal class LoanAmountChangeNavigatorImpl(
    val fragmentManager: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
) : LoanAmountChangeNavigator {

    /** One listener a fragment manager: a later register replaces it. A cancelled choice is not handed on. */
    override fun register(listener: LoanAmountChangeNavigator.Listener) =
        fragmentManager.setFragmentResultListener(AmountSelectionBottomSheet.RESULT_KEY, lifecycleOwner) { _, result ->
            (result.getSerializable(AmountSelectionBottomSheet.RESULT_MONEY_KEY) as? Money)?.let(listener::onAmountSelected)
        }

    override fun openAmountChange(currentAmount: Money, availableAmounts: List<Money>) =
        AmountSelectionBottomSheet().apply {
            arguments = android.os.Bundle().apply {
                // The copy into an ArrayList matters because the sheet rejects any other type
                // under this key.
                putSerializable(AmountSelectionBottomSheet.MONEY_DATA_KEY, ArrayList(availableAmounts))
                putSerializable(AmountSelectionBottomSheet.MONEY_KEY, currentAmount)
            }
        }.show(fragmentManager, null)
}
