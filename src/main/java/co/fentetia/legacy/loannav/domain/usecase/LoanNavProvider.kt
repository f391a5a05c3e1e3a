package co.fentetia.legacy.loannav.domain.usecase

import co.fentetia.legacy.experiment.common.ExperimentForNewUserOfThisVersion
import co.fentetia.legacy.experiment.loannav.domain.models.LoanNav
import javax.inject.Inject

/**
 * The loan navigation experiment's variant for this user (in no file of the first commit; written
 * from the survey's calls): none while the experiment does not target the user.
 */
class LoanNavProvider @Inject constructor(
    private val experiment: ExperimentForNewUserOfThisVersion<LoanNav>
) {
    fun getLoanNav(): LoanNav? = experiment.variant
}
