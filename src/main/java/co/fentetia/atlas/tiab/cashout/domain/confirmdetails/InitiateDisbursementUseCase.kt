/*
 * Declares the operation that starts a cash-out disbursement from a selected channel, the category
 * details and the user inputs keyed by Int. Its Unit result reports only success or failure.
 */
package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.common.core.data.network.RequestResult
/**
 * InitiateDisbursementUseCaseImpl is bound to it in ActivityScope.
 */
interface InitiateDisbursementUseCase {
    suspend fun execute(selectedChannel: Channel, categoryDetails: CategoryDetails, userInputs: Map<Int, RequiredDataInput>): RequestResult<Unit>
}
