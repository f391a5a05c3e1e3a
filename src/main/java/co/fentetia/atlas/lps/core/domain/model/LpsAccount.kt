package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

/**
 * Domain model representing an LPS account
 * Contains account details, balances and rates
 */
data class LpsAccount(
    val accountId: Long,
    val productId: Int? = null,
    val productType: ProductType,
    val userId: Long,
    val lateFeeRate: Double = 0.0,
    val interestRate: Double,
    val fixedInterestRate: Double = 0.0,
    val interestTaxRate: Double,
    val processingFeeTaxRate: Double,
    val interestPerDay: Money? = null,
    val accountStatus: AccountStatus,
    val creditLimit: Money,
    val availableAmount: Money,
    val principalBalance: Money,
    val minimumDrawAmount: Money,
    val targetDueDate: Date? = null,
    val payoffAmount: Money,
    val maxPayoffAmount: Money,
    val needKyc: Boolean = false,
    val isDisbursementUserActionPending: Boolean = false,
    val interestBalance: Money,
    val taxBalance: Money,
    val feeBalance: Money,
    val drawCount: Int = 0,
    val lastInterestAccrualDate: Date?,
    val userAgreementId: Long? = null,
    val lastDrawOn: Date? = null,
    // Processing fee tracking fields
    val processingFeeRate: Double = 0.0,
    val processingFeeAmount: Money? = null,
    val repaidOn: Date? = null,
    // Unparsed account status
    val rawAccountStatus: String? = null,
    val loanPartnership: LpsLoanPartnership? = null,
    val accumulatedAmounts: AccumulatedAmounts? = null,
    // Repeat borrower flag
    val isRepeatBorrower: Boolean = false,
    val alertData: List<AlertData>? = null
) : Serializable {

    /**
     * Computed once per instance, which holds because drawCount is a val; copy() builds a new
     * instance, so a changed drawCount gets a fresh value. This delegate is not a constructor
     * property, so it stays out of equals, hashCode and toString.
     */
    val isFirstWithdraw: Boolean by lazy {
        drawCount == 0
    }

    /**
     * True only at exactly one draw: 0 gives false here, and 2 or more also gives false, so this
     * does not mean "has withdrawn at least once".
     */
    val isFirstWithdrawDone: Boolean by lazy {
        drawCount == 1
    }

    /**
     * Both parts are required: an amount with a zero or negative rate, or a positive rate with no
     * amount, is not a valid fee.
     */
    val isValidProcessingFee: Boolean by lazy {
        processingFeeAmount != null && processingFeeRate > 0
    }


    /**
     * Check if interest tax should be applied
     */
    val hasInterestTaxToApply: Boolean
        get() = interestTaxRate > 0.0

    /**
     * Check if processing fee tax should be applied
     */
    val hasProcessingFeeTaxToApply: Boolean
        get() = processingFeeTaxRate > 0.0

    /**
     * Check if any tax should be applied
     */
    val hasTaxToApply: Boolean
        get() = hasInterestTaxToApply || hasProcessingFeeTaxToApply

    /**
     * Accumulated amounts tracking
     */
    data class AccumulatedAmounts(
        // Accumulated principal amount
        val principalAccumulated: Money? = null,
        // Accumulated processing fee
        val processingFeeAccumulated: Money? = null,
        // Accumulated interest amount
        val interestAccumulated: Money? = null,
        // Accumulated late fee amount
        val lateFeeAccumulated: Money? = null,
        // Accumulated tax on processing fee
        val taxOnProcessingFeeAccumulated: Money? = null,
        // Accumulated tax on interest
        val taxOnInterestAccumulated: Money? = null,
        // Accumulated tax on late fee
        val taxOnLateFeeAccumulated: Money? = null
    ) : Serializable
}
