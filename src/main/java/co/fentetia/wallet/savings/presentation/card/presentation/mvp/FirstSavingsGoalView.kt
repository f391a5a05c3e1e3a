/*
 * Shows the empty-state card that invites the user to create a first savings goal. The layout is
 * inflated and attached once at construction, and the caller supplies the click action afterwards.
 */
package co.fentetia.wallet.savings.presentation.card.presentation.mvp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.fentetia.utilities.view.setOnDebouncedClickListener
import co.fentetia.wallet.databinding.FirstSavingsGoalViewBinding

internal class FirstSavingsGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FirstSavingsGoalViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The click itself is not passed on, because the callback takes no arguments.
     */
    fun addFirstGoalClickListener(onAddFirstGoalButtonClicked: () -> Unit) {
        binding.savingsGoalCreateButton.setOnDebouncedClickListener { onAddFirstGoalButtonClicked.invoke() }
    }
}
