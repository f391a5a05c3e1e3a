/*
 * Server request that pairs the app info with an optional KycIdChangeData payload.
 */
package co.fentetia.legacy.webapi.requests

class KycIdChangeRequest (
        appInfo: AppInfoData,
        data: KycIdChangeData?)
    : BaseServerApiRequest<KycIdChangeData>(appInfo, data)
