/*
 * Picks the first screen of a one-draw withdrawal from the account status. If the status has a
 * loan purpose survey URL, the survey opens; otherwise offer selection opens. The binding is in
 * ActivityScope.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.presentation.purposesurvey.LpsPurposeSurveyNavigator
import co.fentetia.atlas.lps.presentation.lending.LendingNavigator
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * navigator is a plain constructor parameter, not a property, so it is not kept once construction
 * ends.
 */
@ContributesBinding(boundType = LpsWithdrawOneDrawUseCase::class, scope = ActivityScope::class)
public class LpsWithdrawOneDrawUseCaseImpl @Inject constructor(
    private val purposeSurveyNavigator: LpsPurposeSurveyNavigator,
    private val offerSelectionNavigator: LpsOfferSelectionNavigator,
    navigator: LendingNavigator,
    private val domainConfig: LpsCardsDomainConfig,
) : LpsWithdrawOneDrawUseCase {
    override fun withdraw(accountStatus: AccountStatus.DrawAvailable) {
        // Inside with, loanPurposeSurveyUrl is read from the given status.
        with(accountStatus) {
            // A purpose survey, when present, comes before offer selection
            val url = loanPurposeSurveyUrl
            // For example, a null or empty URL goes to openOfferSelection, while any non-empty URL
            // is passed to launchSurvey unchanged.
            if (!url.isNullOrEmpty()) {
                purposeSurveyNavigator.launchSurvey(url)
            } else {
                offerSelectionNavigator.openOfferSelection()
            }
        }
    }
}
