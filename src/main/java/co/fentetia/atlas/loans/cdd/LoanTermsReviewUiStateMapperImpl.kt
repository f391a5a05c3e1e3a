package co.fentetia.atlas.loans.cdd

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsReviewUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.ui.acceptance.mode.LoanReviewUiState
import co.fentetia.loan.ui.acceptance.mode.LoanTermsReviewUiStateMapper
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this as the LoanTermsReviewUiStateMapper for ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
internal class LoanTermsReviewUiStateMapperImpl(
    private val config: LoanTermsReviewUiConfig,
) : LoanTermsReviewUiStateMapper {
    /**
     * Takes no runtime input, so every call with the same config yields a state with the same
     * field values.
     */
    override fun buildReviewUiState(): LoanReviewUiState {
        // Non-Implemented configs throw IllegalArgumentException before any field is read. The
        // check also smart-casts config so its fields can be read below.
        if (config !is LoanTermsReviewUiConfig.Implemented) {
            throw IllegalArgumentException("LoanTermsReviewUiConfig Not Implemented")
        }
        // Each field is copied straight from config, but several target names differ from their
        // source names. Match entries by the argument label, not by the source property name.
        return LoanReviewUiState(
            subTitleResId = config.subTitleResId,
            loanAmountTitleResId = config.loanAmountTitlePricingTestResId,
            pricingTestServiceFeeTitleResId = config.serviceFeeTitle,
            serviceFeeTitleResId = config.serviceFeePricingTestTitle,
            pricingTestIvaFeeTitleResId = config.ivaFeePricingTestTitle,
            loanDetails = config.loanDetails,
            actualPaymentDueDate = config.actualPaymentDueDate,
            buttonText = config.buttonText,
            lateFeeText = config.lateFeeText,
            lateAmountText = config.lateFeeAmountText,
            totalAmountText = config.totalAmountText,
            isFeeDetailsVisible = config.isFeeDetailsVisible,
            isActualPaymentTopVisible = config.isActualPaymentTopVisible,
            isSubTotalVisible = config.isSubTotalVisible,
            isIvaVisible = config.isIvaVisible,
            isThreeCheckboxVisible = config.isThreeCheckboxVisible,
            isIdentityTextVisible = config.isIdentityTextVisible,
            isCatAndTirVisible = config.isCatAndTirVisible,
            isFullDateVisible = config.isFullDateVisible,
            termAndConditionUrl = config.urlForTermsAndCondition,
            privacyPolicyUrl = config.urlForPrivacyPolicy,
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
