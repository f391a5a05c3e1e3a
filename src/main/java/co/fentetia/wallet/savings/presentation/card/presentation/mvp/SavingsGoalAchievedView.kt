/*
 * Renders the card for a savings goal that has been reached. bindAchievedGoal puts the title and
 * the amount into the inflated layout, with the amount formatted by MoneyFormatter without
 * decimals. setOnEditClickListener forwards taps on the edit button to an action supplied by the
 * caller.
 */
package co.fentetia.wallet.savings.presentation.card.presentation.mvp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.wallet.databinding.SavingsGoalAchievedViewBinding

internal class SavingsGoalAchievedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SavingsGoalAchievedViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnEditClickListener(onEditButtonClicked: () -> Unit) {
        binding.savingsGoalEdit.setOnClickListener { onEditButtonClicked.invoke() }
    }

    /**
     * Takes the title and the amount as separate values rather than a whole SavingsGoal, which
     * matches the two fields AchievedState carries in the view model.
     */
    fun bindAchievedGoal(savingsGoalTitle: String, money: Money) = with(binding) {
        savingsGoalName.text = savingsGoalTitle
        achievedGoal.text = MoneyFormatter.format(
            money,
            MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
    }
}
