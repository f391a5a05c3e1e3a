/*
 * Server response whose payload is typed as LocTierOneContentResponse.
 */
package co.fentetia.legacy.cards.loctierone.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class LocTierOneCardDataResponse : BaseServerApiResponse<LocTierOneContentResponse>()
