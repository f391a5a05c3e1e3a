/*
 * Maps a DrawAvailableData to a navigation event chosen by its product type. One-draw products go
 * to the purpose survey when a survey URL exists and to offer selection otherwise. Installment
 * products go straight to the installments flow. Any other type throws.
 */
package co.fentetia.atlas.lps.core.presentation

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class GetWithdrawNavigationEventUseCaseImpl @Inject constructor() : GetWithdrawNavigationEventUseCase {
    override fun resolveWithdrawNavigationEvent(drawAvailableData: DrawAvailableData): LpsWithdrawNavigationEvent {
        // Types other than ONE_DRAW and INSTALLMENTS reach error(), which throws
        // IllegalStateException, so callers must pass only these two.
        return when (drawAvailableData.productType) {
            ProductType.ONE_DRAW -> {
                val loanPurposeSurveyUrl = drawAvailableData.loanPurposeSurveyUrl
                // Null and "" both count as having no survey. For example, a URL of "" leads to
                // LaunchOfferSelection.
                if (loanPurposeSurveyUrl.isNullOrEmpty()) {
                    // preSelectedAmount and preSelectedDueDate are left at their null defaults.
                    LpsWithdrawNavigationEvent.LaunchOfferSelection(drawAvailableData)
                } else {
                    LpsWithdrawNavigationEvent.LaunchPurposeSurvey(loanPurposeSurveyUrl)
                }
            }

            ProductType.INSTALLMENTS -> {
                LpsWithdrawNavigationEvent.LaunchInstallmentsWithdrawal(drawAvailableData)
            }

            else -> error("ProductType: ${drawAvailableData.productType} not supported for withdrawal")
        }
    }
}
