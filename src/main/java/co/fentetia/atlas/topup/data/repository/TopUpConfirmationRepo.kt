/*
 * Declares one suspend call that starts a top-up from the user's confirmation data and returns the
 * initiation result as a RequestResult.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.network.model.TopUpInitiate
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult

interface TopUpConfirmationRepo {
    suspend fun initiateTopUp(confirmationData: TopUpConfirmationData): RequestResult<TopUpInitiate>
}
