package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import databinding.ItemInstallmentLoansTermBinding
import mx.com.tala.R

/** The terms of the several-payments tab: a row a term, whose tap chooses it; each row's edit changes the amount. */
class InstallmentLoansMultiplePaymentsAdapter(
    private val context: Context,
    private val onItemSelected: (LoanTermUi) -> Unit,
    private val onEditLoanTermClicked: () -> Unit,
) : RecyclerView.Adapter<InstallmentLoansMultiplePaymentsAdapter.Holder>() {

    private var terms = emptyList<LoanTermUi>()

    class Holder(val binding: ItemInstallmentLoansTermBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateTerms(terms: List<LoanTermUi>) {
        this.terms = terms
        notifyDataSetChanged()
    }

    override fun getItemCount() = terms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemInstallmentLoansTermBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val term = terms[position]
        holder.binding.termDaysText.text = context.resources.getQuantityString(R.plurals.days, term.days, term.days)
        holder.binding.termTotalText.text = term.total.toFormattedString(term.moneyFormat)
        holder.binding.root.setOnClickListener { onItemSelected(term) }
        holder.binding.editAmountButton.setOnClickListener { onEditLoanTermClicked() }
    }
}
