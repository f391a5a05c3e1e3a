/*
 * Renders each LoanTerm as a row with a checkable control, the owed amount with an expected due
 * date, and a summary of the fees not deducted at origination. Selection lives in
 * selectedPosition. A click records it, passes the term to the activity's view model, enables
 * buttonCheckLoanInformation and rebinds every row. The activity replaces termsList and calls
 * notifyDataSetChanged when new terms arrive. Fee text depends on the LoanTermItemUiConfig reached
 * through uiStateMapper.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.loans.offer.databinding.ItemLoanTermBinding
import co.fentetia.atlas.loans.offer.loanterms.presentation.utils.LoanTermUiStateMapperImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.isTax
import co.fentetia.utils.ui.formatPercent
import co.fentetia.views.util.DisplayText
import co.fentetia.views.util.resolveText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mx.com.tala.R

/**
 * The only shown caller passes the same activity as context and activity: context serves string
 * lookups, and activity gives access to the view model and binding.
 */
internal class LoanTermsRecyclerAdapter(
    private val context: SelectTermActivity,
    val activity: SelectTermActivity,
    private val uiStateMapper: LoanTermUiStateMapperImpl,
    var termsList: List<LoanTerm>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The value -1 means no row is checked. It is kept when termsList is replaced, so after a swap
     * the same index stays checked.
     */
    var selectedPosition = -1

    override fun getItemCount() = termsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LoanTermViewHolder(
            ItemLoanTermBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates LoanTermViewHolder, so this cast holds for every
        // bind.
        holder as LoanTermViewHolder

        val item = termsList[position]

        holder.binding.apply {
            loanTermDurationValue.text = context.getString(
                R.string.term_item_duration_value,
                item.termPeriod.toString()
            )

            // The checked state is set on every bind because row views are recycled; a reused row
            // would otherwise keep the check from its earlier position.
            selectLoanTerm.isChecked = position == selectedPosition

            selectLoanTerm.setOnClickListener {
                // The position is read when the click happens because the bound position can be
                // stale. The full rebind below unchecks the previously checked row. A chosen term
                // enables the button that goes on.
                selectedPosition = holder.adapterPosition
                activity.viewModel.selectTerm(item)
                activity.binding.buttonCheckLoanInformation.isEnabled = true
                notifyDataSetChanged()
            }

            // The owed amount uses the FULL pattern, and the date shows weekday, day, month and
            // year in the device locale. For example, a 14-day term bound on the 1st of a month
            // shows the 15th. The date is computed at bind time, so it moves forward once the day
            // changes.
            loanDueDateAfter.text = context.getString(
                R.string.loan_item_expected_day,
                MoneyAmountFormatter.formatMoney(item.owedAmount, MoneyAmountFormatPattern.FULL),
                // Expected due date: today plus the term period in days
                SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault()).format(
                    Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, item.termPeriod)
                    }.time
                )
            )

            // The config is only reachable on the concrete Impl, so the mapper is downcast on
            // every bind; any other LoanOfferUiStateMapper implementation throws
            // ClassCastException here.
            val loanOfferUiStateMapper = uiStateMapper.loanOfferUiStateMapper as LoanOfferUiStateMapperImpl

            // Fees deducted at origination are left out of both the total and the per-fee text.
            val fees = item.fees
                .filterNot {
                    it.deductAtOrigination
                }

            // The sum starts at zero in the principal's currency, and fees whose finalAmount is
            // null are skipped. For example, fees of 50, null and 20 give a total of 70.
            var totalFees = Money.fromMajorUnit(0.0, item.principal.currency)
            for (feeItem in fees) {
                if (feeItem.finalAmount != null) {
                    totalFees = totalFees.plus(feeItem.finalAmount!!)
                }
            }

            // One text per fee is appended with no separator. The configured trim length is then
            // dropped from the end of the whole string.
            var interest = ""
            for (feeItem in fees) {
                interest += (
                    if (loanOfferUiStateMapper.config.isFeeTypeTaxApplicable && feeItem.isTax) {
                        DisplayText.ResourceDisplayText(R.string.loan_item_IVA)
                    } else {
                        DisplayText.ResourceDisplayText(
                            R.string.loan_information_interest_item,
                            DisplayText.StringDisplayText(
                                feeItem.feePercent.formatPercent(),
                            ),
                            DisplayText.StringDisplayText(
                                if (feeItem.type == FeeType.TAX) {
                                    feeItem.label
                                } else {
                                    ""
                                }
                            )
                        )
                    }
                ).resolveText(context)
            }

            // The formatted total and the trimmed fee text are nested into the single-item string,
            // which is then wrapped in the post-disbursement label. dropLast returns an empty
            // string when the trim length exceeds the text length and throws on a negative length.
            effectiveInterest.text = context.getString(
                R.string.term_item_post_disbursement_fee_label,
                context.getString(
                    R.string.loan_information_fee_total_single_item,
                    MoneyAmountFormatter.formatMoney(
                        totalFees,
                        MoneyAmountFormatPattern.FULL
                    ),
                    interest.dropLast(
                        loanOfferUiStateMapper.config.trimLengthOfInterestItemString
                    )
                )
            )
        }
    }

    /**
     * Holds the inflated item binding, so that onBindViewHolder can reach the row's views
     * directly.
     */
    class LoanTermViewHolder(val binding: ItemLoanTermBinding) : RecyclerView.ViewHolder(binding.root)
}
