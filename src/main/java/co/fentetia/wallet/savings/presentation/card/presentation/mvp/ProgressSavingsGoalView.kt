/*
 * Renders the card for a savings goal that is still in progress. bindSavingsGoal copies the goal's
 * name, target amount, current balance and progress into the inflated layout, and
 * addEditClickListener wires the edit button to an action supplied by the caller. Both amounts are
 * formatted through MoneyFormatter without decimals.
 */
package co.fentetia.wallet.savings.presentation.card.presentation.mvp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.utilities.view.setOnDebouncedClickListener
import co.fentetia.wallet.databinding.ProgressSavingsGoalViewBinding
import co.fentetia.wallet.savings.domain.model.SavingsGoal

internal class ProgressSavingsGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProgressSavingsGoalViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun addEditClickListener(onEditButtonClicked: () -> Unit) {
        binding.savingsGoalEdit.setOnDebouncedClickListener { onEditButtonClicked.invoke() }
    }

    fun bindSavingsGoal(savingsGoal: SavingsGoal) = with(binding) {
        savingsGoalName.text = savingsGoal.name
        targetValue.text = MoneyFormatter.format(
            savingsGoal.money,
            MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        // When availableBalance is null, the text is set to null, which a TextView shows as empty,
        // so a balance from an earlier bind is cleared.
        currentValue.text = savingsGoal.availableBalance?.let {
            MoneyFormatter.format(
                it,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
        }
        // ProgressBar takes an Int, so the goal's progress is converted before it is shown.
        goalProgress.progress = savingsGoal.progress.toInt()
    }
}
