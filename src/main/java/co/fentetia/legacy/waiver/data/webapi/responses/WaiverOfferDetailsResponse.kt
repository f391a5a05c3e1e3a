/*
 * Fixes the payload type of the generic BaseServerApiResponse to WaiverOfferDetailsResponseData
 * and adds nothing else.
 */
package co.fentetia.legacy.waiver.data.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class WaiverOfferDetailsResponse : BaseServerApiResponse<WaiverOfferDetailsResponseData>()
