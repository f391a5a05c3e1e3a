/*
 * Binds this class as the activity-scoped LoanTermsAmountScreenExperimentProvider.
 */
package co.fentetia.atlas.loans.splitio

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.ui.acceptance.splitio.LoanTermsAmountScreenExperimentProvider
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = LoanTermsAmountScreenExperimentProvider::class,
  scope = ActivityScope::class,
)
/**
 * Declares no members, so it adds nothing beyond what the interface defines.
 */
class LoanTermsAmountScreenExperimentProviderImpl :
  LoanTermsAmountScreenExperimentProvider
