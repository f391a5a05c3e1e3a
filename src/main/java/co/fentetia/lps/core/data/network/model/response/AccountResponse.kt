/*
 * Server response whose payload is an AccountDataResponse, imported from the atlas package.
 */
package co.fentetia.lps.core.data.network.model.response

import co.fentetia.atlas.lps.core.data.network.model.response.AccountDataResponse

class AccountResponse : BaseServerApiResponse<AccountDataResponse>()
