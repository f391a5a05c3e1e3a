/*
 * Builds the LoanReviewUiState for the loan terms review step directly from the injected
 * LoanTermsReviewUiConfig. buildReviewUiState takes no arguments, so its result depends only on
 * the config held by this instance. Anvil binds the class as LoanTermsReviewUiStateMapper in
 * ActivityScope.
 */
package co.fentetia.atlas.loans.cdd

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsReviewUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.ui.acceptance.mode.LoanReviewUiState
import co.fentetia.loan.ui.acceptance.mode.LoanTermsReviewUiStateMapper
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
internal class LoanTermsReviewUiStateMapperImpl(
    private val config: LoanTermsReviewUiConfig,
) : LoanTermsReviewUiStateMapper {
    override fun buildReviewUiState(): LoanReviewUiState {
        // Only the Implemented variant carries the fields read below. Any other variant throws
        // IllegalArgumentException, and the check smart-casts config for the constructor call.
        if (config !is LoanTermsReviewUiConfig.Implemented) {
            throw IllegalArgumentException("LoanTermsReviewUiConfig Not Implemented")
        }
        // Every field is copied as-is, with no computation, though names change on the way:
        // isFeeDetailsVisible becomes needToShowFeeDetails and subTitleResId becomes subTitle.
        // Unlike the select-date mapper, this one takes no pricing-test flag, so the pricing-test
        // titles pass through without any eligibility gate.
        return LoanReviewUiState(
            subTitle = config.subTitleResId,
            loanAmountTitlePricingTestResId = config.loanAmountTitlePricingTestResId,
            serviceFeeTitle = config.serviceFeeTitle,
            serviceFeePricingTestTitle = config.serviceFeePricingTestTitle,
            ivaFeePricingTestTitle = config.ivaFeePricingTestTitle,
            loanDetails = config.loanDetails,
            actualPaymentDueDate = config.actualPaymentDueDate,
            buttonText = config.buttonText,
            lateFeeText = config.lateFeeText,
            lateFeeAmountText = config.lateFeeAmountText,
            totalAmountText = config.totalAmountText,
            needToShowFeeDetails = config.isFeeDetailsVisible,
            needToShowActualPaymentTop = config.isActualPaymentTopVisible,
            needToShowSubTotal = config.isSubTotalVisible,
            needToShowIva = config.isIvaVisible,
            needToShowThreeCheckbox = config.isThreeCheckboxVisible,
            needToShowIdentityText = config.isIdentityTextVisible,
            needToShowCatAndTir = config.isCatAndTirVisible,
            needToShowFullDate = config.isFullDateVisible,
            urlForTermsAndCondition = config.urlForTermsAndCondition,
            urlForPrivacyPolicy = config.urlForPrivacyPolicy,
            totalAmount = config.totalAmount,
            feeDetails = config.feeDetails,
            monthlyRateText = config.monthlyRateText,
            annualRateText = config.annualRateText,
            grtAndDstTaxText = config.grtAndDstTaxText,
            catRateText = config.catRateText,
            tirRateText = config.tirRateText,
        )
    }
}
