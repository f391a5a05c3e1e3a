/*
 * Declares the terms lookup that DefaultTopUpTermsRepository implements, turning confirmation data
 * into top-up terms wrapped in a RequestResult.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.network.model.TopUpTermsData
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult

interface TopUpTermsRepository {
    suspend fun getTopUpTermsData(confirmationData: TopUpConfirmationData): RequestResult<TopUpTermsData>
}
