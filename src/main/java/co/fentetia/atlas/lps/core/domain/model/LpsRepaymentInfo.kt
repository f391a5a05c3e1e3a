package co.fentetia.atlas.lps.core.domain.model

/**
 * [LpsRepaymentInfo] is an object that contains data giving an overview of repayment status and days after the due date.
 */
data class LpsRepaymentInfo(
    val status: LpsRepaymentStatus,
    val daysAfterDueDate: Int,
)
