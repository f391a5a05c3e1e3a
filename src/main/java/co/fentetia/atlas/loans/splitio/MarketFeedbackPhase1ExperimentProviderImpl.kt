/*
 * Binds this class as the activity-scoped MarketFeedbackPhase1ExperimentProvider.
 */
package co.fentetia.atlas.loans.splitio

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.ui.acceptance.splitio.MarketFeedbackPhase1ExperimentProvider
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = MarketFeedbackPhase1ExperimentProvider::class,
  scope = ActivityScope::class,
)
/**
 * Declares no members, so it adds nothing beyond what the interface defines.
 */
class MarketFeedbackPhase1ExperimentProviderImpl :
  MarketFeedbackPhase1ExperimentProvider
