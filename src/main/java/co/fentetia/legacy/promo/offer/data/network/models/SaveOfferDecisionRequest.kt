/*
 * Wraps the consent flag in SelectedOptionData and passes it, together with appInfo, to
 * BaseServerApiRequest's constructor as the request payload.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class SaveOfferDecisionRequest(appInfo: AppInfoData, consent: Boolean) :
    BaseServerApiRequest<SelectedOptionData>(appInfo, SelectedOptionData(consent))
