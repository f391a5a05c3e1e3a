/*
 * Turns a line's transactions into the rows of its activity list. For each transaction, map
 * formats the creation date with the config's transaction history date format and formats the
 * amount for the given product type through LpsMoneyFormatter. It resolves the text for the
 * transaction type through typeDescriptionResId and the string resource resolver. The transaction
 * id is carried over unchanged.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsTransactionUiModel
import co.fentetia.utilities.formatWith
import mx.com.tala.R
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound to LpsTransactionUiModelMapper within ActivityScope, which is where
 * LpsLineDetailsUiStateMapperImpl receives it.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsTransactionUiModelMapper::class
)
/**
 * Holds no state beyond its three dependencies, so one instance can map any number of lists.
 */
class LpsTransactionUiModelMapperImpl @Inject constructor(
    val moneyFormatter: LpsMoneyFormatter,
    val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    val resourceResolver: StringResourceResolver
) : LpsTransactionUiModelMapper {

    /**
     * One row a transaction, in the given order: its date in the configured transaction format,
     * its formatted amount and the text of its type.
     */
    override fun map(transactions: List<Transaction>, productType: ProductType): List<LpsTransactionUiModel> =
        transactions.map { transaction ->
            LpsTransactionUiModel(
                transactionId = transaction.transactionId,
                date = transaction.createdOn.formatWith(lineDetailsUiConfig.transactionHistoryDateFormat),
                amount = moneyFormatter.formatAmount(transaction.amount, productType),
                typeDescription = resourceResolver.getString(typeDescriptionResId(transaction.type)),
            )
        }

    /**
     * Each TransactionType gets its own string. The when has no else branch, so adding a type
     * stops the build until it is given a string here. Withdraw reads from the credit details
     * strings, and the other types read from the line details strings.
     */
    private fun typeDescriptionResId(type: TransactionType): Int = when (type) {
        TransactionType.ApplyingSAFundsToMD -> R.string.lps_line_details_transaction_apply_sa_funds
        TransactionType.CashbackRedeemed -> R.string.lps_line_details_transaction_cashback_redeemed
        TransactionType.Withdraw -> R.string.credit_details_activity_withdrawal
        TransactionType.Interest -> R.string.lps_line_details_transaction_interest
        TransactionType.TaxOnInterest -> R.string.lps_line_details_transaction_tax_on_interest
        TransactionType.Fee -> R.string.lps_line_details_transaction_fee
        TransactionType.TaxOnFee -> R.string.lps_line_details_transaction_tax_on_fee
        TransactionType.OneTimeCareAdjustments -> R.string.lps_line_details_transaction_one_time_care_adjustments
        TransactionType.Payment -> R.string.lps_line_details_transaction_payment
        TransactionType.PrincipalCredit -> R.string.lps_line_details_transaction_principal_credit
        TransactionType.PrincipalPayment -> R.string.lps_line_details_transaction_principal_payment
        TransactionType.ReferralCredit -> R.string.lps_line_details_transaction_referral_credit
        TransactionType.InterestPayment -> R.string.lps_line_details_transaction_interest_payment
        TransactionType.FeePayment -> R.string.lps_line_details_transaction_fee_payment
        TransactionType.TaxOnInterestPayment -> R.string.lps_line_details_transaction_tax_on_interest_payment
        TransactionType.TaxOnFeePayment -> R.string.lps_line_details_transaction_tax_on_fee_payment
    }
}
