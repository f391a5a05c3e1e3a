/*
 * Initiation response whose payload stays untyped, declared as Any.
 */
package co.fentetia.atlas.topup.network.model

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

class TopUpInitiate : BaseServerApiResponse<Any>()
