/*
 * Starts a disbursement by passing the selected channel, category details and user inputs straight
 * to the cash-out repository. Anvil binds it to InitiateDisbursementUseCase in ActivityScope.
 */
package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class InitiateDisbursementUseCaseImpl @Inject constructor(
    private val cashOutRepo: CashOutRepo,
) : InitiateDisbursementUseCase {
    /**
     * Performs no checks or mapping. The return type is inferred from the repository call and must
     * fit RequestResult<Unit> for the override to compile.
     */
    override suspend fun execute(selectedChannel: Channel, categoryDetails: CategoryDetails, userInputs: Map<Int, RequiredDataInput>) =
        cashOutRepo.initiateDisbursement(selectedChannel, categoryDetails, userInputs)
}
