/*
 * Response type for adding a top-up account, with its payload typed as Any.
 */
package co.fentetia.atlas.topup.network.model

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

class NetworkTopUpAccountAdd() : BaseServerApiResponse<Any>() {
}
