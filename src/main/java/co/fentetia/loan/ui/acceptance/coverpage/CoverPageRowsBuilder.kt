/*
 * Builds the grouped rows of a loan cover page, one group per member, by resolving labels and
 * fixed texts through the string resolver and formatting figures from the offer. Every call
 * creates new lists, and the class keeps no state beyond the resolver. The caller joins the groups
 * in its own order and adds dividers between them, so dividers appear here only inside the fees
 * and insurance groups. Only the client group starts with the title row.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

/**
 * Members are inline, so their bodies expand at each call site, and the suppression silences the
 * warning that inlining gains little here. resourceResolver must stay public because public inline
 * members may not reach private ones.
 */
@Suppress("NOTHING_TO_INLINE")
class CoverPageRowsBuilder(val resourceResolver: StringResourceResolver) {
    /**
     * Client group: the title, the client name as passed in, then fixed product and operation-type
     * texts. An empty name still produces its row, with an empty value.
     */
    inline fun getClientRows(clientName: String): List<CoverPageRow> = listOf(
        CoverPageRow.Title(),
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_client_name_label),
            value = clientName
        ),
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_product_name_label),
            value = resourceResolver.getString(R.string.cover_page_product_name_value)
        ),
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_operation_type_label),
            value = resourceResolver.getString(R.string.cover_page_operation_type_value)
        )
    )

    /**
     * Amount group: the total annual cost and both interest rates go through format strings, while
     * the disbursed and owed amounts use the money formatter's full pattern. The two rates fill
     * the format's placeholders in this order, so swapping them swaps the figures shown.
     */
    inline fun getAmountRows(loanTermOffer: LoanTermOffer) = listOf(
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_tac_label),
            value = resourceResolver.getFormattedString(
                R.string.cover_page_tac_value,
                loanTermOffer.totalAnnualCost
            )
        ),
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_ordinary_and_annual_interest_label),
            value = resourceResolver.getFormattedString(
                R.string.cover_page_ordinary_and_annual_interest_value,
                loanTermOffer.ordinaryAnnualInterestRate,
                loanTermOffer.annualInterestRate
            )
        ),
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_credit_amount_label),
            value = MoneyAmountFormatter.formatMoney(loanTermOffer.disbursalAmount, MoneyAmountFormatPattern.FULL)
        ),
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_total_payable_amount),
            value = MoneyAmountFormatter.formatMoney(loanTermOffer.owedAmount, MoneyAmountFormatPattern.FULL)
        )
    )

    /**
     * Term group: getQuantityString receives the day count twice, once to choose the plural form
     * and once as the format argument, e.g. 30 picks the form for 30 and prints 30. The maturity
     * date is formatted with the full-day, short-month, full-year display format.
     */
    inline fun getTermRows(loanTermOffer: LoanTermOffer) = listOf(
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_credit_term_label),
            value = resourceResolver.context.resources.getQuantityString(
                R.plurals.cover_page_credit_term_value,
                loanTermOffer.termPeriodInDays,
                loanTermOffer.termPeriodInDays
            )
        ),
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_maturity_date_label),
            value = loanTermOffer.maturityDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR)
        )
    )

    /**
     * Fees group: a heading entry with no value, a divider, the payment and collection-fee texts,
     * another divider, then warnings. Because it is a getter, every read rebuilds the list.
     */
    inline val feesRows
        get() = listOf(
            CoverPageRow.Entry(title = resourceResolver.getString(R.string.cover_page_relevant_fee_label)),
            CoverPageRow.Divider,
            CoverPageRow.Entry(
                title = resourceResolver.getString(R.string.cover_page_payment_label),
                value = resourceResolver.getString(R.string.cover_page_payment_value)
            ),
            CoverPageRow.Entry(
                title = resourceResolver.getString(R.string.cover_page_collection_fee_label),
                value = resourceResolver.getString(R.string.cover_page_collection_fee_value)
            ),
            CoverPageRow.Divider,
            CoverPageRow.Entry(
                title = resourceResolver.getString(R.string.cover_page_warnings_label),
                value = resourceResolver.getString(R.string.cover_page_warnings_value)
            )
        )

    /**
     * Insurance group: a heading, a divider, three insurance entries, another divider, then a
     * balance-enquiry heading with no value. Like feesRows, it is rebuilt on every read.
     */
    inline val insuranceRows
        get() = listOf(
            CoverPageRow.Entry(title = resourceResolver.getString(R.string.cover_page_insurances_label)),
            CoverPageRow.Divider,
            CoverPageRow.Entry(
                title = resourceResolver.getString(R.string.cover_page_insurance_label),
                value = resourceResolver.getString(R.string.cover_page_insurance_value)
            ),
            CoverPageRow.Entry(
                title = resourceResolver.getString(R.string.cover_page_insurance_company_label),
                value = resourceResolver.getString(R.string.cover_page_insurance_company_value)
            ),
            CoverPageRow.Entry(
                title = resourceResolver.getString(R.string.cover_page_clause_label),
                value = resourceResolver.getString(R.string.cover_page_clause_value)
            ),
            CoverPageRow.Divider,
            CoverPageRow.Entry(title = resourceResolver.getString(R.string.cover_page_enquire_balance_and_transactions_label))
        )

    /**
     * Both contact entries share the given listener, which receives link targets tapped inside
     * their texts. noinline is needed because the lambda is stored in each Entry rather than
     * called. The registration label is a format string filled with the separately resolved
     * reca_number text.
     */
    inline fun getContactRows(noinline onLinkClickListener: (String) -> Unit) = listOf(
        CoverPageRow.Entry(
            title = resourceResolver.getString(R.string.cover_page_clarifications_label),
            value = resourceResolver.getString(R.string.cover_page_clarifications_value),
            onLinkClickListener = onLinkClickListener
        ),
        CoverPageRow.Entry(
            title = resourceResolver.getFormattedString(
                R.string.cover_page_registration_adhesion_label,
                resourceResolver.getString(R.string.reca_number)
            ),
            value = resourceResolver.getString(R.string.cover_page_registration_adhesion_value),
            onLinkClickListener = onLinkClickListener
        )
    )
}
