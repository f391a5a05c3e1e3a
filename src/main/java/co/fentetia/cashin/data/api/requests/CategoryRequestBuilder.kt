/*
 * Declares a builder for an empty category request used for splitting.
 */
package co.fentetia.cashin.data.api.requests

import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

interface CategoryRequestBuilder {

    fun buildEmptyCategoryRequestForSplit(): BaseServerApiRequest<EmptyRequest>
}
