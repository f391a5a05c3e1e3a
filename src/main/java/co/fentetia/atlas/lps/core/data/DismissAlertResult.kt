/*
 * Dismisses an alert when the object is invoked, sending the stored request for the account id
 * read from the dismiss data.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.request.DismissAlertRequest
import co.fentetia.atlas.lps.core.data.network.model.response.PaymentReceivedResponse
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData

internal class DismissAlertResult(
    private val repo: LpsRepoImpl,
    private val data: DialogDismissData,
    private val request: DismissAlertRequest
) {
    /**
     * The result is whatever the api call returns, typed as a payment-received response.
     */
    suspend operator fun invoke(): PaymentReceivedResponse {
        return repo.api.dismissAlert(
            accountId = data.accountId,
            request = request
        )
    }
}
