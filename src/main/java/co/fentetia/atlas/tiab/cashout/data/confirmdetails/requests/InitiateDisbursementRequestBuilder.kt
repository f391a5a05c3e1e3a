/*
 * Contract for assembling the disbursement request from the chosen channel, the category details
 * and the user inputs keyed by Int.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

/**
 * Builds the request for the disbursement.
 */
interface InitiateDisbursementRequestBuilder {
    fun getRequest(
        channel: Channel,
        categoryDetails: CategoryDetails,
        userInputs: Map<Int, RequiredDataInput>,
    ): InitiateDisbursementRequest
}
