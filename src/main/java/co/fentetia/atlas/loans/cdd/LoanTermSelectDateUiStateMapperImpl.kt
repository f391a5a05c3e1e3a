/*
 * Maps the injected LoanTermSelectDateUiConfig to a LoanTermsSelectDateUiState. buildUiState first
 * requires the Implemented variant of the config. It then copies the config's resource ids and
 * display flags into the state one for one. The only derived field is isPricingTest, which
 * combines the caller's flag with the config's pricing-test eligibility.
 */
package co.fentetia.atlas.loans.cdd

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermSelectDateUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.ui.acceptance.mode.LoanTermSelectDateUiStateMapper
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectDateUiState
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil supplies this class wherever LoanTermSelectDateUiStateMapper is requested in the
 * ActivityScope graph.
 */
@ContributesBinding(ActivityScope::class)
internal class LoanTermSelectDateUiStateMapperImpl(
    private val config: LoanTermSelectDateUiConfig,
) : LoanTermSelectDateUiStateMapper {
    override fun buildUiState(
        isPricingTest: Boolean,
    ): LoanTermsSelectDateUiState {
        // Any other config variant aborts with IllegalArgumentException. The check also
        // smart-casts config, so the Implemented fields below can be read.
        if (config !is LoanTermSelectDateUiConfig.Implemented) {
            throw IllegalArgumentException(NotImplementedError("LoanTermSelectDateUiConfig Not Implemented").toString())
        }

        // NOT_ELIGIBLE forces false whatever the caller passes, so isPricingTest = true still
        // gives false. POTENTIALLY_ELIGIBLE forwards isPricingTest unchanged.
        val potentiallyEnablePricingTest = when (config.pricingTestEligibility) {
            LoanTermSelectDateUiConfig.Implemented.PricingTestEligibility.NOT_ELIGIBLE -> false
            LoanTermSelectDateUiConfig.Implemented.PricingTestEligibility.POTENTIALLY_ELIGIBLE -> isPricingTest
        }

        return LoanTermsSelectDateUiState(
            totalAmountResId = config.totalAmountResId,
            confirmButtonResId = config.confirmButtonResId,
            smartTipsResIdsArray = config.smartTipsResIdsArray.toIntArray(),
            ivaFeePricingTestResId = config.ivaFeePricingTestResId,
            needToShowSubTotal = config.needToShowSubTotal,
            needToMakeServiceFeeBold = config.needToMakeServiceFeeBold,
            needToShowFullDate = config.needToShowFullDate,
            needToShowIVAFee = config.needToShowIVAFee,
            loanAmountTitlePricingTestResId = config.loanAmountTitlePricingTestResId,
            serviceFeeTitleResId = config.serviceFeeTitleResId,
            serviceFeeTitlePricingTestResId = config.serviceFeeTitlePricingTestResId,
            isPricingTest = potentiallyEnablePricingTest,
            totalOwedTitlePricingTestResId = config.totalOwedTitlePricingTestResId,
        )
    }
}
