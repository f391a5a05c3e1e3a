/*
 * Server API response typed to carry a DocumentConsentData payload.
 */
package co.fentetia.legacy.auth.data.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class DocumentConsentResponse : BaseServerApiResponse<DocumentConsentData>()
