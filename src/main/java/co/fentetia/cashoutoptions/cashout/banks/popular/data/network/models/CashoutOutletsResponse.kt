/*
 * Server response wrapper whose payload type is CashoutOutletData.
 */
package co.fentetia.cashoutoptions.cashout.banks.popular.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class CashoutOutletsResponse : BaseServerApiResponse<CashoutOutletData>()
