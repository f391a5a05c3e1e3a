/*
 * Server response type whose payload is parsed as a CashoutOutletData.
 */
package co.fentetia.legacy.cashout.banks.popular.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class CashoutOutletsResponse: BaseServerApiResponse<CashoutOutletData>()
