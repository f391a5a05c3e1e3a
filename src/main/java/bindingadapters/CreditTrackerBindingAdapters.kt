package bindingadapters

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.loctierone.domain.models.CreditTrackerLoanType
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneItemUiModel
import co.fentetia.loctierone.presentation.views.credittracker.CreditTrackerAdapter
import mx.com.tala.R

/** The credit tracker's title for its loan type and its milestones into its list (in no file; written from their caller). */
object CreditTrackerBindingAdapters {

    fun setLoanType(textView: TextView, loanType: CreditTrackerLoanType) = textView.setText(
        when (loanType) {
            CreditTrackerLoanType.LOC_T2 -> R.string.credit_tracker_title_tier_two
            else -> R.string.credit_tracker_title_tier_one
        }
    )

    fun setItems(recyclerView: RecyclerView, items: List<CreditTrackerMilestoneItemUiModel>) {
        (recyclerView.adapter as? CreditTrackerAdapter)?.submitItems(items)
    }
}
