/*
 * Gathers every value the loan information screen shows into one immutable state object.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.models

import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.AdditionalTerm
import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.util.DisplayArray
import co.fentetia.views.util.DisplayText
import java.io.Serializable
import java.util.Date

/**
 * Serializable lets the state be written out whole, but Java serialization then needs every
 * field's runtime value to be serializable too, or writing throws. effectiveInterest is the only
 * nullable field.
 */
data class LoanInformationUiState(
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
    val conditionChecks: DisplayArray<String>,
    val privacyPolicy: DisplayText,
    val termsAndConditionUrl: DisplayText,
    val effectiveInterest: Map<String, String>?,
    val loanInformationSubTitle: DisplayText

): Serializable
