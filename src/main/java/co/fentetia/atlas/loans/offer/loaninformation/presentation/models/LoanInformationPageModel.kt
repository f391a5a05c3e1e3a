package co.fentetia.atlas.loans.offer.loaninformation.presentation.models

import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.AdditionalTerm
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

/**
 * Loan information page model
 * [loanApplicationId] - id for the loan application
 * [termId] - id of the loan term
 * [principal] - As borrowed amount
 * [termPeriod] - Period to repay money
 * [dueDate] - Due date for payment
 * [approvedAmount] - Value of approved amount
 * [amountUserGets] - Amount the user gets
 * [amountUserPays] - Amount the user pays
 * [preDisbursementFeesList] - List of fees payable by user during disbursement
 * [overDueInterestPercent] - Overdue interest percent
 * [additionalTerms] - list of additional terms
 * [postDisbursementFeesList] - list of fees payable by user post disbursement
 * [conditionChecks] - list of condition checks
 * [privacyPolicy] - Privacy policy text
 * [termsAndConditionUrl] - Url of the terms and conditions
 * [effectiveInterest] - Effective interest values, may be null
 * [loanInformationSubTitle] - Subtitle of the loan information page
 */
data class LoanInformationPageModel(
    val loanApplicationId: Long,
    val termId: Int,
    val principal: Money,
    val termPeriod: Int,
    val dueDate: Date,
    val approvedAmount: Money,
    val amountUserGets: Money,
    val amountUserPays: Money,
    val preDisbursementFeesList: List<FeeItem>,
    val overDueInterestPercent: Double,
    val additionalTerms: List<AdditionalTerm>,
    val postDisbursementFeesList: List<FeeItem>,
    val conditionChecks: List<String>,
    val privacyPolicy: String,
    val termsAndConditionUrl: String,
    val effectiveInterest: Map<String, String>?,
    val loanInformationSubTitle: String
) : Serializable
