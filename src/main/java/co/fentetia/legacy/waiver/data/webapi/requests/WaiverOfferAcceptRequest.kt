/*
 * Wraps a WaiverOfferAcceptRequestData payload with app info through BaseServerApiRequest, and
 * adds no fields or logic of its own.
 */
package co.fentetia.legacy.waiver.data.webapi.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class WaiverOfferAcceptRequest(appInfoData: AppInfoData, data: WaiverOfferAcceptRequestData) :
    BaseServerApiRequest<WaiverOfferAcceptRequestData>(appInfoData, data)
