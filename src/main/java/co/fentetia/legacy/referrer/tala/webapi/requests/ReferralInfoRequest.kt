/*
 * A request that sends only app info, with null passed as the base request's payload.
 */
package co.fentetia.legacy.referrer.tala.webapi.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class ReferralInfoRequest(appInfo: AppInfoData): BaseServerApiRequest<Any>(appInfo, null)
