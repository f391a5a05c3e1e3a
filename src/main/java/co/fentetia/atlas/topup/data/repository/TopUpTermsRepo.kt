/*
 * Maps a top-up confirmation to the terms data shown to the user, with success or failure carried
 * in a RequestResult.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.network.model.TopUpTermsData
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult

/**
 * Declares getTopUpTermsData; DefaultTopUpTermsRepo implements it.
 */
interface TopUpTermsRepo {
    suspend fun getTopUpTermsData(
        data: TopUpConfirmationData
    ): RequestResult<TopUpTermsData>
}
